/*
 * Turns a RateLimiterClient and a RateLimit into an RxJava Predicate over RateLimitProto.Counter
 * values. Kind 0 tests each counter through the client's static d, and any other kind tests it
 * through static b.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Predicate;

public final class B_2 implements Predicate {
    public final int b;

    public final RateLimit d;
    public final RateLimiterClient c;

    public B_2(RateLimiterClient client, RateLimit limit, int kind) {
        this.b = kind;
        this.c = client;
        this.d = limit;
    }

    @Override
    public final boolean test(Object obj) {
        switch (b) {
            case 0:
                return RateLimiterClient.d(this.c, this.d, (RateLimitProto.Counter) obj);

            default:
                return RateLimiterClient.b(this.c, this.d, (RateLimitProto.Counter) obj);
        }
    }
}

/*
 * Adapts a RateLimiterClient and a RateLimit into an RxJava Function over RateLimitProto.RateLimit
 * values. Kind 0 routes each value to the client's static h, and every other kind routes it to
 * static i, with the client and limit fixed at construction.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;

public final class A_2 implements Function {
    public final int b;

    public final RateLimit d;
    public final RateLimiterClient c;

    public A_2(RateLimiterClient client, RateLimit limit, int kind) {
        this.b = kind;
        this.c = client;
        this.d = limit;
    }

    @Override
    public final Object apply(Object obj) {
        switch (b) {
            case 0:
                return RateLimiterClient.h(this.c, this.d, (RateLimitProto.RateLimit) obj);

            default:
                return RateLimiterClient.i(this.c, this.d, (RateLimitProto.RateLimit) obj);
        }
    }
}

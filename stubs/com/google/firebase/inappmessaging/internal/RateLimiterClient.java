// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts hits per limiter key in memory; a counter blocks only while it is younger than the time
 * to live and at or above the limit, and each hit stores value plus one.
 */
public class RateLimiterClient {
    RateLimitProto.RateLimit current = new RateLimitProto.RateLimit(new HashMap<>());

    static boolean d(RateLimiterClient client, RateLimit limit, RateLimitProto.Counter counter) {
        return System.currentTimeMillis() - counter.startTimeEpoch < limit.timeToLiveMillis;
    }

    static boolean b(RateLimiterClient client, RateLimit limit, RateLimitProto.Counter counter) {
        return d(client, limit, counter) && counter.value >= limit.limit;
    }

    static RateLimitProto.RateLimit f(RateLimitProto.RateLimit stored, RateLimit limit, RateLimitProto.Counter counter) {
        Map<String, RateLimitProto.Counter> limits = new HashMap<>(stored.limits);
        limits.put(limit.limiterKey, new RateLimitProto.Counter(counter.value + 1, counter.startTimeEpoch));
        return new RateLimitProto.RateLimit(limits);
    }

    static Completable g(RateLimiterClient client, RateLimitProto.RateLimit updated) {
        return Completable.fromAction(new a_2(client, updated, 4));
    }

    static void e(RateLimiterClient client, RateLimitProto.RateLimit updated) {
        client.current = updated;
    }

    static RateLimitProto.Counter i(RateLimiterClient client, RateLimit limit, RateLimitProto.RateLimit stored) {
        return stored.getLimitsOrDefault(limit.limiterKey, newCounter());
    }

    static Completable h(RateLimiterClient client, RateLimit limit, RateLimitProto.RateLimit stored) {
        return Maybe.just(stored)
                .map(new A_2(client, limit, 1))
                .filter(new B_2(client, limit, 0))
                .defaultIfEmpty(newCounter())
                .map(new m(stored, limit, 4))
                .flatMapCompletable(new k_2(client, 2));
    }

    private static RateLimitProto.Counter newCounter() {
        return new RateLimitProto.Counter(0, System.currentTimeMillis());
    }
}

// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.firebase.inappmessaging.internal;

import java.util.Map;

public final class RateLimitProto {

    public static final class RateLimit {
        public final Map<String, Counter> limits;

        public RateLimit(Map<String, Counter> limits) {
            this.limits = limits;
        }

        public Counter getLimitsOrDefault(String key, Counter defaultValue) {
            return limits.getOrDefault(key, defaultValue);
        }
    }

    public static final class Counter {
        public final long value;
        public final long startTimeEpoch;

        public Counter(long value, long startTimeEpoch) {
            this.value = value;
            this.startTimeEpoch = startTimeEpoch;
        }
    }
}

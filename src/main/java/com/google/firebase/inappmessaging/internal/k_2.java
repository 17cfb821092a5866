/*
 * Function whose kind selects the mapping. Kind 0 maps a Throwable together with a bound
 * TaskCompletionSource through DisplayCallbacksImpl's static h. Kind 1 maps a ThickContent through
 * InAppMessageStreamManager's static c, and other kinds map a RateLimitProto.RateLimit through
 * RateLimiterClient's static g.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class k_2 implements Function {
    public final int b;

    /**
     * Cast in apply to TaskCompletionSource, InAppMessageStreamManager or RateLimiterClient, for
     * kind 0, kind 1 or any other kind.
     */
    public final Object c;

    public k_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (b) {
            case 0:
                final TaskCompletionSource source = (TaskCompletionSource) this.c;
                return DisplayCallbacksImpl.h(source, (Throwable) obj);
            case 1:
                InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) this.c;
                return InAppMessageStreamManager.c(inAppMessageStreamManager, (CampaignProto.ThickContent) obj);
            default:
                RateLimiterClient rateLimiterClient = (RateLimiterClient) this.c;
                return RateLimiterClient.g(rateLimiterClient, (RateLimitProto.RateLimit) obj);
        }
    }
}

/*
 * Wraps one deferred call into an RxJava Action: the constructor binds a target, an argument and a
 * kind code, and run casts both and passes them to a static method picked by that kind. Kind 0
 * feeds a FetchEligibleCampaignsResponse to CampaignCacheClient, and kinds 1 to 3 hand a dismiss
 * type, a model Action or an error reason to DisplayCallbacksImpl. Every other kind passes a
 * RateLimitProto.RateLimit to RateLimiterClient.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Action;

public final class a_2 implements Action {
    public final int b;

    /**
     * The target's class must agree with the kind. A mismatch fails with ClassCastException only
     * when run executes, not at construction.
     */
    public final Object c;
    public final Object d;

    public a_2(Object target, Object argument, int kind) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                CampaignCacheClient campaignCache = (CampaignCacheClient) this.c;
                CampaignCacheClient.e(campaignCache, (FetchEligibleCampaignsResponse) this.d);
                return;
            case 1:
                final FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType =
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.d;
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) this.c, dismissType);
                return;
            case 2:
                final com.google.firebase.inappmessaging.model.Action action =
                        (com.google.firebase.inappmessaging.model.Action) this.d;
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) this.c, action);
                return;
            case 3:
                final FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason =
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.d;
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) this.c, reason);
                return;
            // Any kind other than 0 to 3 lands here, not only 4, so the bound objects must then be
            // a RateLimiterClient and a RateLimitProto.RateLimit.
            default:
                final RateLimitProto.RateLimit rateLimit = (RateLimitProto.RateLimit) this.d;
                RateLimiterClient.e((RateLimiterClient) this.c, rateLimit);
                return;
        }
    }
}

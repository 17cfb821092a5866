/*
 * Function carrying two bound objects and a kind code; apply casts both and the incoming value to
 * the types that kind needs, then calls one static method. Kind 0 combines a bound
 * CampaignImpression with an incoming CampaignImpressionList through ImpressionStorageClient.
 * Kinds 1 to 3 give InAppMessageStreamManager a bound Maybe, CampaignImpressionList or String,
 * paired with an incoming list, installation id result or ThickContent. Other kinds call
 * RateLimiterClient's static f.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class m implements Function {
    public final int b;

    /**
     * For kinds 0 to 3 this is a client or manager, but for the default it is a
     * RateLimitProto.RateLimit, because that call is static and takes no client.
     */
    public final Object c;
    public final Object d;

    public m(Object first, Object second, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (b) {
            // Braces give each case its own scope, so the local named input can be declared again
            // with a different type in every case.
            case 0: {
                ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient) this.c;
                CampaignImpression campaignImpression = (CampaignImpression) this.d;
                CampaignImpressionList input = (CampaignImpressionList) obj;
                return ImpressionStorageClient.d(impressionStorageClient, campaignImpression, input);
            }

            case 1: {
                InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) this.c;
                Maybe maybe = (Maybe) this.d;
                CampaignImpressionList input = (CampaignImpressionList) obj;
                return InAppMessageStreamManager.a(inAppMessageStreamManager, maybe, input);
            }

            case 2: {
                InAppMessageStreamManager inAppMessageStreamManager2 = (InAppMessageStreamManager) this.c;
                CampaignImpressionList campaignImpressionList = (CampaignImpressionList) this.d;
                InstallationIdResult input = (InstallationIdResult) obj;
                return InAppMessageStreamManager.E(inAppMessageStreamManager2, campaignImpressionList, input);
            }

            case 3: {
                InAppMessageStreamManager inAppMessageStreamManager3 = (InAppMessageStreamManager) this.c;
                String str = (String) this.d;
                CampaignProto.ThickContent input = (CampaignProto.ThickContent) obj;
                return InAppMessageStreamManager.p(inAppMessageStreamManager3, str, input);
            }

            // Unlike the other cases, both bound objects are data: the proto RateLimit first and
            // the model RateLimit second, matching the argument order of f.
            default: {
                RateLimitProto.RateLimit rateLimit = (RateLimitProto.RateLimit) this.c;
                RateLimit limit = (RateLimit) this.d;
                RateLimitProto.Counter input = (RateLimitProto.Counter) obj;
                return RateLimiterClient.f(rateLimit, limit, input);
            }
        }
    }
}

/*
 * Routes each value reaching an RxJava Consumer to a static method on the bound target, chosen by
 * kind. Kinds 0 and 1 give a CampaignCacheClient a fetched response or a Throwable, and every
 * other kind hands a TriggeredInAppMessage to FirebaseInAppMessaging.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class c_2 implements Consumer {
    public final int b;

    public final Object c;

    public c_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (b) {
            case 0:
                CampaignCacheClient campaignCache = (CampaignCacheClient) this.c;
                CampaignCacheClient.b(campaignCache, (FetchEligibleCampaignsResponse) obj);
                return;
            // The value is cast to Throwable here, so an instance built with kind 1 suits only a
            // consumer that receives errors.
            case 1:
                CampaignCacheClient campaignCache2 = (CampaignCacheClient) this.c;
                CampaignCacheClient.d(campaignCache2, (Throwable) obj);
                return;
            // Kinds other than 0 and 1 expect the target to be a FirebaseInAppMessaging; any other
            // target class throws ClassCastException here.
            default:
                FirebaseInAppMessaging firebaseInAppMessaging = (FirebaseInAppMessaging) this.c;
                FirebaseInAppMessaging.a(firebaseInAppMessaging, (TriggeredInAppMessage) obj);
                return;
        }
    }
}

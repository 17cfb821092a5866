/*
 * Consumer that forwards each emitted value to the bound target according to kind. Kind 0
 * completes a TaskCompletionSource with the value, and kinds 1 and 2 pass a
 * FetchEligibleCampaignsResponse to an AnalyticsEventsManager or a TestDeviceHelper. Other kinds
 * pass the bound ThickContent, with the value as a Boolean, to InAppMessageStreamManager's static
 * G.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class j_2 implements Consumer {
    public final int b;

    public final Object c;

    public j_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (b) {
            case 0:
                ((TaskCompletionSource) this.c).setResult(obj);
                return;
            case 1:
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                ((AnalyticsEventsManager) this.c).updateContextualTriggers(fetchEligibleCampaignsResponse);
                return;
            case 2:
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse2 = (FetchEligibleCampaignsResponse) obj;
                ((TestDeviceHelper) this.c).processCampaignFetch(fetchEligibleCampaignsResponse2);
                return;
            default:
                InAppMessageStreamManager.G((CampaignProto.ThickContent) this.c, (Boolean) obj);
                return;
        }
    }
}

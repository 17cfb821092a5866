/*
 * Stateless RxJava Consumer whose kind code selects one static handler on DisplayCallbacksImpl or
 * InAppMessageStreamManager. It carries no target, so each handler receives only the emitted
 * value.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class h_2 implements Consumer {
    public final int b;

    public h_2(int kind) {
        this.b = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1, 3 to 6 and the default cast the value to Throwable, kind 2 casts to Boolean,
        // and kind 7 casts to FetchEligibleCampaignsResponse. A value of any other type throws
        // ClassCastException.
        switch (b) {
            case 0:
                DisplayCallbacksImpl.b((Throwable) obj);
                break;
            case 1:
                DisplayCallbacksImpl.c((Throwable) obj);
                break;
            case 2:
                final Boolean isImpressionStoreEmpty = (Boolean) obj;
                InAppMessageStreamManager.i(isImpressionStoreEmpty);
                break;
            case 3:
                InAppMessageStreamManager.l((Throwable) obj);
                break;
            case 4:
                InAppMessageStreamManager.y((Throwable) obj);
                break;
            case 5:
                InAppMessageStreamManager.x((Throwable) obj);
                break;
            case 6:
                InAppMessageStreamManager.t((Throwable) obj);
                break;
            case 7:
                final FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                InAppMessageStreamManager.h(fetchEligibleCampaignsResponse);
                break;
            // Reached for kind 8 and for any larger or negative code.
            default:
                InAppMessageStreamManager.n((Throwable) obj);
                break;
        }
    }
}

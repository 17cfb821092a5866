package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

/**
 * Stateless consumer; b picks the static handler, and every kind except 2 and 7 takes a Throwable.
 */
public final class h_2 implements Consumer {
    public final int b;

    public h_2(int kind) {
        this.b = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (b) {
            case 0:
                final Throwable e = (Throwable) obj;
                DisplayCallbacksImpl.b(e);
                break;
            case 1:
                final Throwable e1 = (Throwable) obj;
                DisplayCallbacksImpl.c(e1);
                break;
            case 2:
                // Kind 2 receives a Boolean, not a Throwable.
                final Boolean isImpressionStoreEmpty = (Boolean) obj;
                InAppMessageStreamManager.i(isImpressionStoreEmpty);
                break;
            case 3:
                final Throwable e2 = (Throwable) obj;
                InAppMessageStreamManager.l(e2);
                break;
            case 4:
                final Throwable e3 = (Throwable) obj;
                InAppMessageStreamManager.y(e3);
                break;
            case 5:
                final Throwable e4 = (Throwable) obj;
                InAppMessageStreamManager.x(e4);
                break;
            case 6:
                final Throwable e5 = (Throwable) obj;
                InAppMessageStreamManager.t(e5);
                break;
            case 7:
                // Kind 7 receives the fetched response.
                final FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                InAppMessageStreamManager.h(fetchEligibleCampaignsResponse);
                break;
            // Any kind above 7 lands here.
            default:
                final Throwable e6 = (Throwable) obj;
                InAppMessageStreamManager.n(e6);
                break;
        }
    }
}

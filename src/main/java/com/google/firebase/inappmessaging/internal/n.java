/*
 * Consumer tied to an ImpressionStorageClient. Kind 0 passes each emitted CampaignImpressionList
 * to the client's static a, and any other kind treats the value as a Throwable and passes it to
 * static c.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

public final class n implements Consumer {
    public final int b;

    public final ImpressionStorageClient c;

    public n(ImpressionStorageClient client, int kind) {
        this.b = kind;
        this.c = client;
    }

    @Override
    public final void accept(Object obj) {
        switch (b) {
            case 0:
                CampaignImpressionList campaignImpressionList = (CampaignImpressionList) obj;
                ImpressionStorageClient.a(this.c, campaignImpressionList);
                return;

            default:
                // This cast throws ClassCastException if an instance of this kind receives an
                // ordinary value instead of an error.
                Throwable throwable = (Throwable) obj;
                ImpressionStorageClient.c(this.c, throwable);
        }
    }
}

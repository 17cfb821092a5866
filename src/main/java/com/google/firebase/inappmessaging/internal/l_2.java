/*
 * Action that binds an ImpressionStorageClient and a CampaignImpressionList. When run, it passes
 * both to the client's static f for kind 0, or to its static e for any other kind.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Action;

public final class l_2 implements Action {
    public final int b;

    public final ImpressionStorageClient c;
    public final CampaignImpressionList d;

    public l_2(ImpressionStorageClient client, CampaignImpressionList list, int kind) {
        this.b = kind;
        this.c = client;
        this.d = list;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                ImpressionStorageClient.f(this.c, this.d);
                return;

            default:
                ImpressionStorageClient.e(this.c, this.d);
                return;
        }
    }
}

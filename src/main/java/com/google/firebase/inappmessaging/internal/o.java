/*
 * Function that binds a target and a Serializable argument, with behaviour chosen by kind. Kind 0
 * pairs a HashSet of campaign ids with each incoming CampaignImpressionList through
 * ImpressionStorageClient's static b. Other kinds pair an event name String with each incoming
 * ThickContent through InAppMessageStreamManager's static d.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.HashSet;

public final class o implements Function {
    public final int b;

    public final Object c;
    /**
     * Typed Serializable so that one field can hold either the HashSet or the String, since both
     * implement it.
     */
    public final Serializable d;

    /**
     * The parameter order differs from the field order: kind first, then the argument, then the
     * target.
     */
    public o(int kind, Serializable argument, Object target) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final Object apply(Object obj) {
        switch (b) {
            case 0:
                ImpressionStorageClient client = (ImpressionStorageClient) this.c;
                HashSet campaignIds = (HashSet) this.d;
                CampaignImpressionList oldCampaignImpressionList = (CampaignImpressionList) obj;
                return ImpressionStorageClient.b(client, campaignIds, oldCampaignImpressionList);

            default:
                InAppMessageStreamManager manager = (InAppMessageStreamManager) this.c;
                String eventName = (String) this.d;
                CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) obj;
                return InAppMessageStreamManager.d(manager, eventName, thickContent);
        }
    }
}

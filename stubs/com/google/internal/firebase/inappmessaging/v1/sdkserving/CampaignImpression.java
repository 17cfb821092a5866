// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class CampaignImpression {
    public final String campaignId;
    public final long impressionTimestampMillis;

    public CampaignImpression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }
}

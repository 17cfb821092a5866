// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.internal.firebase.inappmessaging.v1;

import java.util.List;

public final class CampaignProto {

    public static final class ThickContent {
        public final String campaignId;
        public final boolean isTestCampaign;
        public final List<String> triggeringEvents;

        public ThickContent(String campaignId, boolean isTestCampaign, List<String> triggeringEvents) {
            this.campaignId = campaignId;
            this.isTestCampaign = isTestCampaign;
            this.triggeringEvents = triggeringEvents;
        }
    }
}

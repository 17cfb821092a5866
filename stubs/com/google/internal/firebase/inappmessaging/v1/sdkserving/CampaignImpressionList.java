// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

public class CampaignImpressionList {
    public final List<CampaignImpression> impressions;

    public CampaignImpressionList(List<CampaignImpression> impressions) {
        // List kept as passed, unlike protobuf messages, whose lists are immutable.
        this.impressions = impressions;
    }
}

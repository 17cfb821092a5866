// Stand-in for the in-app messaging campaign server, which cannot be had here: serves the
// campaigns it is made with, less those already impressed.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ApiClient {
    private final List<CampaignProto.ThickContent> campaigns;

    public ApiClient(List<CampaignProto.ThickContent> campaigns) {
        this.campaigns = campaigns;
    }

    FetchEligibleCampaignsResponse getFiams(InstallationIdResult installationIdResult, CampaignImpressionList list) {
        Set<String> impressed = list.impressions.stream()
                .map(impression -> impression.campaignId).collect(Collectors.toSet());
        return new FetchEligibleCampaignsResponse(campaigns.stream()
                .filter(campaign -> !impressed.contains(campaign.campaignId)).collect(Collectors.toList()));
    }
}

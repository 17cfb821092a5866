// Stand-in for the in-app messaging SDK, which no registry here serves: in memory, only what this
// project calls.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.HashSet;
import java.util.Set;

public class AnalyticsEventsManager {
    final Set<String> contextualTriggers = new HashSet<>();

    void updateContextualTriggers(FetchEligibleCampaignsResponse response) {
        contextualTriggers.clear();
        for (CampaignProto.ThickContent content : response.messages) {
            contextualTriggers.addAll(content.triggeringEvents);
        }
    }
}

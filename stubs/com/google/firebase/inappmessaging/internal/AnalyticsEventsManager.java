// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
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

// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

public class FetchEligibleCampaignsResponse {
    public final List<CampaignProto.ThickContent> messages;

    public FetchEligibleCampaignsResponse(List<CampaignProto.ThickContent> messages) {
        // List kept as passed, unlike protobuf messages, whose lists are immutable.
        this.messages = messages;
    }
}

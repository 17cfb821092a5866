// Stand-in for the in-app messaging SDK, which no registry here serves: in memory, only what this
// project calls.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class TestDeviceHelper {
    boolean isTestDevice;

    void processCampaignFetch(FetchEligibleCampaignsResponse response) {
        if (response.messages.stream().anyMatch(content -> content.isTestCampaign)) {
            isTestDevice = true;
        }
    }
}

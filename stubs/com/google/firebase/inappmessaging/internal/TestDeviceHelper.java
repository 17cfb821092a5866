// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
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

// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {
    private FetchEligibleCampaignsResponse cached;

    static void e(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        client.cached = response;
    }

    static void b(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        e(client, response);
    }

    static FetchEligibleCampaignsResponse a(CampaignCacheClient client) {
        return client.cached;
    }

    static void d(CampaignCacheClient client, Throwable error) {
        client.cached = null;
    }
}

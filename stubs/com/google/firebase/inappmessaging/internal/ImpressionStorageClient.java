// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds the impression list in one field; d and b build new lists, one with an impression added
 * and one with matching campaigns removed, and leave the given list unchanged.
 */
public class ImpressionStorageClient {
    CampaignImpressionList impressions = new CampaignImpressionList(new ArrayList<>());

    static void f(ImpressionStorageClient client, CampaignImpressionList list) {
        client.impressions = list;
    }

    static void e(ImpressionStorageClient client, CampaignImpressionList list) {
        f(client, list);
    }

    static void a(ImpressionStorageClient client, CampaignImpressionList list) {
        f(client, list);
    }

    static void c(ImpressionStorageClient client, Throwable error) {
        f(client, new CampaignImpressionList(new ArrayList<>()));
    }

    static CampaignImpressionList d(ImpressionStorageClient client, CampaignImpression impression,
                                    CampaignImpressionList list) {
        List<CampaignImpression> impressions = new ArrayList<>(list.impressions);
        impressions.add(impression);
        return new CampaignImpressionList(impressions);
    }

    static CampaignImpressionList b(ImpressionStorageClient client, Set<String> campaignIds,
                                    CampaignImpressionList list) {
        List<CampaignImpression> impressions = new ArrayList<>(list.impressions);
        impressions.removeIf(impression -> campaignIds.contains(impression.campaignId));
        return new CampaignImpressionList(impressions);
    }
}

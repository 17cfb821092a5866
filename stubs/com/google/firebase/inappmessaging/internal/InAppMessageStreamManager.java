// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Holds the steps that match campaigns to an event, check the in-memory impression store, and
 * fetch from the ApiClient when the cached Maybe is empty; the remaining helpers only log.
 */
public class InAppMessageStreamManager {
    private static final String TAG = "InAppMessageStreamManager";

    private final ImpressionStorageClient impressionStorageClient;
    private final ApiClient apiClient;
    private final InstallationIdResult installationIdResult;

    public InAppMessageStreamManager(ImpressionStorageClient impressionStorageClient, ApiClient apiClient,
                                     InstallationIdResult installationIdResult) {
        this.impressionStorageClient = impressionStorageClient;
        this.apiClient = apiClient;
        this.installationIdResult = installationIdResult;
    }

    static boolean d(InAppMessageStreamManager mgr, String eventName, CampaignProto.ThickContent content) {
        return content.triggeringEvents.contains(eventName);
    }

    static TriggeredInAppMessage p(InAppMessageStreamManager mgr, String eventName, CampaignProto.ThickContent content) {
        return new TriggeredInAppMessage(new InAppMessage(content.campaignId), eventName);
    }

    static Single<Boolean> c(InAppMessageStreamManager mgr, CampaignProto.ThickContent content) {
        boolean impressed = mgr.impressionStorageClient.impressions.impressions.stream()
                .anyMatch(impression -> impression.campaignId.equals(content.campaignId));
        return Single.just(impressed).doOnSuccess(new j_2(content, 3));
    }

    static void G(CampaignProto.ThickContent content, Boolean impressed) {
        Log.d(TAG, "Already impressed " + content.campaignId + ": " + impressed);
    }

    static Maybe a(InAppMessageStreamManager mgr, Maybe cached, CampaignImpressionList list) {
        return cached.switchIfEmpty(Maybe.just(mgr.installationIdResult)
                .map(new m(mgr, list, 2))
                .doOnSuccess(new h_2(7))
                .doOnError(new h_2(3)));
    }

    static FetchEligibleCampaignsResponse E(InAppMessageStreamManager mgr, CampaignImpressionList list,
                                            InstallationIdResult idResult) {
        return mgr.apiClient.getFiams(idResult, list);
    }

    static void i(Boolean empty) {
        Log.d(TAG, "Impression store empty: " + empty);
    }

    static void h(FetchEligibleCampaignsResponse response) {
        Log.d(TAG, "Fetched " + response.messages.size() + " campaigns");
    }

    static void k() {
        Log.d(TAG, "Campaigns served from cache");
    }

    static void l(Throwable e) {
        Log.w(TAG, "Campaign fetch failed", e);
    }

    static void y(Throwable e) {
        Log.w(TAG, "Impression store read failed", e);
    }

    static void x(Throwable e) {
        Log.w(TAG, "Campaign cache read failed", e);
    }

    static void t(Throwable e) {
        Log.w(TAG, "Campaign cache write failed", e);
    }

    static void n(Throwable e) {
        Log.w(TAG, "Triggered message failed", e);
    }
}

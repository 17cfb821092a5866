/*
 * Checks in-app messaging internals under Robolectric by calling small helper objects directly
 * against in-memory clients and asserting on the state they leave. The tests cover rate-limit
 * counters, the campaign cache, remote config reads, listener dispatch, task completion,
 * impression storage, campaign matching and fetching, and experiment tracking. Each test builds
 * its own clients, so none depends on another's state; OPEN and BUY are shared fixtures that the
 * tests only read. Results come back as RxJava types, which are read with blocking calls so that
 * each assertion sees finished work.
 */
package com.google.firebase.inappmessaging.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTest {
    /**
     * Campaign c1 fires on app_open and c2 on purchase; BUY is the only fixture built with true,
     * and in the stream test only a response holding it marks the device helper as a test device.
     */
    private static final ThickContent OPEN = new ThickContent("c1", false, List.of("app_open"));
    private static final ThickContent BUY = new ThickContent("c2", true, List.of("purchase"));

    /**
     * Gives each test fresh files for the config reads and removes them afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Applies A_2, built from the client and limit, to the client's current state and blocks on
     * the returned Completable, so the counter is written before the next assertion.
     */
    private static void increment(RateLimiterClient client, RateLimit limit) {
        ((Completable) new A_2(client, limit, 0).apply(client.current)).blockingAwait();
    }

    @Test
    public void incrementsCountUpToTheLimitAndRestartAfterTheirTimeToLive() {
        RateLimiterClient client = new RateLimiterClient();
        RateLimit limit = new RateLimit("impressions", 2, 60_000);
        // With a limit of 2 per 60 000 ms, one increment leaves the counter at 1 and B_2 reports
        // false.
        increment(client, limit);
        assertFalse(new B_2(client, limit, 1).test(client.current.getLimitsOrDefault("impressions", null)));
        increment(client, limit);
        RateLimitProto.Counter counter = client.current.getLimitsOrDefault("impressions", null);
        // The second increment brings the value to 2, equal to the limit, so B_2 now reports true.
        assertEquals(2, counter.value);
        assertTrue(new B_2(client, limit, 1).test(counter));

        // A time to live of 0 makes the same counter count as expired: B_2 is false again, and the
        // next increment restarts the count at 1 rather than 3.
        RateLimit expired = new RateLimit("impressions", 2, 0);
        assertFalse(new B_2(client, expired, 1).test(counter));
        increment(client, expired);
        assertEquals(1, client.current.getLimitsOrDefault("impressions", null).value);
    }

    @Test
    public void campaignCacheKeepsAResponseUntilAFailure() throws Exception {
        CampaignCacheClient cache = new CampaignCacheClient();
        FetchEligibleCampaignsResponse response = new FetchEligibleCampaignsResponse(List.of(OPEN));
        // Storing a response and reading it back gives the very same instance.
        new a_2(cache, response, 0).run();
        assertSame(response, new b(cache, 0).call());
        // An IOException passed to c_2 built with 1 clears the cache to null; the response passed
        // to c_2 built with 0 puts it back.
        new c_2(cache, 1).accept(new IOException("fetch failed"));
        assertNull(new b(cache, 0).call());
        new c_2(cache, 0).accept(response);
        assertSame(response, new b(cache, 0).call());
    }

    @Test
    public void remoteConfigGivesDefaultsAndReadsItsStoredFile() throws Exception {
        Map<String, Object> defaults = Map.of("fiam_enabled", true);
        // A component holding only defaults returns them as its config.
        assertEquals(defaults, new b(new RemoteConfigComponent(defaults), 1).call());
        File stored = folder.newFile();
        Files.writeString(stored.toPath(), "{\"fiam_enabled\":false}");
        // The stored file comes back as its raw JSON text, while a missing file fails with
        // IOException instead of giving an empty result.
        assertEquals("{\"fiam_enabled\":false}", new b(new ConfigStorageClient(stored), 2).call());
        File missing = new File(folder.getRoot(), "missing.json");
        assertThrows(IOException.class, () -> new b(new ConfigStorageClient(missing), 2).call());
    }

    @Test
    public void displayReportsReachTheRegisteredListenersAndStoreTheImpression() {
        List<String> heard = new ArrayList<>();
        DeveloperListenerManager listeners = new DeveloperListenerManager();
        // Each of the four listener kinds is paired with an executor that logs its own name before
        // running the callback, so the expected list pairs executor and listener entries.
        listeners.addListener(new DeveloperListenerManager.ImpressionExecutorAndListener(
                on("impressions", heard), message -> heard.add("impression " + message.campaignId)));
        listeners.addListener(new DeveloperListenerManager.ClicksExecutorAndListener(
                on("clicks", heard), (message, action) -> heard.add("click " + action.actionUrl)));
        listeners.addListener(new DeveloperListenerManager.DismissExecutorAndListener(
                on("dismisses", heard), message -> heard.add("dismiss " + message.campaignId)));
        listeners.addListener(new DeveloperListenerManager.ErrorsExecutorAndListener(
                on("errors", heard), (message, reason) -> heard.add("error " + reason)));
        ImpressionStorageClient store = new ImpressionStorageClient();
        FirebaseInAppMessaging fiam = new FirebaseInAppMessaging(listeners, store);
        // The fake display fires all four callbacks in this order, and the expected list shows
        // them dispatched in the same order.
        fiam.setMessageDisplayComponent((message, callbacks) -> {
            callbacks.impressionDetected();
            callbacks.messageClicked(new Action("https://example.com/offer"));
            callbacks.messageDismissed(InAppMessagingDismissType.CLICK);
            callbacks.displayErrorEncountered(InAppMessagingErrorReason.IMAGE_FETCH_ERROR);
        });

        new c_2(fiam, 2).accept(new TriggeredInAppMessage(new InAppMessage("c1"), "app_open"));

        assertEquals(List.of("on impressions", "impression c1", "on clicks", "click https://example.com/offer",
                "on dismisses", "dismiss c1", "on errors", "error IMAGE_FETCH_ERROR"), heard);
        // The detected impression is also written to the impression store.
        assertEquals("c1", store.impressions.impressions.get(0).campaignId);
    }

    /**
     * Runs the task at once on the calling thread, so every callback has already run when accept
     * returns.
     */
    private static Executor on(String name, List<String> heard) {
        return task -> {
            heard.add("on " + name);
            task.run();
        };
    }

    @Test
    public void taskSourceCompletesWithAValueOrFailsWithAnError() throws Exception {
        TaskCompletionSource<String> done = new TaskCompletionSource<>();
        // j_2 completes the task with the accepted value.
        new j_2(done, 0).accept("shown");
        assertEquals("shown", done.getTask().get());

        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        // k_2 fails the task with the exception and yields an empty Maybe; get then wraps the
        // failure in an ExecutionException whose cause is the original.
        Maybe<?> rest = (Maybe<?>) new k_2(failed, 0).apply(new IllegalStateException("not shown"));
        assertTrue(rest.isEmpty().blockingGet());
        ExecutionException error = assertThrows(ExecutionException.class, () -> failed.getTask().get());
        assertEquals("not shown", error.getCause().getMessage());
    }

    private static List<String> ids(CampaignImpressionList list) {
        return list.impressions.stream().map(impression -> impression.campaignId).collect(Collectors.toList());
    }

    @Test
    public void impressionStoreAddsRemovesAndEmptiesOnFailure() {
        ImpressionStorageClient store = new ImpressionStorageClient();
        // Adds c1 and then c2 by two paths: l_2 run with the list that m returns, and n accepting
        // that list.
        new l_2(store, (CampaignImpressionList) new m(store, new CampaignImpression("c1", 1), 0)
                .apply(store.impressions), 0).run();
        new n(store, 0).accept(new m(store, new CampaignImpression("c2", 2), 0).apply(store.impressions));
        assertEquals(List.of("c1", "c2"), ids(store.impressions));

        // o built with a set holding c1 gives the list without c1; once l_2 stores it, only c2
        // remains.
        new l_2(store, (CampaignImpressionList) new o(0, new HashSet<>(Set.of("c1")), store)
                .apply(store.impressions), 1).run();
        assertEquals(List.of("c2"), ids(store.impressions));

        // A write failure passed to n leaves the store empty rather than keeping c2.
        new n(store, 1).accept(new IOException("disk full"));
        assertTrue(store.impressions.impressions.isEmpty());
    }

    @Test
    public void campaignStreamMatchesEventsAndFetchesWhenTheCacheIsEmpty() {
        ImpressionStorageClient store = new ImpressionStorageClient();
        InAppMessageStreamManager manager = new InAppMessageStreamManager(
                store, new ApiClient(List.of(OPEN, BUY)), new InstallationIdResult("installation"));
        // o built with app_open matches OPEN, whose trigger is app_open, and rejects BUY.
        assertEquals(true, new o(1, "app_open", manager).apply(OPEN));
        assertEquals(false, new o(1, "app_open", manager).apply(BUY));
        // m built with an event wraps the campaign in a TriggeredInAppMessage that carries that
        // event.
        TriggeredInAppMessage triggered = (TriggeredInAppMessage) new m(manager, "app_open", 3).apply(OPEN);
        assertEquals("c1", triggered.inAppMessage.campaignId);
        assertEquals("app_open", triggered.triggeringEvent);

        FetchEligibleCampaignsResponse cached = new FetchEligibleCampaignsResponse(List.of(OPEN));
        // When a cached response is present, m returns that same response.
        assertSame(cached, ((Maybe<?>) new m(manager, Maybe.just(cached), 1).apply(store.impressions)).blockingGet());

        // k_2 is false for OPEN until an impression for c1 is stored, and true afterwards.
        assertFalse(((Single<Boolean>) new k_2(manager, 1).apply(OPEN)).blockingGet());
        ImpressionStorageClient.f(store, new CampaignImpressionList(List.of(new CampaignImpression("c1", 1))));
        assertTrue(((Single<Boolean>) new k_2(manager, 1).apply(OPEN)).blockingGet());
        // Built on a new cache; the test expects m to fetch from ApiClient here, and with c1
        // already stored, only BUY of the two campaigns comes back.
        Maybe<?> emptyCache = Maybe.fromCallable(new b(new CampaignCacheClient(), 0));
        FetchEligibleCampaignsResponse fetched = (FetchEligibleCampaignsResponse)
                ((Maybe<?>) new m(manager, emptyCache, 1).apply(store.impressions)).blockingGet();
        assertEquals(List.of(BUY), fetched.messages);

        AnalyticsEventsManager analytics = new AnalyticsEventsManager();
        // The analytics manager collects the triggers of the fetched campaigns, here only
        // purchase.
        new j_2(analytics, 1).accept(fetched);
        assertEquals(Set.of("purchase"), analytics.contextualTriggers);
        TestDeviceHelper device = new TestDeviceHelper();
        // The cached response holding OPEN leaves the device unmarked; the fetched one holding BUY
        // marks it.
        new j_2(device, 2).accept(cached);
        assertFalse(device.isTestDevice);
        new j_2(device, 2).accept(fetched);
        assertTrue(device.isTestDevice);
    }

    @Test
    public void experimentsAreReplacedAndOneMadeActive() {
        AbtIntegrationHelper helper = new AbtIntegrationHelper();
        ExperimentPayload first = new ExperimentPayload("exp_1");
        ExperimentPayload second = new ExperimentPayload("exp_2");
        new f_2(helper, new ArrayList<>(List.of(first)), 2).run();
        // A second list replaces the running experiments rather than adding to them.
        new f_2(helper, new ArrayList<>(List.of(second)), 2).run();
        assertEquals(List.of(second), helper.runningExperiments);
        // f_2 built with one payload and 3 makes that payload the active experiment.
        new f_2(helper, second, 3).run();
        assertSame(second, helper.activeExperiment);
    }
}

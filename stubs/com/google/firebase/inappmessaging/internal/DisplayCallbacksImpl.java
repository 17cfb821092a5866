// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Turns display events into calls on the shared listener manager, and on an impression also
 * appends a timestamped impression to the shared store, so that campaign then counts as impressed.
 */
public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    private static final String TAG = "DisplayCallbacksImpl";

    private final InAppMessage inAppMessage;
    private final DeveloperListenerManager developerListenerManager;
    private final ImpressionStorageClient impressionStorageClient;

    public DisplayCallbacksImpl(InAppMessage inAppMessage, DeveloperListenerManager developerListenerManager,
                                ImpressionStorageClient impressionStorageClient) {
        this.inAppMessage = inAppMessage;
        this.developerListenerManager = developerListenerManager;
        this.impressionStorageClient = impressionStorageClient;
    }

    @Override
    public void impressionDetected() {
        Completable.fromAction(new g(this, 0)).andThen(Completable.fromAction(new g(this, 1)))
                .subscribe(new i_2(0), new h_2(0));
    }

    @Override
    public void messageDismissed(InAppMessagingDismissType dismissType) {
        report(new a_2(this, dismissType, 1));
    }

    @Override
    public void messageClicked(Action action) {
        report(new a_2(this, action, 2));
    }

    @Override
    public void displayErrorEncountered(InAppMessagingErrorReason reason) {
        report(new a_2(this, reason, 3));
    }

    private void report(a_2 action) {
        Completable.fromAction(action).subscribe(new i_2(1), new h_2(1));
    }

    static void i(DisplayCallbacksImpl impl) {
        impl.developerListenerManager.impressionDetected(impl.inAppMessage);
    }

    static void g(DisplayCallbacksImpl impl) {
        ImpressionStorageClient store = impl.impressionStorageClient;
        CampaignImpression impression = new CampaignImpression(impl.inAppMessage.campaignId, System.currentTimeMillis());
        ImpressionStorageClient.f(store, ImpressionStorageClient.d(store, impression, store.impressions));
    }

    /**
     * The dismissType argument is dropped here, while the SDK's callbacks also hand it to their
     * metrics logging.
     */
    static void d(DisplayCallbacksImpl impl, InAppMessagingDismissType dismissType) {
        impl.developerListenerManager.messageDismissed(impl.inAppMessage);
    }

    static void f(DisplayCallbacksImpl impl, Action action) {
        impl.developerListenerManager.messageClicked(impl.inAppMessage, action);
    }

    static void j(DisplayCallbacksImpl impl, InAppMessagingErrorReason reason) {
        impl.developerListenerManager.displayErrorEncountered(impl.inAppMessage, reason);
    }

    static void a() {
        Log.d(TAG, "Impression recorded");
    }

    static void k() {
        Log.d(TAG, "Event reported");
    }

    static void b(Throwable e) {
        Log.w(TAG, "Impression failed", e);
    }

    static void c(Throwable e) {
        Log.w(TAG, "Event failed", e);
    }

    static Maybe h(TaskCompletionSource source, Throwable e) {
        source.setException((Exception) e);
        return Maybe.empty();
    }
}

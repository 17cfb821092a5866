// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging;

import android.util.Log;

import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

/**
 * Passes each triggered message to the set display, with callbacks over the shared listener
 * manager and impression store; without a display it is dropped.
 */
public class FirebaseInAppMessaging {
    private final DeveloperListenerManager developerListenerManager;
    private final ImpressionStorageClient impressionStorageClient;
    private FirebaseInAppMessagingDisplay display;

    public FirebaseInAppMessaging(DeveloperListenerManager developerListenerManager,
                                  ImpressionStorageClient impressionStorageClient) {
        this.developerListenerManager = developerListenerManager;
        this.impressionStorageClient = impressionStorageClient;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }

    public static void a(FirebaseInAppMessaging fiam, TriggeredInAppMessage triggered) {
        if (fiam.display == null) {
            Log.d("FirebaseInAppMessaging", "No display set, message dropped: " + triggered.triggeringEvent);
            return;
        }
        fiam.display.displayMessage(triggered.inAppMessage, new DisplayCallbacksImpl(
                triggered.inAppMessage, fiam.developerListenerManager, fiam.impressionStorageClient));
    }
}

// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;

/**
 * These methods return nothing here, while the SDK's return a Task for each report.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {

    void impressionDetected();

    void messageDismissed(InAppMessagingDismissType dismissType);

    void messageClicked(Action action);

    void displayErrorEncountered(InAppMessagingErrorReason reason);

    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
    }

    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT
    }
}

/*
 * Packages a call to a developer listener as a Runnable carrying the listener holder, the message
 * and one extra argument. Kind 0 passes the message and an error reason to
 * DeveloperListenerManager's static a, and other kinds pass the message and a clicked Action to
 * static b.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class e implements Runnable {
    public final int b;

    /**
     * Declared as the base ExecutorAndListener but cast in run to the errors or clicks subtype
     * that matches the kind.
     */
    public final DeveloperListenerManager.ExecutorAndListener d;
    public final InAppMessage c;
    /**
     * The extra argument is typed Object; at run time it must be an error reason for kind 0 and a
     * model Action otherwise.
     */
    public final Object f;

    public e(DeveloperListenerManager.ExecutorAndListener listener, InAppMessage message, Object argument, int kind) {
        this.b = kind;
        this.d = listener;
        this.c = message;
        this.f = argument;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DeveloperListenerManager.a((DeveloperListenerManager.ErrorsExecutorAndListener) this.d, this.c,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.f);
                return;

            default:
                DeveloperListenerManager.b((DeveloperListenerManager.ClicksExecutorAndListener) this.d, this.c,
                        (Action) this.f);
                return;
        }
    }
}

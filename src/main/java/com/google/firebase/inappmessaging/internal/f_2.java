/*
 * Runs one deferred notification picked by kind. Kinds 0 and 1 deliver an InAppMessage to a
 * dismiss or impression listener through DeveloperListenerManager. Kind 2 hands a list of payloads
 * to AbtIntegrationHelper's static a, and other kinds give a single ExperimentPayload to its
 * static b.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;

public final class f_2 implements Runnable {
    public final int b;

    /**
     * The kind decides whether this target is cast to a listener holder or to
     * AbtIntegrationHelper.
     */
    public final Object d;
    public final Object c;

    public f_2(Object target, Object argument, int kind) {
        this.b = kind;
        this.d = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                final InAppMessage inAppMessage = (InAppMessage) this.c;
                DeveloperListenerManager.c((DeveloperListenerManager.DismissExecutorAndListener) this.d, inAppMessage);
                break;

            case 1:
                final InAppMessage inAppMessage1 = (InAppMessage) this.c;
                DeveloperListenerManager.d((DeveloperListenerManager.ImpressionExecutorAndListener) this.d,
                        inAppMessage1);
                break;

            case 2:
                final ArrayList payloads = (ArrayList) this.c;
                AbtIntegrationHelper.a((AbtIntegrationHelper) this.d, payloads);
                // Returning here and breaking in the other cases both end run, so the mix has no
                // effect on behaviour.
                return;

            default:
                final ExperimentPayloadProto.ExperimentPayload payload =
                        (ExperimentPayloadProto.ExperimentPayload) this.c;
                AbtIntegrationHelper.b((AbtIntegrationHelper) this.d, payload);
                break;
        }
    }
}

// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.ExperimentPayloadProto;

import java.util.ArrayList;
import java.util.List;

public class AbtIntegrationHelper {
    List<ExperimentPayloadProto.ExperimentPayload> runningExperiments = new ArrayList<>();
    ExperimentPayloadProto.ExperimentPayload activeExperiment;

    static void a(AbtIntegrationHelper helper, List<ExperimentPayloadProto.ExperimentPayload> payloads) {
        helper.runningExperiments = new ArrayList<>(payloads);
    }

    static void b(AbtIntegrationHelper helper, ExperimentPayloadProto.ExperimentPayload payload) {
        helper.activeExperiment = payload;
    }
}

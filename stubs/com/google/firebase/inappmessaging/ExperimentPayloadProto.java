// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.firebase.inappmessaging;

public final class ExperimentPayloadProto {

    public static final class ExperimentPayload {
        public final String experimentId;

        public ExperimentPayload(String experimentId) {
            this.experimentId = experimentId;
        }
    }
}

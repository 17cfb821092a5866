// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.firebase.inappmessaging.internal;

public class InstallationIdResult {
    public final String installationId;

    public InstallationIdResult(String installationId) {
        this.installationId = installationId;
    }
}

// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final String campaignId;

    public InAppMessage(String campaignId) {
        this.campaignId = campaignId;
    }
}

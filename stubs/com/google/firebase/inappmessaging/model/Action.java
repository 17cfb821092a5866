// Stand-in for the in-app messaging SDK (no registry serves it): only what this project reads.
package com.google.firebase.inappmessaging.model;

public class Action {
    public final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}

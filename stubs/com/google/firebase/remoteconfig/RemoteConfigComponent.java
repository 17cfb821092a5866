// Stand-in for the remote config SDK, which no registry here serves: holds the default values it
// is made with.
package com.google.firebase.remoteconfig;

import java.util.Map;

public class RemoteConfigComponent {
    private final Map<String, Object> defaults;

    public RemoteConfigComponent(Map<String, Object> defaults) {
        this.defaults = defaults;
    }

    public Map<String, Object> getDefault() {
        return defaults;
    }
}

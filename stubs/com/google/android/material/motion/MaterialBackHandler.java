// Stand-in for the component library's back handler interface, which no registry here serves:
// only the member this project calls. The caller hands in its own handler.
package com.google.android.material.motion;

public interface MaterialBackHandler {
    void handleBackInvoked();
}

/*
 * Handles a tap on the back control of a VastView, trying a click, then finishing, then a plain
 * back press.
 */
package com.ralrero.iab.vast.activity;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
    public final VastView vastView;

    public BackButtonClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public void onClick(View view) {
        // When the request reports isR1 and no click has been recorded yet, the tap is first
        // treated as an ad click; if handleClick returns true, nothing more happens.
        if (vastView.vastRequest != null && vastView.vastRequest.isR1() && !vastView.viewState.clicked) {
            if (VastView.handleClick(vastView)) {
                return;
            }
        }
        // Otherwise the view is finished when canFinish allows it, and falls back to its own
        // back-press handling when it does not.
        if (VastView.canFinish(vastView)) {
            VastView.finish(vastView);
        } else {
            vastView.handleBackPress();
        }
    }
}

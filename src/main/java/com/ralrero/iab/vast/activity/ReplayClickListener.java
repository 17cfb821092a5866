package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Sends a tap on the replay control to VastView.handleClick for the bound view.
 */
public final class ReplayClickListener implements View.OnClickListener {
    public final VastView vastView;

    public ReplayClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public void onClick(View view) {
        VastView.handleClick(vastView);
    }
}

package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Sends a tap to VastView.handleSecondaryClick for the bound view.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final VastView vastView;

    public SecondaryClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public void onClick(View view) {
        VastView.handleSecondaryClick(vastView);
    }
}

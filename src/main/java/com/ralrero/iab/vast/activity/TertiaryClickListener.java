package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Sends a tap to VastView.handleTertiaryClick for the bound view.
 */
public final class TertiaryClickListener implements View.OnClickListener {
    public final VastView vastView;

    public TertiaryClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public void onClick(View view) {
        VastView.handleTertiaryClick(vastView);
    }
}

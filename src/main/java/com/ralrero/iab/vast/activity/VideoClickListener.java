package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Sends a tap on the video area to VastView.handleClick for the bound view.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VastView vastView;

    public VideoClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public void onClick(View view) {
        VastView.handleClick(vastView);
    }
}

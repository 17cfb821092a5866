package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Forwards taps on the video to the shared VastView click handling.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VastView context;

    public VideoClickListener(VastView context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        VastView.handleClick(context);
    }
}

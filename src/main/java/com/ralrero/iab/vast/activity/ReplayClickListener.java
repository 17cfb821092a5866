package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Replay taps reuse the ordinary click handling rather than a separate replay path.
 */
public final class ReplayClickListener implements View.OnClickListener {
    public final VastView context;

    public ReplayClickListener(VastView context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        VastView.handleClick(context);
    }
}

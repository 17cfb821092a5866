package com.ralrero.iab.vast.activity;

import android.view.View;

/**
 * Forwards the tap to the VastView tertiary click handler.
 */
public final class TertiaryClickListener implements View.OnClickListener {
    public final VastView context;

    public TertiaryClickListener(VastView context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        VastView.handleTertiaryClick(context);
    }
}

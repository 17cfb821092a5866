package com.ralrero.iab.vast.activity;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
    public final VastView context;

    public BackButtonClickListener(VastView context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // For R1 requests not yet clicked, back acts as a click first; a handled click skips
        // closing.
        if (context.vastRequest != null && context.vastRequest.isR1() && !context.viewState.clicked) {
            if (VastView.handleClick(context)) {
                return;
            }
        }
        // Finishes only when allowed, otherwise defers to VastView back handling.
        if (VastView.canFinish(context)) {
            VastView.finish(context);
        } else {
            context.handleBackPress();
        }
    }
}

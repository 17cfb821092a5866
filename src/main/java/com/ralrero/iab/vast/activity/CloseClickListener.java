/*
 * Listens to a CloseCountdownView. The countdown finishing does nothing, while a close click is
 * reported as a placeholder error through VastView.handleError.
 */
package com.ralrero.iab.vast.activity;

import com.ralrero.iab.IabError;
import com.ralrero.iab.view.CloseCountdownView;

public final class CloseClickListener implements CloseCountdownView.Listener {
    public final VastView vastView;

    public CloseClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public final void onCountDownFinish() {
    }

    @Override
    public final void onCloseClick() {
        // The listener and request are read from the view at click time, so the error goes to
        // whatever listener the view holds then.
        VastView.handleError(
                vastView,
                VastView.getListener(vastView),
                vastView.vastRequest,
                IabError.placeholder("Close button clicked"));
    }
}

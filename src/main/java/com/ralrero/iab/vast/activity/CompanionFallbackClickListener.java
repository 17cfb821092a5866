/*
 * Click listener for a companion image that failed to load: a tap is handled as an ad click first,
 * and then the owning VastView is finished.
 */
package com.ralrero.iab.vast.activity;

import android.view.View;

public final class CompanionFallbackClickListener implements View.OnClickListener {
    public final ImageLoadTask task;

    public CompanionFallbackClickListener(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        VastView.handleClick(task.vastView);
        VastView.finish(task.vastView);
    }
}

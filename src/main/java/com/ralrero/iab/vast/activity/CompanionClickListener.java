/*
 * Click listener for a companion image that loaded; a tap is passed to VastView.handleClick on the
 * view that owns the ImageLoadTask.
 */
package com.ralrero.iab.vast.activity;

import android.view.View;

public final class CompanionClickListener implements View.OnClickListener {
    public final ImageLoadTask task;

    public CompanionClickListener(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        VastView.handleClick(task.vastView);
    }
}

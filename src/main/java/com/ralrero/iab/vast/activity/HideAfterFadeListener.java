/*
 * Animator listener that hides the owning VastView's placeholder with GONE once the companion
 * image fade-in ends, so the placeholder no longer takes layout space.
 */
package com.ralrero.iab.vast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAfterFadeListener extends AnimatorListenerAdapter {
    public final ImageLoadTask task;

    public HideAfterFadeListener(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        task.vastView.placeholderView.setVisibility(View.GONE);
    }
}

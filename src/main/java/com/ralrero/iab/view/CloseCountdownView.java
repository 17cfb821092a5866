/*
 * A text label that counts whole seconds down, one posted step per second, then shows Close; a
 * click reaches the listener only after that.
 */
package com.ralrero.iab.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Close control that counts seconds down; a click closes only once the countdown is over.
 */
public class CloseCountdownView extends TextView {

    public interface Listener {
        void onCountDownFinish();

        void onCloseClick();
    }

    private Listener listener;
    /**
     * Set once the countdown reaches zero and never reset.
     */
    private boolean finished;

    public CloseCountdownView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setOnClickListener(view -> {
            if (finished) {
                listener.onCloseClick();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Reposts itself: startCountdown(5) shows 5, 4, 3, 2, 1 a second apart, then at 0 shows Close
     * and calls onCountDownFinish; zero or a negative count finishes at once, so the listener must
     * already be set.
     */
    public void startCountdown(int seconds) {
        if (seconds > 0) {
            setText(String.valueOf(seconds));
            postDelayed(() -> startCountdown(seconds - 1), 1000L);
            return;
        }
        setText("Close");
        finished = true;
        listener.onCountDownFinish();
    }
}

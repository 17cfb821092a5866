/*
 * Bridges a platform back-invoked callback to one of two receivers chosen by the kind code given
 * at construction. Kind 0 treats the stored target as a MaterialBackHandler, and every other kind
 * treats it as a FullScreenActivity.
 */
package com.google.android.material.motion;

import android.window.OnBackInvokedCallback;

import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

public final class a_2 implements OnBackInvokedCallback {
    public final int a;

    /**
     * The receiver's class must match the kind code, or the cast in onBackInvoked throws
     * ClassCastException when back is invoked.
     */
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (a) {
            case 0:
                final MaterialBackHandler handler = (MaterialBackHandler) this.b;
                handler.handleBackInvoked();
                break;
            default:
                final FullScreenActivity closeActivity = (FullScreenActivity) this.b;
                FullScreenActivity.a(closeActivity);
                break;
        }
    }
}

/*
 * Stateless RxJava Action that runs a no-argument static method picked by kind:
 * DisplayCallbacksImpl's a for 0, its k for 1, and InAppMessageStreamManager's k otherwise.
 */
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Action;

public final class i_2 implements Action {
    public final int b;

    public i_2(int kind) {
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DisplayCallbacksImpl.a();
                return;
            case 1:
                DisplayCallbacksImpl.k();
                return;
            default:
                InAppMessageStreamManager.k();
                return;
        }
    }
}

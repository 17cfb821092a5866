/*
 * Binds a DisplayCallbacksImpl to an RxJava Action that calls its static i for kind 0 and its
 * static g for any other kind.
 */
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Action;

public final class g implements Action {
    public final int b;

    public final DisplayCallbacksImpl c;

    public g(DisplayCallbacksImpl impl, int kind) {
        this.b = kind;
        this.c = impl;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DisplayCallbacksImpl.i(this.c);
                return;
            default:
                DisplayCallbacksImpl.g(this.c);
                return;
        }
    }
}

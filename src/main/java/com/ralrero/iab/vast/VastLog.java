/*
 * Writes debug messages to the platform log under the caller's tag.
 */
package com.ralrero.iab.vast;

import android.util.Log;

public final class VastLog {

    private VastLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

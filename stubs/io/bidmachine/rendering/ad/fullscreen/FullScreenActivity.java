// Stand-in for the ad SDK's full-screen activity, which no registry here serves: a plain Activity
// that registers the project's back callback and closes on it.
package io.bidmachine.rendering.ad.fullscreen;

import android.app.Activity;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import com.google.android.material.motion.a_2;

public class FullScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, new a_2(this, 1));
    }

    public static void a(FullScreenActivity activity) {
        activity.finish();
    }
}

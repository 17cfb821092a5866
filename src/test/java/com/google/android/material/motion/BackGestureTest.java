package com.google.android.material.motion;

import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class BackGestureTest {

    @Test
    public void backClosesTheFullScreenActivityAndReachesAHandler() {
        // An app that opts in to back callbacks, as the host of the ad activity does.
        RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        // The window's dispatcher hands a back gesture to its top callback.
        OnBackInvokedCallback top = activity.getWindow().getDecorView().getViewRootImpl()
                .getOnBackInvokedDispatcher().getTopCallback();
        // The activity's top back callback must be an a_2.
        assertTrue(top instanceof a_2);
        top.onBackInvoked();
        // Invoking that callback finishes the activity.
        assertTrue(activity.isFinishing());

        // An array so the lambda can set the flag.
        boolean[] handled = new boolean[1];
        // Built with a handler and 0, a_2 must reach that handler on onBackInvoked.
        new a_2((MaterialBackHandler) () -> handled[0] = true, 0).onBackInvoked();
        assertTrue(handled[0]);
    }
}

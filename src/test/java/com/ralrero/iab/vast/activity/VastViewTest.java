/*
 * Drives VastView under Robolectric. Each test shows an ad in a fresh activity and records
 * listener callbacks as strings in events. It then checks video state, end-card visibility and the
 * reported events after clicks, countdowns and WebView callbacks. Videos are tiny temp files that
 * only need to open; playback is read from the shadow VideoView's recorded state. The last test
 * checks how VastLoadListener's claim and setFuture hand a future over, with and without
 * contention.
 */
package com.ralrero.iab.vast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowVideoView.PAUSE;
import static org.robolectric.shadows.ShadowVideoView.START;
import static org.robolectric.shadows.ShadowVideoView.STOP;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.ralrero.iab.CacheControl;
import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.VastRequest;
import com.ralrero.iab.vast.processor.VastAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VastViewTest {
    /**
     * Click-through URL used by most ads; events for it read "click" followed by this URL.
     */
    private static final String URL = "https://example.com/landing";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by every show call in a test, so a second show appends to the same list; tests clear
     * it between parts.
     */
    private final List<String> events = new ArrayList<>();

    private VastView show(VastAd ad, boolean r1) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VastView view = new VastView(activity);
        activity.setContentView(view);
        // The listener is set before display because loadVideo calls back at once, and an error
        // would otherwise reach a null listener.
        view.setListener(new VastViewListener() {
            @Override
            public void onClick(VastView vastView, VastRequest request, String url) {
                events.add("click " + url);
            }

            @Override
            public void onFinish(VastView vastView, VastRequest request) {
                events.add("finish");
            }

            @Override
            public void onError(VastView vastView, VastRequest request, IabError error) {
                events.add("error " + error);
            }
        });
        view.display(new VastRequest(ad, CacheControl.Stream, r1));
        return view;
    }

    private VastAd ad(String clickUrl, Uri image, String imageContent, String html) throws Exception {
        File video = folder.newFile();
        // The file only has to exist for loadVideo's open to succeed.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return new VastAd(Uri.fromFile(video), clickUrl, image, imageContent, html);
    }

    /**
     * Scans direct children only, so group must be the layout that holds the button: the view
     * itself for the controls, endCard for Replay.
     */
    private static View button(ViewGroup group, String text) {
        for (int i = 0; ; i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(text)) {
                return child;
            }
        }
    }

    private static int state(VastView view) {
        // Last state the shadow recorded, compared with its START, PAUSE and STOP constants.
        return shadowOf(view.videoView).getCurrentVideoState();
    }

    private static void idle(Duration duration) {
        // Advances the main looper's clock, running posted work such as countdown ticks and image
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void displayPlaysTheVideoOrReportsAMissingMediaFile() throws Exception {
        VastAd ad = ad(URL, null, null, null);
        VastView view = show(ad, false);
        assertEquals(START, state(view));
        assertEquals(ad.mediaFileUri.toString(), shadowOf(view.videoView).getVideoURIString());

        show(new VastAd(Uri.fromFile(new File(folder.getRoot(), "gone.mp4")), URL, null, null, null), false);
        // Only the prefix is checked; the first show reported nothing, so the error is event 0,
        // and the message doubles as the failure text.
        assertTrue(events.get(0), events.get(0).startsWith("error Error loading video after showing with Stream - "));
    }

    @Test
    public void videoAndReplayTapsClickThroughOnlyWithAUrl() throws Exception {
        VastView view = show(ad(URL, null, null, null), false);
        // A tap on the video and a tap on Replay each report the click-through once.
        view.videoView.performClick();
        button(view.endCard, "Replay").performClick();
        assertEquals(List.of("click " + URL, "click " + URL), events);
        assertTrue(view.viewState.clicked);

        // With no click-through URL the tap reports nothing, so the count stays at 2.
        show(ad(null, null, null, null), false).videoView.performClick();
        assertEquals(2, events.size());
    }

    @Test
    public void skipShowsTheEndCardAndPauseToggles() throws Exception {
        VastView view = show(ad(URL, null, null, null), false);
        // Pause toggles between pausing and starting the video.
        button(view, "Pause").performClick();
        assertEquals(PAUSE, state(view));
        button(view, "Pause").performClick();
        assertEquals(START, state(view));

        assertEquals(View.GONE, view.endCard.getVisibility());
        // Skip stops the video and shows the end card.
        button(view, "Skip").performClick();
        assertEquals(STOP, state(view));
        assertEquals(View.VISIBLE, view.endCard.getVisibility());
    }

    @Test
    public void closeWaitsForItsCountdownAndBackClicksOrFinishes() throws Exception {
        VastView view = show(ad(URL, null, null, null), false);
        // A close click before the countdown ends is ignored.
        view.closeView.performClick();
        assertTrue(events.isEmpty());
        // Six seconds covers the five one-second ticks and the final step that shows Close.
        idle(Duration.ofSeconds(6));
        assertEquals("Close", view.closeView.getText().toString());
        // A finished close stops the video and is reported as an error, not as a finish.
        view.closeView.performClick();
        assertEquals(List.of("error Close button clicked"), events);
        assertEquals(STOP, state(view));

        events.clear();
        VastView r1 = show(ad(URL, null, null, null), true);
        // For an R1 request the first Back reports the click-through; once clicked, a second Back
        // before completion reports nothing.
        button(r1, "Back").performClick();
        button(r1, "Back").performClick();
        assertEquals(List.of("click " + URL), events);

        // Calling the completion listener directly ends the video, after which Back reports
        // finish.
        shadowOf(r1.videoView).getOnCompletionListener().onCompletion(null);
        button(r1, "Back").performClick();
        assertEquals(List.of("click " + URL, "finish"), events);
    }

    @Test
    public void companionImageFadesInAndClicksOrFallsBackToFinish() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG, used once as a file URI and once as inline Base64 content.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File image = folder.newFile("companion.png");
        Files.write(image.toPath(), png.toByteArray());
        String content = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);

        for (VastAd ad : List.of(ad(URL, Uri.fromFile(image), null, null), ad(URL, null, content, null))) {
            VastView view = show(ad, false);
            // The bitmap decodes on another thread, so this polls up to 200 times at 10 ms, idling
            // the looper each time so the posted result is delivered.
            for (int i = 0; i < 200 && view.companionView.getDrawable() == null; i++) {
                Thread.sleep(10);
                idle(Duration.ZERO);
            }
            // Extra looper time lets work posted after the image arrives run before the
            // placeholder is checked.
            idle(Duration.ofMillis(200));
            assertEquals(View.GONE, view.placeholderView.getVisibility());
            view.companionView.performClick();
        }
        assertEquals(List.of("click " + URL, "click " + URL), events);

        events.clear();
        // Without a companion image, a tap on it reports the click-through and then finish.
        show(ad(URL, null, null, null), false).companionView.performClick();
        assertEquals(List.of("click " + URL, "finish"), events);
    }

    @Test
    public void bannerClicksOnlyWithAGestureAndGoesWithItsRenderProcess() throws Exception {
        VastView view = show(ad(URL, null, null, "<a href='https://example.com/banner'>ad</a>"), false);
        WebView banner = view.bannerView;
        assertEquals("<a href='https://example.com/banner'>ad</a>", shadowOf(banner).getLastLoadDataWithBaseURL().data);
        WebViewClient client = shadowOf(banner).getWebViewClient();
        // Without a user gesture the load is still intercepted, but nothing is reported.
        assertTrue(client.shouldOverrideUrlLoading(banner, request(false)));
        assertTrue(events.isEmpty());
        assertTrue(client.shouldOverrideUrlLoading(banner, request(true)));
        assertEquals(List.of("click https://example.com/banner"), events);

        // Returning true, the client drops the banner: it is detached from its parent and the
        // field is cleared.
        assertTrue(client.onRenderProcessGone(banner, null));
        assertNull(banner.getParent());
        assertNull(view.bannerView);
    }

    /**
     * Fake request for the banner link in which only the gesture flag varies.
     */
    private static WebResourceRequest request(boolean gesture) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://example.com/banner");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return gesture;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    @Test
    public void claimKeepsTheFutureSetBeforeIt() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // Two distinct futures to tell apart; neither runs while the test lasts.
        ScheduledFuture<?> first = executor.schedule(() -> { }, 1, TimeUnit.MINUTES);
        ScheduledFuture<?> late = executor.schedule(() -> { }, 1, TimeUnit.MINUTES);
        // The constructor argument is the lock that setFuture and claim share, as the racing case
        // relies on.
        VastLoadListener holder = new VastLoadListener(new Object());
        holder.setFuture(first);
        assertSame(first, holder.claim());
        // A later setFuture does not replace the future already claimed.
        holder.setFuture(late);
        assertSame(first, holder.claim());
        // A claim made while setFuture holds the lock waits for the future it stores.
        Object lock = new Object();
        VastLoadListener racing = new VastLoadListener(lock);
        FutureTask<Future> claimer = new FutureTask<>(racing::claim);
        synchronized (lock) {
            new Thread(claimer).start();
            // The sleep gives the claimer time to start and block on the lock, so setFuture runs
            // while the lock is still held.
            Thread.sleep(200);
            racing.setFuture(late);
        }
        assertSame(late, claimer.get());
        // Cancels the two pending one-minute tasks so the executor thread can end.
        executor.shutdownNow();
    }
}

/*
 * Plays an ad video in a frame layout with Close, Back, Skip and Pause controls on top. When the
 * video completes or is skipped, an end card covers it, holding a gray placeholder, the companion
 * image, an HTML banner and Replay. display hands the request's loadVideo a VastLoadListener built
 * with this view, and on success handleAdLoaded fills in the video, image and banner. Static
 * helpers take the view as their first argument and read or write its fields and the shared
 * viewState. setListener must run before any click, finish or error is reported, since the helpers
 * call the listener without a null check.
 */
package com.ralrero.iab.vast.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.VastRequest;
import com.ralrero.iab.vast.processor.VastAd;
import com.ralrero.iab.view.CloseCountdownView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a VAST ad's video with close, back, skip and pause controls, then shows its end card: the
 * companion image over a placeholder, the banner companion and replay. Views are made in code.
 */
public class VastView extends FrameLayout {
    private static final String LOG_TAG = "VastView";
    /**
     * Seconds the close control counts down once playback starts; close clicks do nothing until it
     * reaches zero.
     */
    private static final int CLOSE_COUNTDOWN_SECONDS = 5;

    /**
     * Set by display and passed to every listener callback, so it is null before display runs.
     */
    public VastRequest vastRequest;
    /**
     * clicked is set by handleClick and handleBannerClick; completed is set by showEndCard and
     * read by canFinish.
     */
    public final ViewState viewState = new ViewState();
    public final View placeholderView;
    public String bannerCompanion;

    final VideoView videoView;
    final CloseCountdownView closeView;
    final FrameLayout endCard;
    final ImageView companionView;
    /**
     * Not final because handleRenderProcessGone destroys the banner and sets this to null.
     */
    WebView bannerView;
    private final List<WebView> gestureWebViews = new ArrayList<>();
    private VastViewListener listener;
    /**
     * Set only by handleAdLoaded; handleClick treats null as no ad loaded yet.
     */
    private VastAd vastAd;

    public static final class ViewState {
        public boolean clicked;
        public boolean completed;
    }

    /**
     * Children draw in the order they are added, so later ones sit on top; corner places each
     * control by its gravity.
     */
    public VastView(Context context) {
        super(context);
        videoView = new VideoView(context);
        videoView.setOnClickListener(new VideoClickListener(this));
        videoView.setOnCompletionListener(player -> showEndCard());
        addView(videoView);
        closeView = new CloseCountdownView(context);
        closeView.setListener(new CloseClickListener(this));
        addView(closeView, corner(Gravity.TOP | Gravity.END));
        addView(button("Back", new BackButtonClickListener(this)), corner(Gravity.TOP | Gravity.START));
        addView(button("Skip", new SecondaryClickListener(this)), corner(Gravity.BOTTOM | Gravity.END));
        addView(button("Pause", new TertiaryClickListener(this)), corner(Gravity.BOTTOM | Gravity.START));

        // Hidden until completion or Skip; the placeholder goes in first so the companion image is
        // drawn over it.
        endCard = new FrameLayout(context);
        endCard.setVisibility(GONE);
        placeholderView = new View(context);
        placeholderView.setBackgroundColor(Color.DKGRAY);
        endCard.addView(placeholderView);
        companionView = new ImageView(context);
        endCard.addView(companionView);
        bannerView = new WebView(context);
        bannerView.setWebViewClient(new VastWebViewClient(this));
        endCard.addView(bannerView, corner(Gravity.BOTTOM));
        endCard.addView(button("Replay", new ReplayClickListener(this)), corner(Gravity.CENTER));
        // Added last so that, once visible, it covers the video and all four controls.
        addView(endCard);
    }

    private Button button(String text, OnClickListener clickListener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(clickListener);
        return button;
    }

    private static LayoutParams corner(int gravity) {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    public void setListener(VastViewListener listener) {
        this.listener = listener;
    }

    /**
     * The request is stored before loading because loadVideo may call back at once, and the
     * callbacks read vastRequest.
     */
    public void display(VastRequest request) {
        vastRequest = request;
        request.loadVideo(getContext(), new VastLoadListener(this, true, request.getCacheControl()));
    }

    /**
     * Goes through the close control, so back does nothing until the countdown has finished.
     */
    public void handleBackPress() {
        closeView.performClick();
    }

    /**
     * completed is set first, so canFinish is true from the moment the end card shows.
     */
    private void showEndCard() {
        viewState.completed = true;
        endCard.setVisibility(VISIBLE);
    }

    /**
     * The companion view is passed as a weak reference, so the image load does not keep it
     * reachable; banner HTML loads only when present, with a null base URL; play false leaves the
     * video and the countdown idle.
     */
    static void handleAdLoaded(VastView view, VastRequest request, VastAd ad, boolean play) {
        view.vastAd = ad;
        view.videoView.setVideoURI(ad.mediaFileUri);
        new ImageLoadTask(view, view.getContext(), ad.companionImageUri, ad.companionImageContent,
                new WeakReference<>(view.companionView));
        view.bannerCompanion = ad.bannerCompanionHtml;
        if (view.bannerCompanion != null) {
            view.bannerView.loadDataWithBaseURL(null, view.bannerCompanion, "text/html", "utf-8", null);
        }
        if (play) {
            view.videoView.start();
            view.closeView.startCountdown(CLOSE_COUNTDOWN_SECONDS);
        }
    }

    /**
     * Returns false and reports nothing when no ad is loaded or it has no click-through URL;
     * otherwise clicked is set before the listener runs, so the listener already sees it.
     */
    static boolean handleClick(VastView view) {
        if (view.vastAd == null || view.vastAd.clickThroughUrl == null) {
            return false;
        }
        view.viewState.clicked = true;
        view.listener.onClick(view, view.vastRequest, view.vastAd.clickThroughUrl);
        return true;
    }

    static boolean canFinish(VastView view) {
        return view.viewState.completed;
    }

    static void finish(VastView view) {
        view.listener.onFinish(view, view.vastRequest);
    }

    /**
     * Stops playback before reporting, and uses the listener it is given rather than the view's
     * field.
     */
    static void handleError(VastView view, VastViewListener listener, VastRequest request, IabError error) {
        view.videoView.stopPlayback();
        listener.onError(view, request, error);
    }

    static VastViewListener getListener(VastView view) {
        return view.listener;
    }

    static List<WebView> getGestureWebViews(VastView view) {
        return view.gestureWebViews;
    }

    static String getLogTag(VastView view) {
        return LOG_TAG;
    }

    static void handleSecondaryClick(VastView view) {
        view.videoView.stopPlayback();
        view.showEndCard();
    }

    /**
     * Pauses a playing video and calls start in every other state.
     */
    static void handleTertiaryClick(VastView view) {
        if (view.videoView.isPlaying()) {
            view.videoView.pause();
        } else {
            view.videoView.start();
        }
    }

    /**
     * Reports the URL the banner tried to open, not the ad's click-through URL, and marks the view
     * clicked.
     */
    static void handleBannerClick(VastView view, String html, String url) {
        view.viewState.clicked = true;
        view.listener.onClick(view, view.vastRequest, url);
    }

    /**
     * Detaches the banner before destroying it, then clears the field, so any later use of
     * bannerView must expect null.
     */
    static void handleRenderProcessGone(VastView view) {
        view.endCard.removeView(view.bannerView);
        view.bannerView.destroy();
        view.bannerView = null;
    }
}

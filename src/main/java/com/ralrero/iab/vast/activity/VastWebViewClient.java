/*
 * WebViewClient for a VastView banner. It records web views that received a user gesture, treats
 * only their navigations as banner clicks, and keeps every navigation from loading inside the
 * WebView.
 */
package com.ralrero.iab.vast.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrero.iab.vast.VastLog;

public final class VastWebViewClient extends WebViewClient {
    public final VastView vastView;

    public VastWebViewClient(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only web views touched by the user count as clicked
        if (request.hasGesture()) {
            VastView.getGestureWebViews(vastView).add(view);
        }
        // The request variant only records the gesture and then defers to the string variant, so
        // both entry points share one click check.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (VastView.getGestureWebViews(vastView).contains(view)) {
            VastLog.debug(VastView.getLogTag(vastView), "banner clicked");
            VastView.handleBannerClick(vastView, vastView.bannerCompanion, url);
        }
        // Returning true stops the WebView from loading the URL itself, whether or not it counted
        // as a click.
        return true;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        VastView.handleRenderProcessGone(vastView);
        // Returning true tells the platform the app has handled the lost renderer, so the app
        // process is not terminated.
        return true;
    }
}

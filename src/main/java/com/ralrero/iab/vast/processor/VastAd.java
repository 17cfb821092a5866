package com.ralrero.iab.vast.processor;

import android.net.Uri;

/**
 * A parsed ad: its video, click-through and companions; a companion may be null.
 */
public final class VastAd {
    /**
     * Opened by loadVideo as a check, then given to the VideoView.
     */
    public final Uri mediaFileUri;
    /**
     * When null, handleClick returns false and taps report nothing.
     */
    public final String clickThroughUrl;
    public final Uri companionImageUri;
    /**
     * Inline companion image, Base64 encoded.
     */
    public final String companionImageContent;
    /**
     * Loaded into the banner WebView only when not null.
     */
    public final String bannerCompanionHtml;

    public VastAd(Uri mediaFileUri, String clickThroughUrl, Uri companionImageUri, String companionImageContent,
                  String bannerCompanionHtml) {
        this.mediaFileUri = mediaFileUri;
        this.clickThroughUrl = clickThroughUrl;
        this.companionImageUri = companionImageUri;
        this.companionImageContent = companionImageContent;
        this.bannerCompanionHtml = bannerCompanionHtml;
    }
}

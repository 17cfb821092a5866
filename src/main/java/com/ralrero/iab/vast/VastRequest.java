package com.ralrero.iab.vast;

import android.content.Context;

import com.ralrero.iab.CacheControl;
import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.processor.VastAd;

import java.io.IOException;
import java.io.InputStream;

/**
 * One ad to show; R1 requests treat back as a click until the ad has been clicked.
 */
public final class VastRequest {
    private final VastAd vastAd;
    private final CacheControl cacheControl;
    private final boolean r1;

    public VastRequest(VastAd vastAd, CacheControl cacheControl, boolean r1) {
        this.vastAd = vastAd;
        this.cacheControl = cacheControl;
        this.r1 = r1;
    }

    public boolean isR1() {
        return r1;
    }

    public CacheControl getCacheControl() {
        return cacheControl;
    }

    /**
     * The media file is opened only to check that it can be; nothing is read, and playback later
     * uses the uri itself.
     */
    public void loadVideo(Context context, VastLoadCallback callback) {
        // The video is loaded only when its media file can be opened.
        try (InputStream ignored = context.getContentResolver().openInputStream(vastAd.mediaFileUri)) {
            // Runs inside the try, while the stream is still open.
            callback.onLoaded(this, vastAd);
        } catch (IOException e) {
            callback.onLoadFailed(this, IabError.placeholder("Media file not opened: " + e.getMessage()));
        }
    }
}

/*
 * Loads a companion bitmap for a VastView into an ImageView, then sets the view's click behaviour
 * from the outcome. The constructor starts the AsyncBitmapTask load, or calls onBitmapLoaded(null)
 * at once when there is neither inline content nor an existing local file. A loaded bitmap fades
 * in and gets CompanionClickListener, while a null bitmap gets CompanionFallbackClickListener.
 */
package com.ralrero.iab.vast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

public final class ImageLoadTask extends AsyncBitmapTask {

    public final VastView vastView;
    /**
     * Held weakly so a pending load does not keep the ImageView alive; if the view has been
     * collected, onBitmapLoaded does nothing.
     */
    public final WeakReference<ImageView> imageRef;

    public ImageLoadTask(VastView vastView,
                         Context context,
                         Uri url,
                         String bitmapContent,
                         WeakReference<ImageView> imageRef) {
        super();
        this.vastView = vastView;
        this.imageRef = imageRef;
        // contextRef, uri and bitmapContent are inherited fields and are set here before start is
        // called.
        contextRef = new WeakReference<>(context);
        this.uri = url;
        this.bitmapContent = bitmapContent;

        // Without inline content or an existing local file there is nothing to load
        if (bitmapContent == null && (url == null || TextUtils.isEmpty(url.getPath()) || !new File(url.getPath()).exists())) {
            // For example, a null uri with no content, or a uri whose path names a missing file,
            // skips loading and goes straight to the fallback listener.
            onBitmapLoaded(null);
        } else {
            start();
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ImageView imageView = imageRef.get();
        if (imageView != null) {
            View.OnClickListener onClickListener;
            if (bitmap == null) {
                onClickListener = new CompanionFallbackClickListener(this);
            } else {
                imageView.setImageBitmap(bitmap);
                // Alpha starts at 0, so the 100 ms animation to 1 fades the bitmap in, and the
                // animation's end hides the placeholder.
                imageView.setAlpha(0.0f);
                imageView.animate().alpha(1.0f).setDuration(100L).setListener(new HideAfterFadeListener(this)).start();
                onClickListener = new CompanionClickListener(this);
            }
            imageView.setOnClickListener(onClickListener);
        }
    }

}

package com.ralrero.iab.vast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ralrero.iab.vast.VastLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * Decodes a bitmap from Base64 content, or else from the uri, off the main thread, and hands it
 * (null when it could not be decoded) to onBitmapLoaded on the main thread.
 */
public abstract class AsyncBitmapTask {
    protected WeakReference<Context> contextRef;
    protected Uri uri;
    protected String bitmapContent;

    public abstract void onBitmapLoaded(Bitmap bitmap);

    /**
     * Every call starts a new thread; set contextRef, and uri or bitmapContent, before calling,
     * and contextRef must not be null.
     */
    public void start() {
        new Thread(() -> {
            Bitmap bitmap = null;
            Context context = contextRef.get();
            // Inline content is preferred over the uri and needs no context.
            if (bitmapContent != null) {
                byte[] bytes = Base64.decode(bitmapContent, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else if (context != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    VastLog.debug("AsyncBitmapTask", "bitmap not read: " + e.getMessage());
                }
            }
            // A final copy so the posted lambda can capture it.
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> onBitmapLoaded(loaded));
        }).start();
    }
}

/*
 * Serves two roles. As a VastLoadCallback it forwards load results to a VastView, and through
 * claim and setFuture it guards a ScheduledFuture with the lock object. setFuture stores the
 * future only while flag is false, and claim sets flag under the same lock and returns whatever
 * target holds, so once claim has run no later future is stored.
 */
package com.ralrero.iab.vast.activity;

import com.ralrero.iab.CacheControl;
import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.VastLoadCallback;
import com.ralrero.iab.vast.VastRequest;
import com.ralrero.iab.vast.processor.VastAd;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class VastLoadListener implements VastLoadCallback {
    public final Object lock;
    public Object target;
    /**
     * In the VastView constructor this flag is forwarded to handleAdLoaded; in the future role it
     * records that claim has run.
     */
    public boolean flag;

    public VastLoadListener(VastView vastView, boolean flag, CacheControl cacheControl) {
        target = vastView;
        this.flag = flag;
        lock = cacheControl;
    }

    /**
     * Leaves target null and flag false, so claim returns null until setFuture has stored a
     * future.
     */
    public VastLoadListener(Object lock) {
        this.lock = lock;
    }

    public Future claim() {
        synchronized (lock) {
            flag = true;
            return (ScheduledFuture) target;
        }
    }

    public void setFuture(ScheduledFuture scheduledFuture) {
        synchronized (lock) {
            if (!flag) {
                target = scheduledFuture;
            }
        }
    }

    @Override
    public void onLoadFailed(VastRequest request, IabError error) {
        VastView vastView = (VastView) target;
        // The lock object, a CacheControl when built with the VastView constructor, is formatted
        // into the message along with the original error.
        VastView.handleError(vastView, VastView.getListener(vastView), request,
                IabError.placeholder(String.format("Error loading video after showing with %s - %s",
                        lock, error)));
    }

    @Override
    public void onLoaded(VastRequest vastRequest, VastAd vastAd) {
        VastView.handleAdLoaded((VastView) target, vastRequest, vastAd, flag);
    }

}

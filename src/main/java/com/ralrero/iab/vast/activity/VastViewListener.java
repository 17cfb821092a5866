/*
 * Receives a VastView's click-through with the URL to open, its finish and its errors, each with
 * the request shown.
 */
package com.ralrero.iab.vast.activity;

import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.VastRequest;

public interface VastViewListener {
    void onClick(VastView view, VastRequest request, String url);

    void onFinish(VastView view, VastRequest request);

    void onError(VastView view, VastRequest request, IabError error);
}

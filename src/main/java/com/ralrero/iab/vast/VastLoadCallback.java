/*
 * Receives the outcome of one request's video load: the parsed ad, or an error.
 */
package com.ralrero.iab.vast;

import com.ralrero.iab.IabError;
import com.ralrero.iab.vast.processor.VastAd;

public interface VastLoadCallback {
    void onLoaded(VastRequest request, VastAd ad);

    void onLoadFailed(VastRequest request, IabError error);
}

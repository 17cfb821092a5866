/*
 * Defers one read into a Callable whose kind picks the source. Kind 0 goes through
 * CampaignCacheClient's static a, kind 1 asks a RemoteConfigComponent for its default, and other
 * kinds read a ConfigStorageClient, whose IOException propagates out of call.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class b implements Callable {
    public final int b;

    public final Object c;

    public b(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (b) {
            case 0:
                return CampaignCacheClient.a((CampaignCacheClient) this.c);
            case 1:
                return ((RemoteConfigComponent) this.c).getDefault();
            default:
                return ((ConfigStorageClient) this.c).read();
        }
    }
}

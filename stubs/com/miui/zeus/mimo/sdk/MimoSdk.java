// Stand-in for the outside ad SDK (not the real one): it serves no ads, only what its callers need to run.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {

    private static boolean sReady;

    /** The SDK is ready once initialised with a non-empty app id. */
    public static void init(Context context, String appId) {
        sReady = appId != null && !appId.isEmpty();
    }

    public static boolean isSdkReady() {
        return sReady;
    }
}

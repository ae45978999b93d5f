/*
 * Keeps one shared instance whose onAdCallback turns each reported ad event into a single debug
 * line through LogUtils, tagged with this class's full name.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.tools.LogUtils;

/**
 * Reports the ad events of every channel, one log line each.
 */
public class ChannelCallbackHelper {

    private static final String TAG = ChannelCallbackHelper.class.getName();
    private static final ChannelCallbackHelper INSTANCE = new ChannelCallbackHelper();

    private ChannelCallbackHelper() {
    }

    public static ChannelCallbackHelper getInstance() {
        return INSTANCE;
    }

    public void onAdCallback(AdChannel channel, AdCallbackType callbackType, int code, String msg,
                             AdType adType, String eventType, boolean state) {
        // MiAdsTest finds these lines by that tag and parses "callbackType=X," and "adType=...,
        // eventType=..., state=..." out of them, so keep this field order and these separators.
        LogUtils.d(TAG, "onAdCallback: channel=" + channel + ", callbackType=" + callbackType
                + ", code=" + code + ", msg=" + msg + ", adType=" + adType
                + ", eventType=" + eventType + ", state=" + state);
    }
}

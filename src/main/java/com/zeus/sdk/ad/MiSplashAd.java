/*
 * Requests and shows one Mimo splash ad in a given container. Each step is reported to
 * ChannelCallbackHelper as a XIAOMI_AD splash callback with event type "splash" and state false.
 * Show, click, close, failure and load are also relayed to the caller's ISplashAdListener. Setup
 * runs from the constructor, possibly delayed. destroyAd recycles the worker and also stops a
 * delayed setup that has not run yet.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.ISplashAdListener;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;

public class MiSplashAd {

    private static final String TAG = MiSplashAd.class.getName();
    private ISplashAdListener mListener;
    private IAdWorker mWorker;
    /**
     * Set only by destroyAd and checked by the delayed setup, so a setup still pending when
     * destroyAd runs is skipped.
     */
    private boolean mDestroyed;

    public MiSplashAd(final Activity activity, final ViewGroup splashContainer, final String splashId, final ISplashAdListener listener) {
        mListener = listener;
        // If the SDK is not ready, setup is retried once after 400 ms; if it is still not ready
        // then, init runs regardless, unless destroyAd was called in the meantime.
        if (!MimoSdk.isSdkReady()) {
            PluginTools.post(new Runnable() {
                @Override
                public void run() {
                    if (!mDestroyed) {
                        init(activity, splashContainer, splashId);
                    }
                }
            }, 400);
        } else {
            init(activity, splashContainer, splashId);
        }
    }

    private void init(final Activity activity, final ViewGroup splashContainer, final String splashId) {
        try {
            // REQUEST_AD is reported before the worker exists, so it is sent even when creation
            // then fails.
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.REQUEST_AD, 0, "splash ad request.", AdType.SPLASH, "splash", false);
            mWorker = AdWorkerFactory.getAdWorker(activity, splashContainer, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.SHOW_AD, 0, "splash ad show.", AdType.SPLASH, "splash", false);
                    if (mListener != null) {
                        mListener.onAdShow(AdChannel.XIAOMI_AD);
                    }
                }

                @Override
                public void onAdClick() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.CLICK_AD, 0, "splash ad click.", AdType.SPLASH, "splash", false);
                    if (mListener != null) {
                        mListener.onAdClick();
                    }
                }

                @Override
                public void onAdDismissed() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.CLOSE_AD, 0, "splash ad close.", AdType.SPLASH, "splash", false);
                    if (mListener != null) {
                        mListener.onAdClose();
                    }
                }

                @Override
                public void onAdFailed(String errorMessage) {
                    // The SDK message goes only to the listener; the channel callback text omits
                    // it and uses code 0.
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.ERROR_AD, 0, "splash ad error.", AdType.SPLASH, "splash", false);
                    if (mListener != null) {
                        mListener.onAdFailed(errorMessage);
                    }
                }

                // Loading is forwarded only to the listener; unlike the other events, no channel
                // callback is sent here.
                @Override
                public void onAdLoaded() {
                    if (mListener != null) {
                        mListener.onAdLoaded();
                    }
                }
            }, com.xiaomi.ad.common.pojo.AdType.AD_SPLASH);
            // The worker loads and shows in one step; all later progress arrives through the
            // listener above.
            mWorker.loadAndShow(splashId);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during creation or loading is reported the same way as an SDK failure,
            // and the exception's message, which may be null, is passed to the listener.
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.ERROR_AD, 0, "splash ad error.", AdType.SPLASH, "splash", false);
            if (mListener != null) {
                mListener.onAdFailed(e.getMessage());
            }
        }
    }

    public void destroyAd() {
        // The flag is set before the worker check, so calling destroyAd while setup is still
        // pending cancels it even though no worker exists yet.
        mDestroyed = true;
        if (mWorker != null) {
            try {
                mWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the worker makes repeated destroyAd calls skip recycle.
            mWorker = null;
        }
    }

}

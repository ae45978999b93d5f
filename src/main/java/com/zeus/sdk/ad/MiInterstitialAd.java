/*
 * Manages one Mimo interstitial worker attached to the activity's decor view, tracks whether an ad
 * is loaded, and reports each step to ChannelCallbackHelper as XIAOMI_AD interstitial callbacks.
 * loadAd either shows a ready ad or requests a new one. The listener sets the ready flag and, on
 * the first non-cache load or the first after a failure, shows the ad as soon as it arrives.
 * hasInterstitial and ad dismissal both post preloads, so that an ad can be ready for the next
 * call.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.tools.LogUtils;

public class MiInterstitialAd {

    private static final String TAG = MiInterstitialAd.class.getName();
    private IAdWorker mAdWorker;
    /**
     * True from onAdLoaded until the next show in loadAd or onAdPresent; hasInterstitial and
     * loadAd read it.
     */
    private boolean mReady = false;
    /**
     * Starts true and is reset by onAdFailed; while true, a load not marked as cache shows its ad
     * as soon as it arrives, and the flag then turns false.
     */
    private boolean mNowShow = true;
    private String mPosId;
    private String mEventType;
    private boolean mState;
    /**
     * Holds the isCache flag of the most recent loadAd call, which onAdLoaded reads to decide
     * whether to show.
     */
    private boolean mCache = false;

    public MiInterstitialAd(Activity activity, String interstitialId) {
        this.mPosId = interstitialId;
        init(activity);
    }

    private void init(Activity activity) {
        try {
            mAdWorker = AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(),
                    new InterstitialAdListener(), AdType.AD_INTERSTITIAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setParams(String eventType, boolean state) {
        mEventType = eventType;
        mState = state;
    }

    public boolean hasInterstitial() {
        if (mAdWorker != null && mReady) {
            LogUtils.d(TAG, "hasInterstitial:true");
            return true;
        } else {
            LogUtils.d(TAG, "hasInterstitial:false");
            // When no ad is ready, a cache load is posted so a later check can return true; the
            // caller still gets false now.
            PluginTools.post(new Runnable() {
                @Override
                public void run() {
                    loadAd(true);
                }
            });
            return false;
        }
    }

    public void loadAd() {
        loadAd(false);
    }

    // isCache: only preload; a ready ad is shown only when this is false
    public void loadAd(boolean isCache) {
        // Set before the guard checks, so mCache changes even when the call returns early.
        this.mCache = isCache;
        if (mAdWorker == null || mPosId == null) return;
        if (!MimoSdk.isSdkReady()) return;
        try {
            // Example: after a cache load, mReady is true; loadAd(false) shows the ad and clears
            // mReady, while loadAd(true) would load again instead.
            if (mReady && !isCache) {
                mAdWorker.show();
                mReady = false;
            } else {
                mAdWorker.load(mPosId);
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                        AdCallbackType.REQUEST_AD, 0, "interstitial ad request.",
                        com.zeus.sdk.ad.base.AdType.INTERSTITIAL, mEventType, mState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyAd() {
        if (mAdWorker != null) {
            try {
                mAdWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdWorker = null;
        }
    }

    private class InterstitialAdListener implements MimoAdListener {
        @Override
        public void onAdPresent() {
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.SHOW_AD, 0, "interstitial ad show.",
                    com.zeus.sdk.ad.base.AdType.INTERSTITIAL, mEventType, mState);
        }

        @Override
        public void onAdClick() {
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.CLICK_AD, 0, "interstitial ad click.",
                    com.zeus.sdk.ad.base.AdType.INTERSTITIAL, mEventType, mState);
        }

        @Override
        public void onAdDismissed() {
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.CLOSE_AD, 0, "interstitial ad close.",
                    com.zeus.sdk.ad.base.AdType.INTERSTITIAL, mEventType, mState);
            // A cache reload is posted with a 2000 delay after each close, so the next ad is
            // prepared without being shown.
            PluginTools.post(new Runnable() {
                @Override
                public void run() {
                    loadAd(true);
                }
            }, 2000);
        }

        @Override
        public void onAdFailed(String errorMessage) {
            // Re-arming mNowShow means the next successful non-cache load is shown at once.
            mNowShow = true;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.ERROR_AD, 1402, "interstitial ad error," + errorMessage, com.zeus.sdk.ad.base.AdType.INTERSTITIAL, mEventType, mState);
        }

        @Override
        public void onAdLoaded() {
            mReady = true;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                    AdCallbackType.READY_AD, 0, "interstitial ad ready.",
                    com.zeus.sdk.ad.base.AdType.INTERSTITIAL, mEventType, mState);
            // Trace: the first loadAd() sets mCache false and loads. Here mReady becomes true and
            // mNowShow is true, so loadAd() shows the ad and mNowShow becomes false. Later
            // non-cache loads only mark the ad ready and need another loadAd() to show it.
            if (mNowShow) {
                if (!mCache) {
                    loadAd();
                    mNowShow = false;
                }
            }
        }
    }

}

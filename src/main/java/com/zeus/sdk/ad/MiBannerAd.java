/*
 * Wraps one Mimo banner worker bound to a container view and forwards each of its lifecycle events
 * to ChannelCallbackHelper as XIAOMI_AD banner callbacks. The constructor creates the worker,
 * loadAd requests and shows an ad by position id, and destroyAd recycles it. Once destroyed, the
 * instance cannot load again. The event type and state from setParams are read from the fields
 * when each callback fires, so calling it before loadAd tags that request and its later events.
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
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

public class MiBannerAd {

    private static final String TAG = MiBannerAd.class.getName();
    private IAdWorker mAdWorker;
    private String mEventType;
    private boolean mState;

    public MiBannerAd(Activity activity, ViewGroup bannerContainer) {
        init(activity, bannerContainer);
    }

    public void setParams(String eventType, boolean state) {
        mEventType = eventType;
        mState = state;
    }

    private void init(final Activity activity, final ViewGroup bannerContainer) {
        try {
            // Existing child views are cleared so the worker starts with an empty container.
            bannerContainer.removeAllViews();
            // If worker creation throws, mAdWorker stays null and every later loadAd returns at
            // once.
            mAdWorker = AdWorkerFactory.getAdWorker(activity, bannerContainer, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.SHOW_AD, 0, "banner ad show.", AdType.BANNER, mEventType, mState);
                }

                @Override
                public void onAdClick() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.CLICK_AD, 0, "banner ad click.", AdType.BANNER, mEventType, mState);
                }

                @Override
                public void onAdDismissed() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.CLOSE_AD, 0, "banner ad close.", AdType.BANNER, mEventType, mState);
                }

                @Override
                public void onAdFailed(String errorMessage) {
                    // Failures carry code 1302 and append the SDK message to the text; the other
                    // events use code 0.
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.ERROR_AD, 1302, "banner ad error." + errorMessage, AdType.BANNER, mEventType, mState);
                }

                @Override
                public void onAdLoaded() {
                    ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                            AdCallbackType.READY_AD, 0, "banner ad ready.", AdType.BANNER, mEventType, mState);
                }
            }, com.xiaomi.ad.common.pojo.AdType.AD_BANNER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAd(String bannerId) {
        // Calls with no worker, a null id or an SDK that is not ready return without any callback,
        // so the caller gets no REQUEST_AD either.
        if (mAdWorker == null || bannerId == null) return;
        if (!MimoSdk.isSdkReady()) return;
        try {
            mAdWorker.loadAndShow(bannerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // REQUEST_AD is sent after the try block, so it is reported even when loadAndShow threw.
        ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.XIAOMI_AD,
                AdCallbackType.REQUEST_AD, 0, "banner ad request.", AdType.BANNER, mEventType, mState);
    }

    public void destroyAd() {
        if (mAdWorker != null) {
            try {
                mAdWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulling the worker makes repeated destroyAd calls and later loadAd calls no-ops.
            mAdWorker = null;
        }
    }

}

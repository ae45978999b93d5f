// Stand-in for the outside ad SDK (not the real one): it serves no ads, only what its callers need to run.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
        return new Worker(context, container, listener, adType);
    }

    /**
     * Loads answer later on the main thread, as a network load would. A shown ad is one plain
     * view in the container; a click on it reports the click and dismisses it.
     */
    private static class Worker implements IAdWorker {
        private final Context mContext;
        private final ViewGroup mContainer;
        private final MimoAdListener mListener;
        private final AdType mAdType;
        private boolean mLoaded;
        private View mAdView;

        Worker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
            mContext = context;
            mContainer = container;
            mListener = listener;
            mAdType = adType;
        }

        @Override
        public void load(String posId) {
            load(posId, false);
        }

        @Override
        public void loadAndShow(String posId) {
            load(posId, true);
        }

        /**
         * The real SDK fetches ads over the network, but this stub only posts one main-thread
         * task. It fails only when MimoSdk is not ready or posId is null or empty.
         */
        private void load(final String posId, final boolean thenShow) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!MimoSdk.isSdkReady()) {
                        mListener.onAdFailed("sdk not ready");
                    } else if (posId == null || posId.isEmpty()) {
                        mListener.onAdFailed("empty posId");
                    } else {
                        mLoaded = true;
                        mListener.onAdLoaded();
                        if (thenShow && mLoaded) show();
                    }
                }
            });
        }

        @Override
        public void show() {
            if (!mLoaded) {
                mListener.onAdFailed("no ad loaded");
                return;
            }
            mLoaded = false;
            removeAdView();
            TextView view = new TextView(mContext);
            view.setText(mAdType.name());
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(mAdType == AdType.AD_BANNER ? Color.BLUE
                    : mAdType == AdType.AD_SPLASH ? Color.rgb(0, 128, 0) : Color.rgb(128, 0, 128));
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAdClick();
                    removeAdView();
                    mListener.onAdDismissed();
                }
            });
            mAdView = view;
            mContainer.addView(view);
            mListener.onAdPresent();
        }

        @Override
        public void recycle() {
            removeAdView();
        }

        private void removeAdView() {
            if (mAdView != null) {
                mContainer.removeView(mAdView);
                mAdView = null;
            }
        }
    }
}

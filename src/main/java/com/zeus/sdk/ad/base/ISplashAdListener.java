package com.zeus.sdk.ad.base;

/**
 * Handed in by the caller of a splash ad to hear of its events.
 */
public interface ISplashAdListener {

    /**
     * The tests expect this after onAdLoaded, with channel XIAOMI_AD.
     */
    void onAdShow(AdChannel channel);

    void onAdClick();

    void onAdClose();

    void onAdFailed(String errorMessage);

    void onAdLoaded();
}

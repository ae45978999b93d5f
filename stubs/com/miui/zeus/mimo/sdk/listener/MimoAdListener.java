// Stand-in for the outside ad SDK (not the real one): it serves no ads, only what its callers need to run.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String errorMessage);

    void onAdLoaded();
}

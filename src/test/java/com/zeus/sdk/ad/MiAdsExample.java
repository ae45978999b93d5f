/*
 * Drives the three ad wrappers in one activity under Robolectric and prints what happens rather
 * than asserting it. Queued main-thread tasks run only when idle() drains them, so each load
 * settles at the idle call that follows it. At the end it prints the com.zeus log lines and the
 * children of each container.
 */
package com.zeus.sdk.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.ISplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game activity's part: shows a splash, a banner and an interstitial, clicks the splash, then
 * prints what was reported and what each container holds. Run with `mvn -q test -Dtest=MiAdsExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class MiAdsExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout splashContainer = new FrameLayout(activity);
        FrameLayout bannerContainer = new FrameLayout(activity);
        root.addView(splashContainer);
        root.addView(bannerContainer);
        activity.setContentView(root);
        // Must come before the ads are made: MiAdsTest shows that a splash built while the SDK is
        // not ready waits 400 ms before setting up.
        MimoSdk.init(activity, "example-app-id");

        new MiSplashAd(activity, splashContainer, "splash-pos-id", new ISplashAdListener() {
            @Override public void onAdShow(AdChannel channel) { System.out.println("splash listener: show on " + channel); }
            @Override public void onAdClick() { System.out.println("splash listener: click"); }
            @Override public void onAdClose() { System.out.println("splash listener: close"); }
            @Override public void onAdFailed(String errorMessage) { System.out.println("splash listener: failed " + errorMessage); }
            @Override public void onAdLoaded() { System.out.println("splash listener: loaded"); }
        });
        // Without this the splash view is not yet added, getChildAt(0) returns null and
        // performClick below throws.
        idle();
        printContainer("splash container", splashContainer);
        splashContainer.getChildAt(0).performClick();

        MiBannerAd banner = new MiBannerAd(activity, bannerContainer);
        // These values come back as eventType and state in every banner report, as MiAdsTest
        // checks.
        banner.setParams("main_menu", false);
        banner.loadAd("banner-pos-id");
        idle();

        MiInterstitialAd interstitial = new MiInterstitialAd(activity, "interstitial-pos-id");
        interstitial.setParams("level_end", true);
        // Per MiAdsTest the first check answers false and queues a preload, which the next idle
        // completes, so the second print is true.
        System.out.println("hasInterstitial: " + interstitial.hasInterstitial());
        idle();
        System.out.println("hasInterstitial: " + interstitial.hasInterstitial());
        // With an ad already preloaded, loadAd shows it at once, with no idle needed.
        interstitial.loadAd();

        // The com.zeus prefix picks out the SDK's own tags, such as ChannelCallbackHelper's full
        // class name.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("com.zeus")) System.out.println(item.tag + ": " + item.msg);
        }
        printContainer("splash container", splashContainer);
        printContainer("banner container", bannerContainer);
        // The interstitial goes into the decor view rather than a container.
        printContainer("decor view", (ViewGroup) activity.getWindow().getDecorView());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printContainer(String name, ViewGroup container) {
        System.out.println(name + " holds " + container.getChildCount() + " view(s):");
        for (int i = 0; i < container.getChildCount(); i++) {
            Object child = container.getChildAt(i);
            System.out.println("  " + child.getClass().getSimpleName()
                    + (child instanceof TextView ? " \"" + ((TextView) child).getText() + "\"" : ""));
        }
    }
}

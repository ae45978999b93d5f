/*
 * Checks the splash, banner and interstitial wrappers under Robolectric by reading back two
 * records: the callback types logged by ChannelCallbackHelper and, for the splash, the events its
 * listener heard. Main-thread tasks run only when idleFor advances the main looper, so each test
 * can assert what has happened before and after a chosen delay. Every test starts from a fresh
 * activity whose content view is one FrameLayout and an SDK initialised with a non-empty app id.
 * Tests that need the SDK not ready re-initialise it with an empty id.
 */
package com.zeus.sdk.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.ISplashAdListener;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiAdsTest {

    private Activity activity;
    private FrameLayout container;
    private ViewGroup decor;
    /**
     * Filled by splashListener in call order and compared as a whole list, so an extra or
     * reordered callback fails the test.
     */
    private final List<String> splashEvents = new ArrayList<>();
    private final ISplashAdListener splashListener = new ISplashAdListener() {
        @Override
        public void onAdShow(AdChannel channel) {
            splashEvents.add("show:" + channel);
        }

        @Override
        public void onAdClick() {
            splashEvents.add("click");
        }

        @Override
        public void onAdClose() {
            splashEvents.add("close");
        }

        @Override
        public void onAdFailed(String errorMessage) {
            splashEvents.add("failed:" + errorMessage);
        }

        @Override
        public void onAdLoaded() {
            splashEvents.add("loaded");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        decor = (ViewGroup) activity.getWindow().getDecorView();
        MimoSdk.init(activity, "app-id");
    }

    /** The callback types reported to ChannelCallbackHelper so far, in order. */
    private static List<String> reported() {
        List<String> types = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ChannelCallbackHelper.class.getName())) {
            // Keeps only the word between "callbackType=" and the next comma; for example
            // "onAdCallback: channel=XIAOMI_AD, callbackType=SHOW_AD, code=..." gives "SHOW_AD". A
            // message that does not match is kept whole.
            types.add(item.msg.replaceAll(".*callbackType=(\\w+),.*", "$1"));
        }
        return types;
    }

    private static String lastReport() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(ChannelCallbackHelper.class.getName());
        // Assumes at least one report exists.
        return items.get(items.size() - 1).msg;
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock on by millis and runs each task due by then; idleFor(0)
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Splash

    @Test
    public void splashShowsInContainerAndReportsRequestAndShow() {
        MiSplashAd splash = new MiSplashAd(activity, container, "splash-id", splashListener);
        idleFor(0);
        // A successful splash reports no READY_AD, unlike banner and interstitial, even though its
        // listener hears onAdLoaded before the show.
        assertEquals(asList("REQUEST_AD", "SHOW_AD"), reported());
        assertEquals(asList("loaded", "show:XIAOMI_AD"), splashEvents);
        assertEquals(1, container.getChildCount());
        // destroyAd must take the shown view back out of the container.
        splash.destroyAd();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashBeforeSdkReadySetsUp400msLater() {
        // With an empty app id the SDK is not ready when the splash is built, so set-up is
        // deferred. Making it ready straight afterwards lets the deferred attempt succeed.
        MimoSdk.init(activity, "");
        new MiSplashAd(activity, container, "splash-id", splashListener);
        MimoSdk.init(activity, "app-id");
        // 399 ms is one short of the 400 ms delay, so nothing is reported yet; the extra 1 ms
        // reaches it and the request and show follow.
        idleFor(399);
        assertEquals(asList(), reported());
        idleFor(1);
        assertEquals(asList("REQUEST_AD", "SHOW_AD"), reported());
    }

    @Test
    public void splashDestroyedWithin400msNeverSetsUp() {
        MimoSdk.init(activity, "");
        MiSplashAd splash = new MiSplashAd(activity, container, "splash-id", splashListener);
        MimoSdk.init(activity, "app-id");
        // Destroying before the delay ends must cancel the deferred set-up, so even after 400 ms
        // nothing is reported or added.
        splash.destroyAd();
        idleFor(400);
        assertEquals(asList(), reported());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashFailureReportsErrorAndCallsOnAdFailed() {
        // An empty position id makes the load fail: ERROR_AD follows REQUEST_AD, and the listener
        // gets exactly one "failed:" event.
        new MiSplashAd(activity, container, "", splashListener);
        idleFor(0);
        assertEquals(asList("REQUEST_AD", "ERROR_AD"), reported());
        assertEquals(1, splashEvents.size());
        assertTrue(splashEvents.get(0).startsWith("failed:"));
        assertEquals(0, container.getChildCount());
    }

    // Banner

    @Test
    public void bannerClearsContainerThenShowsAndReportsWithParams() {
        // This view must be gone as soon as the banner is constructed, before any load.
        container.addView(new View(activity));
        MiBannerAd banner = new MiBannerAd(activity, container);
        assertEquals(0, container.getChildCount());
        banner.setParams("level_end", true);
        banner.loadAd("banner-id");
        idleFor(0);
        assertEquals(asList("REQUEST_AD", "READY_AD", "SHOW_AD"), reported());
        assertTrue(lastReport().contains("adType=BANNER, eventType=level_end, state=true"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerWithNullIdOrAfterDestroySendsNothing() {
        MiBannerAd banner = new MiBannerAd(activity, container);
        // A null id sends no request at all, not even REQUEST_AD.
        banner.loadAd(null);
        idleFor(0);
        assertEquals(asList(), reported());
        banner.loadAd("banner-id");
        idleFor(0);
        banner.destroyAd();
        assertEquals(0, container.getChildCount());
        // Loading after destroyAd reports nothing more, so the list holds only the three entries
        // from the second load.
        banner.loadAd("banner-id");
        idleFor(0);
        assertEquals(asList("REQUEST_AD", "READY_AD", "SHOW_AD"), reported());
    }

    // Interstitial

    @Test
    public void interstitialLoadFromColdLoadsThenShowsOverDecorView() {
        int before = decor.getChildCount();
        MiInterstitialAd interstitial = new MiInterstitialAd(activity, "interstitial-id");
        // With nothing preloaded, loadAd must load and then show, giving three reports after one
        // idle.
        interstitial.loadAd();
        idleFor(0);
        assertEquals(asList("REQUEST_AD", "READY_AD", "SHOW_AD"), reported());
        assertEquals(before + 1, decor.getChildCount());
        interstitial.destroyAd();
        assertEquals(before, decor.getChildCount());
    }

    @Test
    public void hasInterstitialFalseQueuesPreloadThatLoadsWithoutShowing() {
        MiInterstitialAd interstitial = new MiInterstitialAd(activity, "interstitial-id");
        // Answers false and also queues a load that does not show, which the idle below completes.
        assertFalse(interstitial.hasInterstitial());
        idleFor(0);
        assertEquals(asList("REQUEST_AD", "READY_AD"), reported());
        assertTrue(interstitial.hasInterstitial());
        interstitial.loadAd();
        // The preloaded ad shows at once, with no idle between loadAd and this check.
        assertEquals(asList("REQUEST_AD", "READY_AD", "SHOW_AD"), reported());
    }

    @Test
    public void interstitialFailureReportsError1402() {
        new MiInterstitialAd(activity, "").loadAd();
        idleFor(0);
        assertEquals(asList("REQUEST_AD", "ERROR_AD"), reported());
        // The interstitial's error report carries code 1402.
        assertTrue(lastReport().contains("code=1402"));
    }

    @Test
    public void interstitialCloseQueuesPreload2sLater() {
        int before = decor.getChildCount();
        MiInterstitialAd interstitial = new MiInterstitialAd(activity, "interstitial-id");
        interstitial.loadAd();
        idleFor(0);
        // The ad view sits at index before, just after the decor view's earlier children. Clicking
        // it reports a click and then a close, and removes the view.
        decor.getChildAt(before).performClick();
        assertEquals(before, decor.getChildCount());
        assertEquals(asList("REQUEST_AD", "READY_AD", "SHOW_AD", "CLICK_AD", "CLOSE_AD"), reported());
        // Closing queues a new preload 2000 ms later: at 1999 ms there are still five reports, and
        // at 2000 ms REQUEST_AD and READY_AD follow, leaving an ad ready.
        idleFor(1999);
        assertEquals(5, reported().size());
        idleFor(1);
        assertEquals(asList("REQUEST_AD", "READY_AD", "SHOW_AD", "CLICK_AD", "CLOSE_AD", "REQUEST_AD", "READY_AD"),
                reported());
        assertTrue(interstitial.hasInterstitial());
    }
}

package com.zeus.sdk.ad.tool;

import android.os.Handler;
import android.os.Looper;

public class PluginTools {

    /** Runs the task on the main thread. */
    public static void post(Runnable runnable) {
        post(runnable, 0);
    }

    /** Runs the task on the main thread after the delay. */
    public static void post(Runnable runnable, long delayMillis) {
        // A delay of 0 still queues the task, so it never runs inline, even on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}

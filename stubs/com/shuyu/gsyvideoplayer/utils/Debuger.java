// Stand-in for GSYVideoPlayer's debug log (com.shuyu.gsyvideoplayer.utils): writes to logcat while
// enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static boolean sEnabled;

    private Debuger() {
    }

    public static void enable() {
        sEnabled = true;
    }

    public static void disable() {
        sEnabled = false;
    }

    public static void printfLog(String log) {
        if (sEnabled) Log.i("GSYVideoPlayer", log);
    }
}

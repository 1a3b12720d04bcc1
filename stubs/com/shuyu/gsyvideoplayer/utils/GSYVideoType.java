// Stand-in for GSYVideoPlayer's display settings (com.shuyu.gsyvideoplayer.utils): keeps the chosen
// fill type; the stand-in players draw no video.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static int sShowType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}

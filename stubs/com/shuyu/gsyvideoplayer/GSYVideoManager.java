// Stand-in for GSYVideoPlayer's player manager (com.shuyu.gsyvideoplayer): the shared mute flag. A
// player started while it is on plays at volume 0.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private volatile boolean mNeedMute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }
}

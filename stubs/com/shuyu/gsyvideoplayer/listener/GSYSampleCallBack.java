// Stand-in for GSYVideoPlayer's player callback (com.shuyu.gsyvideoplayer.listener): empty hooks that
// the app overrides. The stand-in players call onClickStartIcon, onClickStartThumb and onAutoComplete;
// the others follow fullscreen and small-window events, which the stand-in has none of.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onClickStartThumb(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onEnterSmallWidget(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }
}

// Stand-in for GSYVideoPlayer's player-core choice (com.shuyu.gsyvideoplayer.player): keeps the core
// class that the app picks; the stand-in players have no core.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<?> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }
}

/*
 * Callers implement this to receive player events and network status, with separate callbacks for
 * on-demand and live playback.
 */
package com.bribelia.module_player_kit.model;

import android.os.Bundle;

import com.tencent.rtmp.TXVodPlayer;

/**
 * 点播与直播播放器的事件及网络状态回调
 */
public interface ISuperPlayerListener {
    //vod
    void onVodPlayEvent(TXVodPlayer player, int event, Bundle param);

    /**
     * Only the on-demand callbacks receive the player object; live ones get just the code and
     * bundle.
     */
    void onVodNetStatus(TXVodPlayer player, Bundle status);

    //live
    void onLivePlayEvent(int event, Bundle param);

    void onLiveNetStatus(Bundle status);


}

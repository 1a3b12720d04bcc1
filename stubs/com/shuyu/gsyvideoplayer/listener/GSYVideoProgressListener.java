// Stand-in for GSYVideoPlayer's progress listener (com.shuyu.gsyvideoplayer.listener). The players
// report about once a second while they play: progress in percent, buffered percent, position and
// duration in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}

// Stand-in for GSYVideoPlayer's progress listener (com.shuyu.gsyvideoplayer.listener). The stand-in
// players have no media engine, so no progress is reported.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}

// Stand-in for GSYVideoPlayer's standard player (com.shuyu.gsyvideoplayer.video): the controls of
// GSYVideoControlView for a layout that the subclass names in getLayoutId().
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public class StandardGSYVideoPlayer extends GSYVideoControlView {
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The player subclasses name their layouts; 0 inflates none. */
    @Override
    public int getLayoutId() {
        return 0;
    }
}

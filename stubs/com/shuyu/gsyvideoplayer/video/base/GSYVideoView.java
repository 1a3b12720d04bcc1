// Stand-in for GSYVideoPlayer's base player view (com.shuyu.gsyvideoplayer.video.base): a FrameLayout
// that inflates the subclass's layout and keeps the playback state that the app's players react to.
// Android's MediaPlayer plays the url (sound only: no picture is drawn); progress is reported to the
// progress listener about once a second, and completion and errors turn into their states.
// Pause and resume move between the states the controls show and pause or restart the media.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Keeps the state machine the controls react to and gives each view its own MediaPlayer, so
 * several players can sound at once. GSYVideoPlayer instead plays through one shared manager.
 * cacheWithPlay is stored but never used, and no audio focus is requested. The callback is told
 * only of start clicks and completion. Unlike the library's onPrepared and onPlayError hooks,
 * preparing and errors only change the state here. The mute flag is read once, when the media is
 * prepared, so turning it on later does not silence a player that is already running.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected long mSeekOnStart;
    protected long mCurrentPosition;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    private int mStateBeforePause;
    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private int mBufferedPercent;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mGSYVideoProgressListener != null) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                mGSYVideoProgressListener.onProgress(duration > 0 ? position * 100 / duration : 0,
                        mBufferedPercent, position, duration);
            }
            mMainHandler.postDelayed(this, 1000);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Inflates getLayoutId() into this view; runs from the constructor. */
    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(getContext(), getLayoutId(), this);
    }

    public abstract int getLayoutId();

    protected abstract void setStateAndUi(int state);

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        releaseMedia();
        mCurrentPosition = mSeekOnStart;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mSeekOnStart > 0) mp.seekTo((int) mSeekOnStart);
            mp.setLooping(mLooping);
            if (GSYVideoManager.instance().isNeedMute()) mp.setVolume(0f, 0f);
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                mStateBeforePause = CURRENT_STATE_PLAYING;
            } else {
                startMedia();
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> onBufferingUpdate(percent));
        player.setOnCompletionListener(mp -> {
            mMainHandler.removeCallbacks(mProgressTick);
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            releaseMedia();
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            releaseMedia();
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    /** Starts the prepared media at the set speed and the progress ticks. */
    private void startMedia() {
        mMediaPlayer.start();
        if (mSpeed != 1f) mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        mMainHandler.removeCallbacks(mProgressTick);
        mMainHandler.post(mProgressTick);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mStateBeforePause = mCurrentState;
            if (mPrepared) mMediaPlayer.pause();
            mMainHandler.removeCallbacks(mProgressTick);
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        if (mPrepared) startMedia();
        setStateAndUi(mStateBeforePause);
    }

    public void release() {
        releaseVideos();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void releaseVideos() {
        mCurrentPosition = 0;
        releaseMedia();
    }

    private void releaseMedia() {
        mMainHandler.removeCallbacks(mProgressTick);
        if (mMediaPlayer != null) mMediaPlayer.release();
        mMediaPlayer = null;
        mPrepared = false;
        mBufferedPercent = 0;
    }

    /** Called as the media buffers, with the share buffered in percent. */
    public void onBufferingUpdate(int percent) {
        mBufferedPercent = percent;
    }

    public void seekTo(long position) {
        mCurrentPosition = position;
        if (mPrepared) mMediaPlayer.seekTo((int) position);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public GSYVideoView getCurrentPlayer() {
        return this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public long getCurrentPositionWhenPlaying() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : mCurrentPosition;
    }

    public long getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    protected Context getActivityContext() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context : getContext();
    }
}

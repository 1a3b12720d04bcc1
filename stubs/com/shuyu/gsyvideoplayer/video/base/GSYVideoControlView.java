// Stand-in for GSYVideoPlayer's player controls (com.shuyu.gsyvideoplayer.video.base): finds the
// standard widgets of the layout (start, thumb, title, back, fullscreen, top and bottom bars, bottom
// progress bar), turns each state into its changeUiTo... hook, shows or hides the bars on a tap of
// the video area, and starts, pauses or resumes on the start button.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;

/**
 * Maps each playback state to a changeUiTo... hook that shows or hides the bars, and drives
 * starting, pausing and resuming from the start button and the thumb. This differs from
 * GSYVideoPlayer's control view in four ways. No seek bar or time text is looked up, so progress
 * reaches the app only through the progress listener. Drags on the surface never seek or change
 * volume or brightness, so mChangePosition, mChangeVolume and mBrightness stay false. A double tap
 * toggles the bars like a single tap, where the library's double tap goes through clickStartIcon
 * to pause or resume. No timer hides the bars after a delay: they change only on a tap or a state
 * change.
 */
public abstract class GSYVideoControlView extends GSYVideoView {
    // No field initialisers here: init() fills these from the super constructor.
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected boolean mThumbPlay;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> clickStartThumb());
        View surface = findViewById(R.id.surface_container);
        if (surface != null) {
            GestureDetector taps = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClickUiToggle(e);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp(e);
                    return true;
                }
            });
            surface.setOnTouchListener((v, event) -> taps.onTouchEvent(event));
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            default: break;
        }
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                startPlayLogic();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            default:
                onVideoPause();
                break;
        }
    }

    private void clickStartThumb() {
        if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mUrl, mTitle, this);
            startPlayLogic();
        } else {
            onClickUiToggle(null);
        }
    }

    /** Shows the bars of the current state when they are hidden, hides them when they are shown. */
    protected void onClickUiToggle(MotionEvent e) {
        boolean shown = mStartButton != null ? mStartButton.getVisibility() == VISIBLE
                : mTopContainer != null && mTopContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            default:
                break;
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        onClickUiToggle(e);
    }

    /** Gesture hook of a fullscreen drag; the stand-in has no fullscreen. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    private void showControls(boolean show) {
        int visibility = show ? VISIBLE : INVISIBLE;
        if (mTopContainer != null) mTopContainer.setVisibility(visibility);
        if (mBottomContainer != null) mBottomContainer.setVisibility(visibility);
        if (mStartButton != null) mStartButton.setVisibility(visibility);
        if (mBottomProgressBar != null) mBottomProgressBar.setVisibility(show ? INVISIBLE : VISIBLE);
        if (show) updateStartImage();
    }

    protected void changeUiToNormal() {
        showControls(true);
    }

    protected void changeUiToPreparingShow() {
        showControls(true);
    }

    protected void changeUiToPlayingShow() {
        showControls(true);
    }

    protected void changeUiToPauseShow() {
        showControls(true);
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(true);
    }

    protected void changeUiToCompleteShow() {
        showControls(true);
    }

    protected void changeUiToError() {
        showControls(true);
    }

    protected void changeUiToClear() {
        showControls(false);
    }

    protected void changeUiToPrepareingClear() {
        showControls(false);
    }

    protected void changeUiToPlayingBufferingClear() {
        showControls(false);
    }

    protected void changeUiToCompleteClear() {
        showControls(false);
    }

    protected void hideAllWidget() {
        showControls(false);
    }

    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbImageViewLayout.addView(view);
        }
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}

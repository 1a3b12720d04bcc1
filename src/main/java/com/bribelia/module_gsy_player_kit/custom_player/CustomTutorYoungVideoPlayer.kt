/*
 * A GSY-based video view that plays one media URL with an optional cover, reports clicks and
 * fullscreen changes to a listener, and keeps its own play/pause icon in step with the player
 * state. bindPlayer configures the per-instance option builder, builds it onto this view and may
 * start playback at once. Each state change passes through setStateAndUi, which swaps the overlay
 * icon, rebinds its click handler to the new state and drives the animator. The companion flag
 * audioType is shared by every instance: onConfigurationChanged reads it, and release clears it
 * for all players.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_statistics.version.Log160
import com.bribelia.module_gsy_player_kit.R
import com.bribelia.module_gsy_player_kit.listener.PlayerStateListener
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class CustomTutorYoungVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CustomAbsPlayer(context, attrs) {

    /**
     * Both views are looked up from the inflated layout in init, and every use goes through a safe
     * call.
     */
    private var playImageView: AppCompatImageView? = null
    private var startImageView: AppCompatImageView? = null

    /**
     * Passed to setLooping on each bind; nothing in this class assigns it, so it stays false.
     */
    private var looping = false
    var playerStateListener: PlayerStateListener? = null
    private var pageId: String? = null
    private var animator: ObjectAnimator? = null
    /**
     * Created on first bind and reused; each bindPlayer call reapplies the options and replaces
     * the callbacks on this same builder.
     */
    private val optionBuilder: GSYVideoOptionBuilder by lazy { createOptionBuilder() }
    /**
     * Nullable: updateAnimator bails out only on an explicit false, so null lets the animator
     * logic run.
     */
    private var fullscreenAllowed: Boolean? = false

    companion object {
        /**
         * Lives in the companion, so one value is shared by every player instance.
         */
        var audioType = false

        private fun logProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
            Debuger.printfLog("progress =  $progress secProgress = $secProgress currentPosition = $currentPosition duration = $duration")
        }

        private fun createOptionBuilder(): GSYVideoOptionBuilder {
            return GSYVideoOptionBuilder()
        }

        /**
         * Lets the companion helpers read the private pageId of the given player.
         */
        private fun CustomTutorYoungVideoPlayer.getPageId(): String? {
            return pageId
        }

        /**
         * The state is the one captured when the click listener was set, not read at click time;
         * setStateAndUi rebinds the listener on each change so it tracks the latest state. Playing
         * pauses, paused logs the click and resumes, and any other state ignores the click.
         */
        private fun handleImageClick(state: Int, player: CustomTutorYoungVideoPlayer, v: View) {
            when (state) {
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    player.getCurrentPlayer()?.onVideoPause()
                }

                GSYVideoView.CURRENT_STATE_PAUSE -> {
                    Log160.snsDetailPageVideoClick(player.getPageId())
                    player.getCurrentPlayer()?.onVideoResume()
                }
            }
        }
    }

    /**
     * Views are looked up after super.init inflates the layout, and the icon starts in the paused
     * look before any URL is bound.
     */
    override fun init(context: Context?) {
        super.init(context)
        findImageViews()
        showPlayingState()
    }

    override fun getLayoutId(): Int {
        return R.layout.gsy_video_layout_custom_tutor_young
    }

    /**
     * 绑定播放器左右配置
     *
     * @param autoPlay              是否自动播放
     * @param fullscreenAllowed 视频是否可以全屏播放
     */
    fun bindPlayer(
        pageId: String?,
        coverUrl: String?,
        title: String?,
        mediaUrl: String,
        seekOnStart: Long? = 0,
        autoPlay: Boolean? = false,
        fullscreenAllowed: Boolean? = false
    ) {
        this.pageId = pageId
        this.fullscreenAllowed = fullscreenAllowed

        val builder = targetOptionBuilder()

        coverUrl?.let { builder.setThumbImageView(createCoverView(it)) }

        builder.setUrl(mediaUrl).setVideoTitle(title).build(this)

        // A null seekOnStart falls back to 0, the start of the media.
        setSeekOnStart(seekOnStart ?: 0)
        getTitleTextView().setVisibility(View.GONE)
        getBackButton().setVisibility(View.GONE)

        // Only an explicit true starts playback; null and false leave the view idle until the user
        // taps.
        if (autoPlay == true) {
            // 全屏播放
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the current player is set up again with the URL and caching on
                // before starting; in portrait the build above is used as is.
                getCurrentPlayer()?.setUp(mediaUrl, true, title)
            }
            getCurrentPlayer()?.startPlayLogic()
        }
    }

    /**
     * 找到按钮
     */
    private fun findImageViews() {
        playImageView = findViewById(R.id.iv_video_play)
        startImageView = findViewById(R.id.start)
    }

    /**
     * 展示播放状态
     */
    private fun showPlayingState() {
        updateImageForState(CURRENT_STATE_PAUSE)
    }

    /**
     * 加载封面
     */
    private fun createCoverView(coverUrl: String): AppCompatImageView {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            loadImageWithDefaults(url = coverUrl)
        }
    }

    /**
     * 根据状态设置对应图片
     */
    private fun updateImageForState(state: Int) {
        // PLAYING shows gsy_video_play and PAUSE shows gsy_video_pause; other states keep the
        // current image but still get a new click listener. The PAUSE branch logs through Log160
        // each time, including the call from init, when pageId is still null.
        when (state) {
            CURRENT_STATE_PLAYING -> {
                playImageView?.setImageResource(R.drawable.gsy_video_play)
            }

            CURRENT_STATE_PAUSE -> {
                Log160.snsDetailPageVideoClick(pageId)
                playImageView?.setImageResource(R.drawable.gsy_video_pause)
            }
        }

        playImageView?.setOnClickListener { v ->
            handleImageClick(state, this@CustomTutorYoungVideoPlayer, v)
        }
    }

    /**
     * 处理动画显示
     */
    private fun updateAnimator(state: Int) {
        // Returns only for an explicit false; true or null goes on.
        if (fullscreenAllowed == false) {
            return
        }

        when (state) {
            CURRENT_STATE_PLAYING -> {
                // 继续执行动画
                if (animator == null || animator?.isRunning == true) {
                    if (animator?.isPaused == true) {
                        animator?.resume()
                    }
                    return
                }
                animator?.start()
            }

            else -> {
                // Any non-playing state pauses the animator and drops its listeners.
                animator?.pause()
                animator?.removeAllListeners()
            }
        }
    }

    override fun updateStartImage() {
        super.updateStartImage()

        // Only PLAYING gets the pause-style start icon; error and every other state get the
        // play-style one, and the overlay icon is set alongside.
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> {
                startImageView?.setImageResource(R.drawable.gsy_icon_audio_pause)
                playImageView?.setImageResource(R.drawable.gsy_video_play)
            }

            CURRENT_STATE_ERROR -> {
                startImageView?.setImageResource(R.drawable.gsy_icon_audio_play)
                playImageView?.setImageResource(R.drawable.gsy_video_pause)
            }

            else -> {
                startImageView?.setImageResource(R.drawable.gsy_icon_audio_play)
                playImageView?.setImageResource(R.drawable.gsy_video_pause)
            }
        }
    }

    /**
     * 配置所需要的选项
     */
    private fun targetOptionBuilder(): GSYVideoOptionBuilder {
        // Sets thumb mode, touch gestures in windowed and full screen, no lock button, no
        // orientation helper and play-with-cache; the progress listener and callback below replace
        // any from an earlier bind.
        with(optionBuilder) {
            setThumbPlay(true) // 是否开启封面模式，通过thumb模式播放
            setIsTouchWiget(true) // 是否可以滑动界面改变额进度，声音等
            setIsTouchWigetFull(true)
            setLockLand(false)
            setAutoFullWithSize(false)
            setShowFullAnimation(false)
            setNeedLockFull(false) // 是否需要全屏锁定屏幕功能
            setCacheWithPlay(true)
            setNeedOrientationUtils(false)

            setEnlargeImageRes(R.drawable.gsy_full_screen)
            setShrinkImageRes(R.drawable.gsy_pip_mode)
            setLooping(looping)
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                logProgress(progress, secProgress, currentPosition, duration)
            }
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    Log160.snsDetailPageVideoClick(getPageId())
                    // The vararg array is wrapped as a single element before it reaches the
                    // listener.
                    playerStateListener?.onStartPlay(url, arrayOf(objects))
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    super.onClickStartThumb(url, *objects)
                    playerStateListener?.onStartPlay(url, arrayOf(objects))
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    // The listener hears about leaving fullscreen before super runs, while on
                    // entry super runs first.
                    playerStateListener?.onQuitFullscreen(url, arrayOf(objects))
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    playerStateListener?.onEnterFullscreen(url, arrayOf(objects))
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Unlike the click and fullscreen callbacks, this one passes the vararg array
                    // as is rather than wrapped.
                    playerStateListener?.onAutoComplete(url, objects)
                }
            })
            return this
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Once audioType is set, any configuration change turns fullscreenAllowed from false to
        // true, which lets updateAnimator act; a null value is left as it is.
        if (fullscreenAllowed == false && audioType) {
            fullscreenAllowed = true
        }
    }

    /**
     * This and the following UI overrides keep the bottom progress bar hidden after the base class
     * lays out each clear, error or normal state.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        mBottomProgressBar?.setVisibility(false)
    }

    /**
     * Base state handling runs first, then the overlay icon and animator follow the new state.
     */
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        updateImageForState(state)
        updateAnimator(state)
    }

    override fun releaseVideos() {
        // Playback speed goes back to 1x after the base release, so the next video does not
        // inherit a changed speed.
        super.releaseVideos()
        // 重置播放速度
        setSpeed(1f)
    }

    override fun release() {
        super.release()

        // The animator is stopped and stripped of listeners, then the shared audioType flag is
        // cleared, which affects every instance.
        animator?.pause()
        animator?.cancel()
        animator?.removeAllListeners()

        audioType = false
    }
}

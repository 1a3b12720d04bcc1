/*
 * Wraps a live-stream video player view with the GSY video option builder, adds a
 * picture-in-picture button and forwards playback events to an optional listener. Inflating and
 * binding happens in init; bindPlayer then writes the media and thumbnail into one builder kept
 * per instance, applies it to this view and can start playback at once. The builder callback
 * routes start, fullscreen and completion events to playerStateListener. The UI-state overrides
 * keep the bottom progress bar hidden in most states and toggle the top bar. The audio flag lives
 * in the companion object, so all instances share it.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Rational
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_gsy_player_kit.R
import com.bribelia.module_gsy_player_kit.listener.PlayerStateListener
import com.hjq.toast.Toaster
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger

class CustomLiveVideoPlayer : CustomAbsPlayer {

    private var pipImageView: AppCompatImageView? = null
    private var topLayout: ConstraintLayout? = null

    private var looping = false

    /**
     * 播放状态监听
     */
    var playerStateListener: PlayerStateListener? = null

    /**
     * Built once per view and then reused, so each bindPlayer call changes the same builder;
     * settings from an earlier call stay unless they are set again.
     */
    private val optionBuilder: GSYVideoOptionBuilder by lazy {
        createOptionBuilder()
    }

    /**
     * State here is shared by every player instance, not kept per view.
     */
    companion object {
        private var audioTypeEnabled = false

        /**
         * Read and write access to the shared flag; release on any instance sets it back to false.
         */
        var audioType: Boolean
            get() = audioTypeEnabled
            set(value) {
                audioTypeEnabled = value
            }

        private fun createOptionBuilder() = GSYVideoOptionBuilder()

        private fun logProgress(
            progress: Long,
            secProgress: Long,
            currentPosition: Long,
            duration: Long
        ) {
            Debuger.printfLog(
                "progress =  $progress secProgress = $secProgress currentPosition = $currentPosition duration = $duration"
            )
        }

    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun setupPipClick() {
        pipImageView?.setOnClickListener {
            pipClickAction()
        }
    }

    private fun initListeners() {
        setupPipClick()
    }

    /**
     * Must run after super.init has inflated the layout from getLayoutId; a layout without these
     * ids leaves the fields null, and the later safe calls then do nothing.
     */
    private fun bindViews() {
        pipImageView = findViewById(R.id.iv_pip)
        topLayout = findViewById(R.id.layout_top)
    }

    private fun createThumbImage(url: String): AppCompatImageView {
        return AppCompatImageView(context)
            .apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImageWithDefaults(url)
            }
    }

    /**
     * Reapplies the fixed option set to the shared builder; looping passes the current value of
     * the looping field, which starts as false.
     */
    private fun targetOptionBuilder(): GSYVideoOptionBuilder {

        return optionBuilder
            .setThumbPlay(true)
            .setIsTouchWiget(true)
            .setIsTouchWigetFull(true)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setCacheWithPlay(true)
            .setNeedOrientationUtils(false)
            .setEnlargeImageRes(com.bribelia.module_gsy_player_kit.R.drawable.gsy_full_screen)
            .setShrinkImageRes(com.bribelia.module_gsy_player_kit.R.drawable.live_icon_exit_full)
            .setLooping(looping)
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                logProgress(progress, secProgress, currentPosition, duration)
            }
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    // The varargs reach the listener as one array, not spread.
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    super.onClickStartThumb(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    playerStateListener?.onEnterFullscreen(url, objects)
                }


                @SuppressLint("SourceLockedOrientationActivity")
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    // The listener is told before the base handling runs, unlike the other events,
                    // which notify after super.
                    playerStateListener?.onQuitFullscreen(url, objects)
                    super.onQuitFullscreen(url, *objects)
                }


                override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                    super.onEnterSmallWidget(url, *objects)
                }

                override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

                    super.onQuitSmallWidget(url, *objects)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    playerStateListener?.onAutoComplete(url, objects)
                }
            })
    }

    /**
     * mediaUrl 播放URL
     */
    fun bindPlayer(
        thumbnailUrl: String?,
        videoTitle: String?,
        mediaUrl: String,
        seekOnStart: Long? = 0,
        autoPlay: Boolean? = false
    ) {
        // The thumbnail is set only when a URL is given; because the builder is reused, a null
        // here keeps any thumbnail image view set by an earlier call.
        targetOptionBuilder().apply {

            thumbnailUrl?.let {
                setThumbImageView(createThumbImage(it))
            }

            setUrl(mediaUrl)
            setVideoTitle(videoTitle)

            // Applies all builder options to this view; it must come before the seek and start
            // calls below.
            build(this@CustomLiveVideoPlayer)
        }

        // A null seekOnStart becomes 0, so playback starts from the beginning.
        setSeekOnStart(if (null == seekOnStart) 0 else seekOnStart)

        if (autoPlay == true) {
            // In landscape the current player is set up again with the URL, with caching on,
            // before it is started; in portrait only the start call runs.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                currentPlayer?.setUp(mediaUrl, true, videoTitle)
            }
            currentPlayer?.startPlayLogic()
        }
    }

    override fun changeUiToClear() {
        super.changeUiToClear()

        // Hidden in the clear, error, normal and preparing states; pause and playing only show the
        // top layout.
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()

        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
    }

    override fun changeUiToError() {
        super.changeUiToError()

        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()

        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()

        topLayout?.setVisibility(true)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()

        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()

        topLayout?.setVisibility(true)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()

        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
    }

    override fun getLayoutId(): Int {
        // Fullscreen uses the landscape layout; this choice decides which views bindViews can
        // find.
        return if (mIfCurrentIsFullscreen) {
            R.layout.gsy_video_layout_custom_live_land
        } else {
            R.layout.gsy_video_layout_custom_live
        }
    }

    /**
     * Hides the top layout too, so both bars vanish along with the base widgets.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        mBottomProgressBar?.setVisibility(false)
        topLayout?.setVisibility(false)
    }

    override fun init(context: Context?) {
        super.init(context)
        bindViews()
        initListeners()
    }

    override fun onClickUiToggle(me: MotionEvent?) {
        super.onClickUiToggle(me)

        // Reports false after every tap toggle, whatever visibility the base class chose.
        playerStateListener?.onControlShow(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun pipClickAction() {
        try {
            // The comparison with true also treats a null result as no support.
            if (AppKit.deviceSupportPip() == true) {
                // When the host is not a BaseActivity, nothing happens: no picture-in-picture and
                // no toast.
                if (activityContext is BaseActivity) {
                    // Hidden first, so the small window does not show the thin progress bar.
                    mBottomProgressBar?.setVisibility(false)

                    val builder = PictureInPictureParams.Builder()
                    // Sets a fixed 16:9 window whatever the video's own size is.
                    builder.setAspectRatio(Rational(16, 9))
                    (activityContext as BaseActivity).enterPictureInPictureMode(builder.build())
                }
            } else {
                Toaster.showShort("你的设备不支持画中画模式")
            }
        } catch (act: Exception) {
            act.printStackTrace()
            Toaster.showShort("你的设备不支持画中画模式")
        }
    }

    override fun release() {
        super.release()
        // Clears the audio flag shared by all instances, not only this one.
        audioTypeEnabled = false
    }

    override fun releaseVideos() {
        super.releaseVideos()
        // Sets playback speed back to normal, so the next video does not keep a changed speed.
        setSpeed(1.0f)
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
    }


}

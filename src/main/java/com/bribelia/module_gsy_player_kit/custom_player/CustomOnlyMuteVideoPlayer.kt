/*
 * A StandardGSYVideoPlayer with its own layout that adds a play/pause image, a mute toggle and a
 * group of extra controls. bindPlayer fills one lazily created option builder with a thumbnail,
 * flags, looping and callbacks, builds it onto this view, then sets the manager-wide mute flag and
 * its icon. The mute icon's resource id is also kept as a view tag, and setStateAndUi and every
 * progress tick copy that tag back into GSYVideoManager, so the icon decides the mute state. The
 * changeUiTo* overrides show or hide the custom group alongside the parent's widgets. init must
 * find the views before setupControls touches them.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_gsy_player_kit.R
import com.bribelia.module_gsy_player_kit.listener.PlayerStateListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 只带静音按钮的自定义 GSY 视频播放器。
 */
class CustomOnlyMuteVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    /**
     * These are looked up in findViews from the layout given by getLayoutId. Each stays null if
     * its id is absent, so every use goes through a safe call.
     */
    private var playPauseView: AppCompatImageView? = null
    private var customGroup: Group? = null
    private var muteView: AppCompatImageView? = null
    private var startView: AppCompatImageView? = null
    

    /**
     * Only passed to the builder's setLooping. Nothing here sets it to true, and bindPlayer calls
     * the player's own setLooping(true) after build.
     */
    private var looping = false

    // region builders & helpers
    var playerStateListener: PlayerStateListener? = null

    /**
     * The builder is created on first use and then reused, so every bindPlayer call adds settings
     * onto the same instance rather than a fresh one.
     */
    private val optionBuilderLazy = lazy { createOptionBuilder() }
    private val optionBuilder: GSYVideoOptionBuilder by optionBuilderLazy

    fun getTopLayout(): View? = findViewById(R.id.layout_top)

    /**
     * For PLAYING it shows gsy_video_play, and a click pauses. For PAUSE it shows gsy_video_pause,
     * and a click resumes. For any other state the image is left as it was and a click does
     * nothing.
     */
    private fun updatePlayPauseButton(state: Int) {
        when (state) {
            CURRENT_STATE_PLAYING -> {
                playPauseView?.setImageResource(R.drawable.gsy_video_play)
            }

            CURRENT_STATE_PAUSE -> {
                playPauseView?.setImageResource(R.drawable.gsy_video_pause)
            }

        }
        // The listener is replaced on each call and captures the state passed in, so a click acts
        // on the last state handed to this method.
        playPauseView?.setOnClickListener { v ->
            when (state) {
                CURRENT_STATE_PLAYING -> {
                    currentPlayer?.onVideoPause()
                }

                CURRENT_STATE_PAUSE -> {
                    currentPlayer?.onVideoResume()
                }

            }
        }
    }

    private fun bindMuteClick() {
        muteView?.setOnClickListener { onMuteClick(this,it) }
    }

    /**
     * Flips the manager-wide flag, then redraws. Redrawing also rewrites the tag, so the next
     * syncMuteStateFromTag keeps the new value instead of reverting it.
     */
    private fun onMuteClick(player: CustomOnlyMuteVideoPlayer, view: View?) {
        // 切换 GSYVideoManager 的静音状态
        val currentlyMuted = GSYVideoManager.instance().isNeedMute()
        GSYVideoManager.instance().setNeedMute(!currentlyMuted)
        updateMuteIcon()
    }

    /**
     * The tag is written together with the image so syncMuteStateFromTag can read back which icon
     * is showing.
     */
    private fun updateMuteIcon() {
        // 根据静音状态更新图标
        if (GSYVideoManager.instance().isNeedMute()) {
            muteView?.setTag(R.id.gsy_player_mute_id_res, R.drawable.gsy_icon_mute_on)
            muteView?.setImageResource(R.drawable.gsy_icon_mute_on)
        } else {
            muteView?.setTag(R.id.gsy_player_mute_id_res, R.drawable.gsy_icon_mute_off)
            muteView?.setImageResource(R.drawable.gsy_icon_mute_off)
        }
    }

    /**
     * 根据 view 上记录的 tag（当前静音图标的资源 id）同步 GSYVideoManager 的 mute 状态。
     */
    private fun syncMuteStateFromTag() {
        // If no tag has been written yet, or it is not an Int, the manager's flag is left
        // untouched.
        val tag = muteView?.getTag(R.id.gsy_player_mute_id_res)
        if (tag is Int) {
            when (tag) {
                // Each branch writes only when the flag disagrees with the icon. For example, a
                // mute_off tag while the manager reports muted sets the flag back to false.
                R.drawable.gsy_icon_mute_off -> {
                    if (GSYVideoManager.instance().isNeedMute()) {
                        GSYVideoManager.instance().setNeedMute(false)
                    }
                }
                R.drawable.gsy_icon_mute_on -> {
                    if (!GSYVideoManager.instance().isNeedMute()) {
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }
            }
        }
    }




    // 初始化播放按钮与静音按钮
    private fun setupControls() {
        // Starts with the paused look before any state arrives. The icon and tag are drawn before
        // the click is bound, so the first click toggles from a known state.
        updatePlayPauseButton(CURRENT_STATE_PAUSE)
        updateMuteIcon()
        bindMuteClick()
    }

    private fun findViews() {

        playPauseView = findViewById(R.id.iv_video_play)
        customGroup = findViewById(R.id.group_custom)
        muteView = findViewById(R.id.iv_mute)
        startView = findViewById(R.id.start)
    }

    private fun createOptionBuilder(): GSYVideoOptionBuilder = GSYVideoOptionBuilder()

    private fun createThumbImage(imageUrl: String): AppCompatImageView {
        // The thumbnail fills its parent, is centre-cropped, and is loaded through
        // loadImageWithDefaults.
        val imageView = AppCompatImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.loadImageWithDefaults(imageUrl)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return imageView
    }

    private fun buildOptionBuilder(
        thumbnailUrl: String?,
    ): GSYVideoOptionBuilder {
        return optionBuilder.apply {
            // When thumbnailUrl is null, setThumbImageView is skipped, so a thumbnail set by an
            // earlier call on the shared builder is not replaced.
            thumbnailUrl?.let { setThumbImageView(createThumbImage(it)) }
            setThumbPlay(true)
            setIsTouchWiget(true)
            setIsTouchWigetFull(true)
            setLockLand(false)
            setAutoFullWithSize(false)
            setShowFullAnimation(false)
            setNeedLockFull(false)
            setCacheWithPlay(true)
            setNeedOrientationUtils(false)
            setEnlargeImageRes(R.drawable.gsy_full_screen)
            setShrinkImageRes(R.drawable.gsy_pip_mode)
            setLooping(looping)
            // Runs on every progress update and hands the four values to onVideoProgress.
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                onVideoProgress(
                    this@CustomOnlyMuteVideoPlayer,
                    progress,
                    secProgress,
                    currentPosition,
                    duration
                )
            }
            // Both the thumbnail click and the start-icon click report onStartPlay.
            // onQuitFullscreen notifies the listener before super, while the others notify it
            // after super.
            setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    super.onClickStartThumb(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    playerStateListener?.onAutoComplete(url, objects)
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    playerStateListener?.onQuitFullscreen(url, objects)

                    super.onQuitFullscreen(url, *objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    playerStateListener?.onEnterFullscreen(url, objects)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }
            })
        }
    }

    /**
     * Because this runs on each tick, the icon's tag is reapplied continuously. If another player
     * changes the shared mute flag, this view pulls it back to match its own icon.
     */
    private fun onVideoProgress(
        player: CustomOnlyMuteVideoPlayer,
        progress: Long,
        secProgress: Long,
        currentPosition: Long,
        duration: Long
    ) {
        // 视频播放时进度会频繁更新，此处要注意性能
        syncMuteStateFromTag()
        Debuger.printfLog(
            "progress =  $progress" + " secProgress = "
                    + secProgress + " currentPosition = " + currentPosition + " duration = " + duration
        )
    }


    /**
     * 绑定播放器配置，按需启动播放。
     * @param mediaUrl 视频地址
     * @param thumbnailUrl 封面地址，若为空则不设置缩略图
     * @param needMute 是否静音，默认为 false
     * @param autoPlay 是否自动播放，默认为 false
     */
    fun bindPlayer(
        mediaUrl: String,
        thumbnailUrl: String? = null,
        needMute: Boolean? = false,
        autoPlay: Boolean? = false,
    ) {
        // build applies the collected options to this view first. The title and back button are
        // hidden afterwards, and setLooping(true) then overrides the false passed through the
        // builder.
        val builder = buildOptionBuilder(thumbnailUrl)
        builder.setUrl(mediaUrl).build(this)
        // 隐藏标题和返回按钮
        titleTextView.visibility = View.GONE
        backButton.visibility = View.GONE
        setLooping(true)
        // Playback starts only when autoPlay is exactly true; null counts as false.
        if (autoPlay == true) {
            currentPlayer?.startPlayLogic()
        }
        // 默认不静音
        GSYVideoManager.instance().setNeedMute(needMute ?: false)
        updateMuteIcon()
    }

    // endregion

    override fun changeUiToClear() {
        // The Clear, Normal and Error states hide the custom group after the parent updates its
        // widgets. The Show states further down make it visible.
        super.changeUiToClear()
        customGroup?.setVisibility(false)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        customGroup?.setVisibility(false)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        customGroup?.setVisibility(true)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        customGroup?.setVisibility(false)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        customGroup?.setVisibility(false)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        customGroup?.setVisibility(true)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        customGroup?.setVisibility(false)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        customGroup?.setVisibility(true)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        customGroup?.setVisibility(true)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        customGroup?.setVisibility(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        customGroup?.setVisibility(true)
    }

    /**
     * This layout has to provide iv_video_play, group_custom, iv_mute, start and layout_top for
     * findViews and getTopLayout.
     */
    override fun getLayoutId(): Int {
        return R.layout.gsy_video_custom_only_mute
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        customGroup?.setVisibility(false)
    }

    // region lifecycle
    override fun init(context: Context?) {
        // super.init runs first so the views from getLayoutId exist when findViews looks them up.
        super.init(context)
        findViews()
        setupControls()
    }

    override fun setStateAndUi(state: Int) {
        // After the parent applies the state, the mute flag is restored from the icon's tag and
        // the play/pause button is redrawn. States other than PLAYING and PAUSE leave the button
        // image as it was and make its click do nothing.
        super.setStateAndUi(state)
        // 按 tag 同步 mute 状态
        syncMuteStateFromTag()
        updatePlayPauseButton(state)
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // Only PLAYING shows the pause icon on the start view and gsy_video_play on the play/pause
        // view. ERROR and every other state show the play icon and gsy_video_pause.
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> {
                startView?.setImageResource(R.drawable.gsy_icon_audio_pause)
                playPauseView?.setImageResource(R.drawable.gsy_video_play)
                // 静音时保持静音
                val isMute = GSYVideoManager.instance().isNeedMute()
                if (isMute) {
                    GSYVideoManager.instance().setNeedMute(true)
                }
            }

            CURRENT_STATE_ERROR -> {
                startView?.setImageResource(R.drawable.gsy_icon_audio_play)
                playPauseView?.setImageResource(R.drawable.gsy_video_pause)
            }

            else -> {
                startView?.setImageResource(R.drawable.gsy_icon_audio_play)
                playPauseView?.setImageResource(R.drawable.gsy_video_pause)
            }
        }
    }
    // endregion



}

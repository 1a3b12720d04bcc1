/*
 * Turns CustomAbsPlayer into a looping video view with a custom overlay group, a play/pause image
 * and a mute toggle, all set up through one reused GSYVideoOptionBuilder. Callers set it up with
 * bindPlayer, which fills the builder, builds it onto this view, hides the title and back button,
 * may start playback and then applies the mute flag. The mute button's tag records which drawable
 * is shown. On every state change and progress tick, syncMuteState pushes that choice back into
 * GSYVideoManager, so the icon wins over mute changes made elsewhere. The base class's changeUiTo*
 * hooks decide when the overlay group is visible.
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

/**
 * @Description 从新定义自己的播放器
 * 布局看
 * gsy_video_custom_mute.xml
 */
class CustomLandingMuteVideoPlayer : CustomAbsPlayer {

    private var playImage: AppCompatImageView? = null

    private var customGroup: Group? = null

    private var startButton: AppCompatImageView? = null

    private var muteButton: AppCompatImageView? = null

    /**
     * Only read by buildOptions, which hands it to the builder; bindPlayer later calls
     * setLooping(true) on the player itself.
     */
    private var looping: Boolean = false

    /**
     * Receives the start, fullscreen enter and quit, and auto-complete events forwarded by the
     * callback installed in buildOptions; while null, those events go nowhere.
     */
    var playerStateListener: PlayerStateListener? = null

    // Stored inverted so the flag already reads true while init runs from the base constructor.
    private var fullscreenButtonHidden: Boolean = false

    private var showFullscreenButton: Boolean
        get() = !fullscreenButtonHidden
        set(value) { fullscreenButtonHidden = !value }

    /**
     * Created on first use and then reused by every buildOptions call, so settings from an earlier
     * bindPlayer, such as a thumb view, stay unless overwritten.
     */
    private val optionBuilderLazy = lazy { GSYVideoOptionBuilder() }

    private val optionBuilder
        get() = optionBuilderLazy.value

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.gsy_video_custom_mute
    }

    /**
     * The custom group follows the base show/clear pattern: it is visible in every *Show hook and
     * on complete show, and hidden on clear, error, normal and here.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        customGroup?.setVisibility(false)
    }

    override fun init(context: Context?) {
        super.init(context)
        // findViews runs before initState, whose icon and click setup need the looked-up views; an
        // id missing from the layout leaves its field null, and the ?. calls then skip that view.
        findViews()
        initState()
    }

    private fun findViews() {
        playImage = findViewById(R.id.iv_video_play)
        customGroup = findViewById(R.id.group_custom)
        muteButton = findViewById(R.id.iv_mute)
        startButton = findViewById(R.id.start)
        updateFullscreenButton()
    }

    private fun initState() {
        // Starts with the pause icon and a click that resumes, before any real state has arrived.
        updatePlayIcon(CURRENT_STATE_PAUSE)
        updateMuteIcon()
        bindMuteButton()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        customGroup?.setVisibility(false)
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        // Each state change first lets the icon tag override the manager's mute flag, then redraws
        // the play icon and rebinds its click for the new state.
        syncMuteState()
        updatePlayIcon(state)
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
     * 更新静音图标和状态
     */
    fun updateMuteIcon() {
        // The tag stores the drawable id now shown, so syncMuteState can read the button's state
        // without comparing drawables.
        if (GSYVideoManager.instance().isNeedMute) {
            muteButton?.apply {
                setTag(R.id.gsy_player_mute_id_res, R.drawable.gsy_icon_mute_on)
                setImageResource(R.drawable.gsy_icon_mute_on)
            }
        } else {
            muteButton?.apply {
                setTag(R.id.gsy_player_mute_id_res, R.drawable.gsy_icon_mute_off)
                setImageResource(R.drawable.gsy_icon_mute_off)
            }
        }
    }

    /**
     * 绑定静音按钮点击事件
     */
    fun bindMuteButton() {
        muteButton?.setOnClickListener { view ->
            val isMuted = GSYVideoManager.instance().isNeedMute
            // Flipping the manager flag and then redrawing also rewrites the tag, keeping the two
            // in step.
            GSYVideoManager.instance().isNeedMute = !isMuted
            updateMuteIcon()
        }
    }

    /**
     * 同步静音状态
     */
    fun syncMuteState() {
        // With no tag yet, or a tag that is not an Int, the flag is left alone. Example: a
        // gsy_icon_mute_off tag while isNeedMute is true sets it to false; when the two already
        // match, nothing is written.
        muteButton?.getTag(R.id.gsy_player_mute_id_res)?.let { resId ->
            if (resId is Int) {
                if (resId == R.drawable.gsy_icon_mute_off) {
                    if (GSYVideoManager.instance().isNeedMute) {
                        GSYVideoManager.instance().setNeedMute(false)
                    }
                } else if (resId == R.drawable.gsy_icon_mute_on) {
                    if (!GSYVideoManager.instance().isNeedMute) {
                        GSYVideoManager.instance().setNeedMute(true)
                    }
                }
            }
        }
    }

    fun bindPlayer(
        mediaUrl: String,
        showImg: String? = null,
        needMute: Boolean? = false,
        autoPlay: Boolean? = false,
        showFullscreenButton: Boolean = true
    ) {
        // Set before build and before the updateFullscreenButton call at the end, which reads it.
        this.showFullscreenButton = showFullscreenButton
        val builder = buildOptions(showImg)
        builder.setUrl(mediaUrl).build(this)
        // 默认隐藏工具栏
        this.titleTextView.setVisibility(View.GONE)
        this.backButton.setVisibility(View.GONE)
        // Runs after build, so it overrides the looping value the builder took from the looping
        // field.
        this.setLooping(true)
        if (autoPlay == true) {
            // currentPlayer is null-checked, so with no current player autoPlay has no effect.
            this.currentPlayer?.startPlayLogic()
        }
        // Written after any startPlayLogic and followed by updateMuteIcon, so the tag that
        // syncMuteState relies on matches needMute; a null needMute counts as not muted.
        GSYVideoManager.instance().setNeedMute(needMute ?: false)
        updateMuteIcon()
        // Reapplied after build so the button reflects this call's flag.
        updateFullscreenButton()
    }

    companion object {
        private fun handlePlayClick(
            playState: Int,
            player: CustomLandingMuteVideoPlayer,
            view: View
        ) {
            // Uses the state captured when the listener was bound; in any state other than playing
            // or paused the click does nothing.
            if (playState == CURRENT_STATE_PLAYING) {
                player.currentPlayer?.onVideoPause()
            } else if (playState == CURRENT_STATE_PAUSE) {
                player.currentPlayer?.onVideoResume()
            }
        }

        private fun onProgressUpdate(
            player: CustomLandingMuteVideoPlayer,
            progress: Long,
            secProgress: Long,
            currentPosition: Long,
            duration: Long
        ) {
            // Runs on every progress tick, so a mute change made elsewhere is reverted to the
            // icon's state by the next tick.
            player.syncMuteState()
        }
    }

    private fun updatePlayIcon(state: Int) {
        // States other than pause and playing keep the previous icon, but the click is still
        // rebound with that state.
        if (state == CURRENT_STATE_PAUSE) {
            playImage?.setImageResource(R.drawable.gsy_video_pause)
        } else if (state == CURRENT_STATE_PLAYING) {
            playImage?.setImageResource(R.drawable.gsy_video_play)
        }
        playImage?.setOnClickListener { view ->
            handlePlayClick(state, this, view)
        }
    }

    /**
     * Fills its parent and center-crops the cover loaded through loadImageWithDefaults.
     */
    private fun createCoverImage(coverUrl: String): AppCompatImageView {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            loadImageWithDefaults(coverUrl)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun updateFullscreenButton() {
        // With no fullscreen button there is nothing to update.
        val button = fullscreenButton ?: return
        button.setVisibility(if (showFullscreenButton) View.VISIBLE else View.GONE)
        // Only hiding touches the listener; showing leaves whatever listener is already set.
        if (!showFullscreenButton) {
            button.setOnClickListener(null)
        }
    }

    fun buildOptions(coverUrl: String?): GSYVideoOptionBuilder {
        return optionBuilder.apply {
            // A null cover keeps whatever thumb view the reused builder already holds.
            coverUrl?.let { url ->
                setThumbImageView(createCoverImage(url))
            }
            setThumbPlay(true)
            setIsTouchWiget(true)
            setIsTouchWigetFull(true)
            setLockLand(false)
            setAutoFullWithSize(false)
            setShowFullAnimation(false)
            setNeedLockFull(false)
            setCacheWithPlay(true)
            setNeedOrientationUtils(false)
            // 放大图标
            setEnlargeImageRes(R.drawable.gsy_full_screen)
            setShrinkImageRes(R.drawable.gsy_pip_mode)
            setLooping(looping)
            // The progress values are passed on, but the handler only uses the call to resync
            // mute.
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                onProgressUpdate(this@CustomLandingMuteVideoPlayer, progress, secProgress, currentPosition, duration)
            }
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    super.onClickStartThumb(url, *objects)
                    // Thumb taps and start-icon taps are both reported as onStartPlay.
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    playerStateListener?.onEnterFullscreen(url, objects)
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    // Unlike the other overrides, the listener is told before the base handling
                    // runs.
                    playerStateListener?.onQuitFullscreen(url, objects)
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    playerStateListener?.onAutoComplete(url, objects)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }
            })
        }
    }
}

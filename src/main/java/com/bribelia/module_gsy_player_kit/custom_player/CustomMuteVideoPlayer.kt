/*
 * Wraps a GSY video view with a play/pause button, a mute toggle and a control group, built on
 * CustomAbsPlayer. bindPlayer fills the shared option builder with URL, thumbnail, looping and
 * callbacks, applies it to this view, can start playback and sets the mute flag. That flag lives
 * on the GSYVideoManager singleton, so every player it drives shares it. The mute icon's view tag
 * records the state this view last showed, and syncMuteState pushes it back into the manager on
 * each state change and progress tick. Player events go out through playerStateListener.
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * 自定义静音播放器
 * 支持播放、暂停、静音切换等
 */
class CustomMuteVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CustomAbsPlayer(context, attrs) {

    /**
     * Receives the auto-complete, start, and fullscreen events forwarded by the callback set in
     * buildOptions; while null, those events are dropped.
     */
    var playerStateListener: PlayerStateListener? = null
    private var playButton: AppCompatImageView?=null
    private var controlGroup: Group?=null
    private var startImage: AppCompatImageView?=null
    private var muteImage: AppCompatImageView?=null
    /**
     * Passed to the builder's setLooping in buildOptions; bindPlayer then calls setLooping(true)
     * on the view itself after build.
     */
    private var looping: Boolean=false
    /**
     * Lazy, so one builder instance is reused by every bindPlayer call; settings from an earlier
     * call, such as a thumbnail view, stay on it when a later call passes a null thumbUrl.
     */
    private val optionBuilder by lazy { createOptionBuilder()  } // 配置构建器

    override fun getLayoutId(): Int {
        // 返回布局ID
        return R.layout.gsy_video_custom_mute
    }

    override fun init(context: Context?) {
        // super.init comes first because the lookups in bindViews need the layout from getLayoutId
        // to be present.
        super.init(context)
        bindViews()
        setupControls()
    }

    /**
     * 绑定视图控件
     */
    private fun bindViews() {
        // Each lookup may yield null if the id is absent from the layout, so every later use goes
        // through a safe call.
        playButton = findViewById(R.id.iv_video_play)
        controlGroup = findViewById(R.id.group_custom)
        muteImage = findViewById(R.id.iv_mute)
        startImage = findViewById(R.id.start)
    }

    /**
     * 设置控制组件
     */
    private fun setupControls() {
        // Starts as if paused: pause drawable shown, and a click resumes.
        updatePlayButton(GSYVideoView.CURRENT_STATE_PAUSE)
        updateMuteIcon()
        bindMuteClick()
    }

    /**
     * 创建配置构建器
     */
    private fun createOptionBuilder() = GSYVideoOptionBuilder()

    fun getTopLayout(): View? {
        // 返回顶部布局
        return findViewById(R.id.layout_top)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Clearing, normal and error states hide the control group, while the show states display
        // it again.
        controlGroup?.setVisibility(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        controlGroup?.setVisibility(true)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        controlGroup?.setVisibility(true)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        controlGroup?.setVisibility(true)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        controlGroup?.setVisibility(false)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        controlGroup?.setVisibility(true)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        controlGroup?.setVisibility(false)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        controlGroup?.setVisibility(false)
    }
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        controlGroup?.setVisibility(true)
    }
    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        controlGroup?.setVisibility(false)
    }
    override fun changeUiToClear() {
        super.changeUiToClear()
        controlGroup?.setVisibility(false)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        controlGroup?.setVisibility(false)
    }

    override fun setStateAndUi(state: Int) {
        // super updates currentState first; the mute flag is then re-applied from the icon tag,
        // and the button is rebound for the new state.
        super.setStateAndUi(state)
        syncMuteState()
        updatePlayButton(state)
    }

    /**
     * 更新播放按钮状态
     */
    private fun updatePlayButton(state: Int) {
        // States other than PLAYING and PAUSE leave the current drawable untouched.
        when (state) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                playButton?.setImageResource(R.drawable.gsy_video_play)
            }

            GSYVideoView.CURRENT_STATE_PAUSE -> {
                playButton?.setImageResource(R.drawable.gsy_video_pause)
            }
        }
        // The click listener captures state at this call, so a click acts on the state from the
        // last setStateAndUi: PLAYING pauses, PAUSE resumes, any other state does nothing.
        playButton?.setOnClickListener { onPlayButtonClick(state, this, it) }
    }

    /**
     * 播放按钮点击事件处理
     */
    private fun onPlayButtonClick(state: Int, player: CustomMuteVideoPlayer, view: View?) {
        when (state) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                player.currentPlayer?.onVideoPause()
            }

            GSYVideoView.CURRENT_STATE_PAUSE -> {
                player.currentPlayer?.onVideoResume()
            }
        }
    }

    /**
     * 绑定静音按钮点击事件
     */
    private fun bindMuteClick() {
        muteImage?.setOnClickListener { onMuteClick(this, it) }
    }

    /**
     * 静音按钮点击事件处理
     */
    private fun onMuteClick(player: CustomMuteVideoPlayer, view: View?) {
        // Flips the global flag, which affects whichever player the manager drives, then rewrites
        // this view's icon and tag to match.
        val needMute = GSYVideoManager.instance().isNeedMute
        GSYVideoManager.instance().isNeedMute = !needMute
        player.updateMuteIcon()
    }

    /**
     * 更新静音图标
     */
    private fun updateMuteIcon() {
        // The drawable id is also stored as a tag because an ImageView cannot report which
        // resource it shows; syncMuteState reads that tag back.
        if (GSYVideoManager.instance().isNeedMute) {
            muteImage?.setTag(R.id.gsy_player_mute_id_res, R.drawable.gsy_icon_mute_on)
            muteImage?.setImageResource(R.drawable.gsy_icon_mute_on)
        } else {
            muteImage?.setTag(R.id.gsy_player_mute_id_res, R.drawable.gsy_icon_mute_off)
            muteImage?.setImageResource(R.drawable.gsy_icon_mute_off)
        }
    }

    /**
     * 同步静音状态
     */
    private fun syncMuteState() {
        // The tag is absent until updateMuteIcon has run, and then nothing is synced. Example: the
        // icon shows mute_off while another player left the flag true, so the flag is reset to
        // false.
        val resId = muteImage?.getTag(R.id.gsy_player_mute_id_res)
        if (resId !is Int) return
        when (resId) {
            R.drawable.gsy_icon_mute_off -> {
                if (GSYVideoManager.instance().isNeedMute) {
                    GSYVideoManager.instance().isNeedMute = false
                }
            }

            R.drawable.gsy_icon_mute_on -> {
                if (!GSYVideoManager.instance().isNeedMute) {
                    GSYVideoManager.instance().isNeedMute = true
                }
            }
        }
    }

    /**
     * 绑定播放器
     */
    fun bindPlayer(mediaUrl: String, thumbUrl: String?=null, needMute: Boolean? =false, autoStart: Boolean? =false) {
        // buildOptions mutates the shared builder; setUrl and build(this) then apply all its
        // settings onto this view.
        val builder = buildOptions(thumbUrl)
        builder.setUrl(mediaUrl)
        builder.build(this)
        // The title and back button are hidden after build so that the builder's settings cannot
        // show them again.
        titleTextView.visibility = View.GONE
        backButton.visibility = View.GONE
        this.setLooping(true)
        if(autoStart == true) {
            // Playback may start before the mute flag is set; updateMuteIcon then writes the
            // matching tag so later syncMuteState calls keep the requested value.
            currentPlayer?.startPlayLogic()
        }
        // A null needMute is treated as false.
        GSYVideoManager.instance().isNeedMute = needMute?:false
        updateMuteIcon()
    }

    /**
     * 配置构建器
     */
    private fun buildOptions(thumbUrl: String?): GSYVideoOptionBuilder {
        return optionBuilder.apply {
            // Without a thumbUrl no thumbnail is set here, so any view set by an earlier call on
            // the shared builder remains.
            thumbUrl?.let { setThumbImageView(createThumbView(it)) }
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
            // 设置播放进度监听器
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                this@CustomMuteVideoPlayer.onProgress(progress, secProgress, currentPosition, duration)
            }
            // 设置视频播放回调
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    playerStateListener?.onAutoComplete(url, *objects)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any) {
                    super.onClickStartIcon(url, *objects)
                    // Start-icon and start-thumb clicks both report the same onStartPlay event;
                    // objects is passed as an array, not spread.
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any) {
                    super.onClickStartThumb(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    playerStateListener?.onEnterFullscreen(url, objects)
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    // Unlike the other callbacks, the listener runs before super here, so it
                    // observes the state before the base handling of leaving fullscreen.
                    playerStateListener?.onQuitFullscreen(url, objects)
                    super.onQuitFullscreen(url, *objects)
                }
            })
        }
    }

    // 创建缩略图视图
    private fun createThumbView(url: String): AppCompatImageView {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Loads the url into this view through the module's Glide helper.
            loadImageWithDefaults(url)
            // MATCH_PARENT lets the thumbnail fill the player area, cropped by CENTER_CROP.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun onProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
        // Ticks arrive repeatedly during playback, so the mute flag is re-asserted continuously,
        // not only on state changes.
        syncMuteState()
        Debuger.printfLog("progress =  $progress secProgress = $secProgress currentPosition = $currentPosition duration = $duration")
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // Sets both icons from currentState: PLAYING gets audio_pause and video_play; every other
        // state, ERROR included, gets audio_play and video_pause.
        when (currentState) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                startImage?.setImageResource(R.drawable.gsy_icon_audio_pause)
                playButton?.setImageResource(R.drawable.gsy_video_play)
                if (GSYVideoManager.instance().isNeedMute) {
                    GSYVideoManager.instance().isNeedMute = true
                }
            }

            GSYVideoView.CURRENT_STATE_ERROR -> {
                startImage?.setImageResource(R.drawable.gsy_icon_audio_play)
                playButton?.setImageResource(R.drawable.gsy_video_pause)
            }

            else -> {
                startImage?.setImageResource(R.drawable.gsy_icon_audio_play)
                playButton?.setImageResource(R.drawable.gsy_video_pause)
            }
        }

    }
}

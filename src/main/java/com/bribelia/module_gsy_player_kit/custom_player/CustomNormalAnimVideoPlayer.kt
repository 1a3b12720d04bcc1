/*
 * A video player view on top of CustomAbsPlayer that adds a play/pause button, a
 * picture-in-picture button, an optional audio-mode panel with a rotating icon, and a
 * playback-speed list. bindPlayer fills the shared option builder through targetOptionBuilder,
 * applies it to this view and may start playback. After that, the library's state changes arrive
 * through setStateAndUi and the changeUiTo* overrides, which refresh the button icons, drive the
 * rotation animator and toggle customGroup and the bottom progress bar. Audio mode is tracked per
 * view by audioEnabled and across all instances by the companion audioType flag, which
 * onConfigurationChanged reads and release clears.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_gsy_player_kit.R
import com.bribelia.module_gsy_player_kit.databinding.GsyItemSpeedPlayBinding
import com.bribelia.module_gsy_player_kit.listener.PlayerStateListener
import com.hjq.toast.Toaster
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import java.io.Serializable

/**
 * 自定义可选择音频模式的播放view
 */
class CustomNormalAnimVideoPlayer @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : CustomAbsPlayer(context, attr) {

    /**
     * One builder instance is reused by every targetOptionBuilder call, so settings persist
     * between binds; for example, a cover set by an earlier bindPlayer stays when a later call
     * passes a null coverUrl.
     */
    private val optionBuilder by lazy {
        GSYVideoOptionBuilder()
    }

    /**
     * Receives the callbacks forwarded by the GSYSampleCallBack in targetOptionBuilder; while
     * null, those events are dropped.
     */
    var playerStateListener: PlayerStateListener? = null

    // 视频播放暂停开始按钮
    private var playButton: AppCompatImageView? = null
    /**
     * Custom controls that are shown by the *Show UI states and hidden by the clear, error and
     * normal states and before entering picture-in-picture.
     */
    private var customGroup: Group? = null

    //音频播放界面的动画icon
    private var audioAnimImage: AppCompatImageView? = null

    // 音频播放暂停开始按钮
    private var audioStartButton: AppCompatImageView? = null
    /**
     * Panel that is visible only while audio mode is enabled, set by updateAudioUi and forced
     * visible by updateRotation.
     */
    private var audioGroup: Group? = null
    private var pipButton: AppCompatImageView? = null
    private var startButton: AppCompatImageView? = null

    //   循环播放配置
    private var looping: Boolean = false

    /**
     * Stays null until updateAudioUi first enables audio mode; until then every safe call on it in
     * updateRotation and release does nothing.
     */
    private var rotateAnimator: ObjectAnimator? = null

    // 非全屏的时候是否需要显示音频模式
    private var audioEnabled: Boolean? = false

    /**
     * The base class inflates this layout, and findViews expects the ids it looks up to exist in
     * it.
     */
    override fun getLayoutId(): Int {
        return R.layout.gsy_video_layout_custom_ainim
    }

    /**
     * findViews must run after super.init so the layout is already inflated; otherwise every view
     * field would stay null.
     */
    override fun init(context: Context?) {
        super.init(context)
        findViews()
        setupListeners()
    }

    private fun findViews() {
        playButton = findViewById(R.id.iv_video_play)
        customGroup = findViewById(R.id.group_custom)
        audioGroup = findViewById(R.id.group_audio)
        audioAnimImage = findViewById(R.id.iv_audio_anim)
        audioStartButton = findViewById(R.id.start_audio)
        pipButton = findViewById(R.id.iv_pip)
        startButton = findViewById(R.id.start)
    }

    /**
     * Starts the icons in the paused look and binds the PiP click once; the play button's handler
     * is rebound on later state changes.
     */
    private fun setupListeners() {
        updateStateImages(GSYVideoView.CURRENT_STATE_PAUSE)
        bindPipClick()
    }

    /**
     * Runs on every library state change: the base class updates its own UI first, then the custom
     * icons, the play-button handler and the audio rotation follow the new state.
     */
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        updateStateImages(state)
        updateRotation(state)
    }

    /**
     * Only the playing and pause states change icons; other states keep whatever icons were set
     * last.
     */
    private fun updateStateImages(state: Int) {
        when (state) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                playButton?.setImageResource(R.drawable.gsy_video_play)
                audioStartButton?.setImageResource(R.drawable.gsy_icon_audio_pause)
            }

            GSYVideoView.CURRENT_STATE_PAUSE -> {
                playButton?.setImageResource(R.drawable.gsy_video_pause)
                audioStartButton?.setImageResource(R.drawable.gsy_icon_audio_play)
            }
        }

        // The listener is replaced on every call and captures the state passed in, so a click acts
        // on the state from the latest call rather than reading mCurrentState.
        playButton?.setOnClickListener {
            handlePlayClick(state)
        }
    }

    /**
     * Pause resumes and playing pauses; every other state, such as preparing or error, ignores the
     * click.
     */
    private fun handlePlayClick(state: Int) {
        when (state) {
            GSYVideoView.CURRENT_STATE_PAUSE -> currentPlayer?.onVideoResume()
            GSYVideoView.CURRENT_STATE_PLAYING -> currentPlayer?.onVideoPause()
            else -> {}
        }
    }

    /**
     * Returns early only when audioEnabled is exactly false, so a null value still reaches the
     * animator logic. A playing state starts an idle animator or resumes a paused one; any other
     * state pauses it and drops its listeners.
     */
    private fun updateRotation(state: Int) {
        if (audioEnabled == false) return
        if (audioGroup?.visibility != View.VISIBLE) {
            audioGroup?.visibility = View.VISIBLE
        }
        if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
            if (rotateAnimator?.isRunning == false) {
                rotateAnimator?.start()
            } else if (rotateAnimator?.isPaused == true) {
                rotateAnimator?.resume()
            }
        } else {
            rotateAnimator?.pause()
            rotateAnimator?.removeAllListeners()
        }
    }

    /**
     * Binds the picture-in-picture button once, from setupListeners.
     */
    private fun bindPipClick() {
        pipButton?.setOnClickListener {
            enterPipMode(it)
        }
    }

    /**
     * A deviceSupportPip result that is not true, including null, only shows the unsupported
     * toast.
     */
    private fun enterPipMode(it: View) {
        try {
            if (AppKit.deviceSupportPip() != true) {
                Toaster.showShort("你的设备不支持画中画模式")
            } else {
                // Picture-in-picture is requested only when the hosting context is a BaseActivity;
                // any other context makes the click do nothing.
                if (activityContext is BaseActivity) {
                    customGroup?.setVisibility(false)
                    mBottomProgressBar?.setVisibility(false)
                    // Rational(10, 5) asks for a 2:1 window; the controls and progress bar are
                    // hidden first so they are not drawn in the small window.
                    val pipParams =
                        PictureInPictureParams.Builder().setAspectRatio(Rational(10, 5)).build();
                    (activityContext as BaseActivity).enterPictureInPictureMode(pipParams)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while building the params or entering the mode is logged and
            // reported with the same unsupported toast.
            e.printStackTrace()
            Toaster.showShort("你的设备不支持画中画模式")
        }
    }

    /**
     * startButton gets the audio icons; the error branch sets the same icons as the fallback
     * branch, so only the playing state looks different.
     */
    override fun updateStartImage() {
        super.updateStartImage()
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            startButton?.setImageResource(R.drawable.gsy_icon_audio_pause)
            playButton?.setImageResource(R.drawable.gsy_video_play)
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
            startButton?.setImageResource(R.drawable.gsy_icon_audio_play)
            playButton?.setImageResource(R.drawable.gsy_video_pause)
        } else {
            startButton?.setImageResource(R.drawable.gsy_icon_audio_play)
            playButton?.setImageResource(R.drawable.gsy_video_pause)
        }
    }

    /**
     * @param coverUrl 封面图片
     * @param videoTitle  视频标题
     * @param mediaUrl  视频链接
     * @param startPlay 是否自动开始播放
     * @param enabledAudioMode 是否显示音频模式未全屏状态
     */
    fun bindPlayer(
        coverUrl: String?,
        videoTitle: String?,
        mediaUrl: String,
        startAt: Long? = 0,
        startPlay: Boolean? = false,
        enabledAudioMode: Boolean? = false
    ) {
        // Stored before the build and start below so that state changes caused by startPlayLogic
        // already see the new audio mode in updateRotation.
        audioEnabled = enabledAudioMode
        // 设置播放属性
        targetOptionBuilder().apply {
            // A cover view is created only for a non-null URL.
            coverUrl?.let {
                setThumbImageView(createCoverImage(it))
            }
            setUrl(mediaUrl)
            setVideoTitle(videoTitle)
        }.build(this)
        // A null startAt falls back to 0, so playback starts from the beginning.
        setSeekOnStart(startAt ?: 0)
        // 设置控件显示
        titleTextView.visibility = GONE
        backButton.visibility = GONE
        // 开始播放
        if (startPlay == true) {
            // 横屏设置
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the URL is set up again, with caching on and the title, before the
                // start call.
                currentPlayer?.setUp(mediaUrl, true, videoTitle)
            }
            // Playback starts only when startPlay is exactly true; false or null leaves the view
            // on its cover.
            currentPlayer?.startPlayLogic()
        }
        // Runs after setup so that the audio panel and animator match the mode passed in.
        updateAudioUi(enabledAudioMode)
    }

    /**
     * Builds a centre-cropped image view for the cover and loads the URL into it through the
     * shared image loader.
     */
    private fun createCoverImage(coverUrl: String): AppCompatImageView {
        val imageView = AppCompatImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.loadImageWithDefaults(coverUrl)
        return imageView
    }

    /**
     * With the mode on, the animator is created once: 0 to 360 degrees over 60000 ms, repeated
     * without end with a linear interpolator, which gives one full turn per minute. Later calls
     * only restart it if it has not started yet.
     */
    private fun updateAudioUi(enabledAudioMode: Boolean?) {
        if (enabledAudioMode == true) {
            audioGroup?.visibility = View.VISIBLE
            if (rotateAnimator == null) {
                val animator = ObjectAnimator.ofFloat(audioAnimImage, "rotation", 0f, 360f)
                animator.duration = 60000
                animator.repeatCount = Animation.INFINITE
                animator.interpolator = LinearInterpolator()
                rotateAnimator = animator
                animator.start()
            } else if (rotateAnimator?.isStarted == false) {
                rotateAnimator?.start()
            }
            // 点击暂停和开始
            audioAnimImage?.setOnClickListener {
                // Tapping the icon pauses when currentState is 2 and resumes when it is 5; other
                // states ignore the tap.
                if (currentState == 2) {
                    // 暂停
                    currentPlayer?.onVideoPause()
                } else if (currentState == 5) {
                    currentPlayer?.onVideoResume()
                }
            }
        } else {
            // Turning the mode off cancels the animator but keeps the object, so re-enabling it
            // goes through the isStarted branch instead of creating a new one.
            audioGroup?.visibility = View.GONE
            rotateAnimator?.cancel()
            rotateAnimator?.removeAllListeners()
        }
    }

    /**
     * Looks the PiP view up again by id instead of returning the pipButton field.
     */
    fun getPip(): View? {
        return findViewById(R.id.iv_pip)
    }

    /**
     * 设置播放控制参数
     */
    fun targetOptionBuilder(): GSYVideoOptionBuilder {
        // Every call re-applies the same fixed settings and replaces the progress listener and
        // callback on the shared builder.
        optionBuilder.apply {
            setThumbPlay(true)
            setIsTouchWiget(true)
            setIsTouchWigetFull(true)
            setLockLand(false)
            setAutoFullWithSize(false)
            setShowFullAnimation(false)
            setNeedLockFull(false)
            setCacheWithPlay(true)
            setNeedOrientationUtils(false)
            // 处理全屏切换按钮图标
            setEnlargeImageRes(R.drawable.gsy_full_screen)
            setShrinkImageRes(R.drawable.gsy_pip_mode)
            // 循环播放
            setLooping(looping)
            // The progress listener only writes a debug log.
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Debuger.printfLog(
                    "progress =  $progress" + " secProgress = $secProgress" + " currentPosition = $currentPosition" + " duration = $duration"
                )
            }
            // Forwards library events to playerStateListener; tapping the thumbnail and tapping
            // the start icon both map to onStartPlay.
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    playerStateListener?.onAutoComplete(url, objects)
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    super.onClickStartThumb(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    playerStateListener?.onEnterFullscreen(url, objects)
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    // Unlike the other callbacks, this one notifies the listener before the base
                    // handling runs.
                    playerStateListener?.onQuitFullscreen(url, objects)
                    super.onQuitFullscreen(url, *objects)
                }
            })
        }
        // Returns the builder without applying it, so callers still need to call build on a
        // player.
        return optionBuilder
    }


    /**
     * Every clear, error and normal state hides both customGroup and the bottom progress bar; the
     * matching show states only make customGroup visible again and leave the progress bar to the
     * base class.
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        customGroup?.setVisibility(false)
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        customGroup?.setVisibility(false)
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        customGroup?.setVisibility(true)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        customGroup?.setVisibility(false)
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        customGroup?.setVisibility(false)
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        customGroup?.setVisibility(true)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        customGroup?.setVisibility(false)
        mBottomProgressBar?.setVisibility(false)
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
        mBottomProgressBar?.setVisibility(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        customGroup?.setVisibility(true)
    }

    /**
     * Hiding all widgets also hides the custom controls and the bottom progress bar.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        customGroup?.setVisibility(false)
        mBottomProgressBar?.setVisibility(false)
    }

    /**
     * 当前播放状态是否播放结束
     */
    fun currentStateEnd(): Boolean {
        // True only after playback completes on its own; pause, error and stop all return false.
        return mCurrentState == CURRENT_STATE_AUTO_COMPLETE
    }

    /**
     * Looked up by id on each call; it returns null if the layout has no such view.
     */
    fun getTopLayout(): View? {
        return findViewById(R.id.layout_top)
    }

    /**
     * If this view's audio mode is off but the shared audioType flag is set, the mode is switched
     * on and its UI rebuilt. A null audioEnabled matches neither check, so nothing changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (audioEnabled == false && audioType) {
            audioEnabled = true
        }
        if (audioEnabled == true) {
            updateAudioUi(audioEnabled)
        }
    }

    /**
     * Stops the rotation and clears the shared audioType flag, which affects every instance
     * because the flag lives in the companion.
     */
    override fun release() {
        super.release()
        // 停止并清理音频模式的旋转动画
        rotateAnimator?.pause()
        rotateAnimator?.cancel()
        rotateAnimator?.removeAllListeners()
        audioType = false
    }

    /**
     * After the base release, the speed is reset to 1x so the next video does not inherit the
     * previous rate.
     */
    override fun releaseVideos() {
        super.releaseVideos()
        setSpeed(1f)
    }

    /**
     * An inner class, so that its holders can reach customGroup, mBottomProgressBar and setSpeed
     * of the enclosing player.
     */
    inner class SpeedAdapter :
        BaseQuickAdapter<SpeedData, SpeedAdapter.SpeedViewHolder>() {

        //绑定数据
        override fun onBindViewHolder(holder: SpeedViewHolder, position: Int, data: SpeedData?) {
            // A null item is skipped and the holder keeps its previous content.
            if (data != null) {
                holder.bindHolderData(data)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): SpeedViewHolder {
            // Inflated with attachToRoot false because the RecyclerView attaches the item view
            // itself.
            val viewBinding = GsyItemSpeedPlayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SpeedViewHolder(viewBinding)
        }

        fun currentSelectedSpeed(): Float? {
            // An empty list means normal speed. Otherwise the first selected item wins, and a
            // list with no selected item also means normal speed.
            if (items.isEmpty()) {
                return 1f
            }
            // For example, items 1.0 (unselected) and 1.5 (selected) return 1.5; a selected item
            // whose speedValue is null returns null.
            val selectedList = items.filter { it.selected == true }
            return if (selectedList.isEmpty()) 1f else selectedList[0].speedValue
        }

        inner class SpeedViewHolder(viewBinding: GsyItemSpeedPlayBinding) :
            BaseViewHolder<SpeedData>(viewBinding) {
            private val binding = viewBinding

            /**
             * A tap hides the controls, clears every selection, marks this item, refreshes the
             * whole list, hides the list and applies the speed, with a null speed falling back to
             * 1.
             */
            @SuppressLint("NotifyDataSetChanged")
            override fun bindHolderData(data: SpeedData) {
                binding.tvSpeedValue.setOnClickListener {
                    val group = customGroup
                    group?.setVisibility(View.GONE)
                    mBottomProgressBar?.setVisibility(false)
                    //将集合中所有数据设置为未选中状态
                    this@SpeedAdapter.items.forEach { it.selected = false }
                    //然后把选中的数据设置为选中状态
                    data.selected = true
                    //更新列表
                    this@SpeedAdapter.notifyDataSetChanged()
                    this@SpeedAdapter.recyclerView.visibility = View.GONE
                    this@CustomNormalAnimVideoPlayer.setSpeed(data.speedValue ?: 1f)
                }
                binding.tvSpeedValue.text = data.speedValueDesc
                binding.tvSpeedValue.isSelected = data.selected ?: false
                // The first item gets an 8dp radius on its first two corners and the last item on
                // its last two; in a one-item list, position 0 matches first, so only the first
                // two corners are rounded.
                if (bindingAdapterPosition == 0) {
                    binding.tvSpeedValue.helper.setCornerRadius(
                        8f.dpToPx(), 8f.dpToPx(), 0f.dpToPx(), 0f.dpToPx()
                    )
                } else if (bindingAdapterPosition == this@SpeedAdapter.items.size - 1) {
                    binding.tvSpeedValue.helper.setCornerRadius(
                        0f.dpToPx(), 0f.dpToPx(), 8f.dpToPx(), 8f.dpToPx()
                    )
                } else {
                    binding.tvSpeedValue.helper.setCornerRadius(
                        0f.dpToPx()
                    )
                }
            }
        }
    }

    /**
     * The fields are mutable so the click handler can change the selection in place; Serializable
     * lets the item be put into serialized storage.
     */
    data class SpeedData(
        var speedValue: Float? = null,
        var speedValueDesc: String? = null,
        var selected: Boolean? = false,
    ) : Serializable

    /**
     * The companion fields are shared by every player instance in the process.
     */
    companion object {
        /**
         * 音频模式与视频模式切换 标识
         */
        var audioType: Boolean = false
    }
}

/*
 * Plays media with GSY's player logic while its own gestures stay disabled, and drives
 * host-provided views instead. The host binds a play button, a seek bar, current and total time
 * texts and a speed toggle through the bindExt methods, then calls bindPlayer. bindPlayer applies
 * a shared option builder, sets the start position and speed, and registers a progress listener.
 * Progress callbacks write the times and the bar position into the bound views, state changes swap
 * the play button icon, and the seek bar works in percent of duration. Views that are not bound
 * are skipped.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bribelia.module_gsy_player_kit.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.Debuger
import java.util.Stack

/**
 * 拦截并屏蔽原有 player 触摸逻辑
 *
 * 使用外部控制播放 UI
 */
class CustomEmptyControlPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CustomAbsPlayer(context, attrs) {

    /**
     * Latest position in milliseconds from the progress listener, shown whenever the seek bar
     * changes.
     */
    private var currentPosition: Long = 0

    private var progressTimeView: AppCompatTextView? = null
    /**
     * Last seek bar value, used when the drag-end callback receives no bar.
     */
    private var seekProgress: Int = 0
    private var playIconRes: Int? = null
    private var pauseIconRes: Int? = null
    private var extPlayButton: AppCompatImageView? = null
    private var totalTimeView: AppCompatTextView? = null

    /**
     * One builder per player, created on the first bindPlayer and reused afterwards, so settings
     * from an earlier call stay unless they are overwritten.
     */
    private val optionBuilderLazy  = lazy { createOptionBuilder() }

    private fun getOptionBuilder(): GSYVideoOptionBuilder {
        return optionBuilderLazy.value
    }

    private  fun createOptionBuilder() = GSYVideoOptionBuilder()

    /**
     * Reapplies the fixed options on every call and returns the same shared instance.
     */
    private fun targetOptionBuilder(): GSYVideoOptionBuilder {
        val builder = getOptionBuilder()
        builder.setThumbPlay(true)
        builder.setIsTouchWiget(true)
        builder.setIsTouchWigetFull(true)
        builder.setLockLand(false)
        builder.setAutoFullWithSize(false)
        builder.setShowFullAnimation(false)
        builder.setNeedLockFull(false)
        builder.setCacheWithPlay(true)
        builder.setNeedOrientationUtils(false)
        builder.setEnlargeImageRes(R.drawable.gsy_full_screen)
        builder.setShrinkImageRes(R.drawable.gsy_full_screen_exit)
        builder.setLooping(false)
        return getOptionBuilder()
    }

    /**
     * Until a button is bound, setStateAndUi has no button to update; the icons fall back to the
     * audio play and pause drawables if none were given.
     */
    fun bindExtPlayButton(
        buttonImageView: AppCompatImageView, playIconRes: Int, pauseIconRes: Int
    ) {
        this.extPlayButton = buttonImageView
        this.playIconRes = playIconRes
        this.pauseIconRes = pauseIconRes
        this.extPlayButton?.setOnClickListener {
            clickStartIcon()
        }
    }

    fun bindExtProgressTimeTextView(progressTextView: AppCompatTextView) {
        this.progressTimeView = progressTextView
    }

    private var seekBar: SeekBar? = null
    /**
     * True during a drag, so progress updates don't move the bar under the finger.
     */
    private var isTrackingSeek: Boolean = false

    fun bindExtSeekBar(seekBar: SeekBar) {
        this.seekBar = seekBar
        this.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The time text shows currentPosition from the last progress callback, not the
            // position being dragged to.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekProgress = progress
                progressTimeView?.apply {
                    text = formatPlayerTime(currentPosition)
                }
            }


            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTrackingSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTrackingSeek = false
                currentPlayer?.let {
                    // The bar is read as a percent: duration 200000 ms at progress 25 seeks to
                    // 200000 * 25 / 100.0 = 50000. Dividing by 100.0 avoids integer division, and
                    // the scale matches the progress written by updateProgressUi and the 100 set
                    // on completion.
                    it.seekTo((duration * ((seekBar?.progress ?: seekProgress) / 100.0)).toLong())
                }
            }

        })
    }

    fun bindExtSpeed(
        speedTextView: AppCompatTextView, speedList: List<Float>, speedSelected: (Float) -> Unit
    ) {
        // Pushing the list in reverse lets pop return it in order: for [1.0, 1.5, 2.0], taps give
        // 1.0, 1.5, 2.0, then the stack refills and gives 1.0 again. The first tap yields the
        // first entry, whatever the current speed is, and the list must be non-empty because pop
        // on an empty Stack throws EmptyStackException.
        val tempList = Stack<Float>()
        speedList.reversed().forEach { tempList.push(it) }
        speedTextView.setOnClickListener {
            if (tempList.isEmpty()) {
                // 为下一轮循环初始化数据
                speedList.reversed().forEach { tempList.push(it) }
            }
            val nextValue = tempList.pop()
            // The host callback runs even when currentPlayer is null.
            currentPlayer?.setSpeed(nextValue)
            speedSelected(nextValue)
        }
    }

    fun bindExtTotalTimeTextView(totalTextView: AppCompatTextView) {
        this.totalTimeView = totalTextView
    }

    override fun onBufferingUpdate(percent: Int) {
        super.onBufferingUpdate(percent)
        Debuger.printfLog("progress = percent=  $percent ")
    }

    @SuppressLint("SetTextI18n")
    fun bindPlayer(
        title: String?,
        mediaUrl: String,
        seekOnStart: Long? = 0,
        startPlay: Boolean? = false,
        reserved: Boolean? = false,
    ) {

        // The URL and title are set on the shared builder on each call, and build(this) applies it
        // to this view.
        val builder = targetOptionBuilder()
        builder.setUrl(mediaUrl)
        builder.setVideoTitle(title)
        builder.build(this)

        // A null start position means 0, and each bind resets the speed to 1x.
        this.setSeekOnStart(seekOnStart ?: 0L)
        this.setSpeed(1f)

        if (startPlay == true) {
            // In landscape the current player is set up again, with caching on, before playback
            // starts.
            if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                currentPlayer?.setUp(mediaUrl, true, title);
            }
            currentPlayer?.startPlayLogic()
        }
        // Registered on every bind so the bound views follow the media just set.
        this.setGSYVideoProgressListener(::updateProgressUi)
    }

    /**
     * progress goes to the seek bar unchanged, which is why the drag-end seek above treats the bar
     * as a percent; both times go through formatPlayerTime.
     */
    private fun updateProgressUi(
        progress: Long,
        secProgress: Long,
        currentPosition: Long,
        duration: Long,
    ) {
        // 这里可以根据视频进度更新UI
        this.currentPosition = currentPosition
        this.totalTimeView?.apply {
            this.text = formatPlayerTime(duration)
        }
        this.progressTimeView?.apply {
            this.text = formatPlayerTime(currentPosition)
        }
        // 更新 seek progress
        if (!isTrackingSeek) {
            this.seekBar?.setProgress(progress.toInt(), false)
        }
        Debuger.printfLog(
            "progress =  $progress secProgress = $secProgress " + "currentPosition = $currentPosition duration = $duration",
        )
    }


    override fun touchDoubleUp(event: MotionEvent?) {
        // 不支持双击， 原生支持双击显示controller 隐藏
    }

    override fun getLayoutId(): Int {
        return R.layout.gsy_video_empty_control
    }

    @SuppressLint("DefaultLocale")
    private fun formatPlayerTime(ms: Long): String {
        val hours = ms / (1000 * 60 * 60)
        val minutes = ms % (1000 * 60 * 60) / (1000 * 60)
        val seconds = ms % (1000 * 60) / 1000
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * super runs first so GSY's own state handling happens, then the state is mirrored in the
     * external views: the pause icon shows only while playing, and the play icon shows in every
     * other state.
     */
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        when (state) {
            CURRENT_STATE_PLAYING -> {
                this.extPlayButton?.setImageResource(
                    this.pauseIconRes ?: R.drawable.gsy_icon_audio_pause
                )

            }

            CURRENT_STATE_NORMAL, CURRENT_STATE_PAUSE -> {
                this.extPlayButton?.setImageResource(
                    this.playIconRes ?: R.drawable.gsy_icon_audio_play
                )
            }

            // On completion the bar is pinned at 100 and the current time set to the duration,
            // since the last progress callback may stop short of the end.
            CURRENT_STATE_AUTO_COMPLETE -> {
                this.seekBar?.setProgress(100, false)
                this.totalTimeView?.text = formatPlayerTime(duration)
                this.progressTimeView?.text = formatPlayerTime(duration)
                this.extPlayButton?.setImageResource(
                    this.playIconRes ?: R.drawable.gsy_icon_audio_play
                )
            }

            else -> {
                this.extPlayButton?.setImageResource(
                    this.playIconRes ?: R.drawable.gsy_icon_audio_play
                )
            }
        }
    }

    /**
     * Runs the base logic, then clears the three gesture flags it may have set, so a finger moving
     * on the surface doesn't seek or change volume or brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }


}

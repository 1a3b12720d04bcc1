/*
 * Shows one course chapter inside the GSY standard player, either as video or as audio over a
 * cover panel, and reports playback events to a PlayerStateListener. bindPlayer builds a fresh
 * option set into this view, sets the start position, toggles the audio panel and can start
 * playback. The option callbacks, the overridden state hook and the seek bar's drag end all feed
 * that listener. The loop button keeps a play mode that the host reads through findPlayMode. After
 * a configuration change, the audio or video look comes from a companion flag shared by every
 * instance, which the host sets through setAudioType.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_gsy_player_kit.R
import com.bribelia.module_gsy_player_kit.listener.PlayerStateListener
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The course home page's player: a video, or an audio chapter over the audio cover, with a loop
 * button that steps through the bar's play modes; the page reads the mode when a chapter ends.
 */
class CourseTypeVideoPlayerV2 : CustomAbsPlayer {
    private var brightnessDialog: View? = null

    /**
     * Receives start, pause, resume, seek and completion events; while it is null these events go
     * nowhere.
     */
    var playerStateListener: PlayerStateListener? = null

    // Left unset until the loop button is tapped: init() runs from the super constructor, before
    // this class's initialisers.
    private var playMode: BarPlayMode? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.gsy_video_layout_course_new_v2_back

    /**
     * Wires both play buttons to the same start/pause toggle and shows the list-loop icon so it
     * matches findPlayMode's default. A SeekBar holds a single change listener, so the one set
     * here takes over from any set earlier, and seeking happens only when a drag ends.
     */
    override fun init(context: Context?) {
        super.init(context)
        findViewById<View>(R.id.iv_video_play)?.setOnClickListener { clickStartIcon() }
        findViewById<View>(R.id.start_audio)?.setOnClickListener { clickStartIcon() }
        findViewById<AppCompatImageView>(R.id.tv_bar_loop)?.apply {
            setImageResource(BarPlayMode.LIST_LOOP_MODE.icon)
            setOnClickListener {
                // 列表循环 -> 单个循环 -> 单次播放 -> 列表循环
                val next = BarPlayMode.entries[(findPlayMode().ordinal + 1) % BarPlayMode.entries.size]
                playMode = next
                setImageResource(next.icon)
            }
        }
        findViewById<SeekBar>(R.id.progress)?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Converts the bar position to milliseconds in whole-number math: duration 180000,
                // progress 50 and max 100 give 180000 * 50 / 100 = 90000. Multiplying first keeps
                // the precision that progress / max would lose to integer division.
                seekTo(duration * seekBar.progress / seekBar.max)
                // The listener gets the raw bar value, not the millisecond target.
                playerStateListener?.onSeekBarDrag(seekBar.progress)
            }
        })
    }

    /** What the page does when a chapter ends. */
    enum class BarPlayMode(val icon: Int) {
        // 列表循环：播放下一个章节
        LIST_LOOP_MODE(R.drawable.gx_video_loop_list),
        // 单个循环：从头再播
        BAR_CYCLE_MODE(R.drawable.gx_video_loop_cycle),
        // 单次播放：播完即停
        BAR_NORMAL_MODE(R.drawable.gx_video_loop_single)
    }

    /**
     * Returns list loop while the button has never been tapped, which matches the icon set in
     * init.
     */
    fun findPlayMode(): BarPlayMode = playMode ?: BarPlayMode.LIST_LOOP_MODE

    /**
     * @param progress 开始位置（毫秒）
     * @param checkToPlay 是否立即播放
     * @param isAudio 音频章节：显示音频封面
     */
    fun bindPlayer(
        coverUrl: String?,
        title: String?,
        playUrl: String,
        progress: Long,
        checkToPlay: Boolean,
        isAudio: Boolean
    ) {
        // A new builder on each call means options from an earlier chapter are not reused;
        // build(this) applies them to this view.
        GSYVideoOptionBuilder()
            .setThumbPlay(true)
            .setIsTouchWiget(true)
            .setIsTouchWigetFull(true)
            .setCacheWithPlay(true)
            .setNeedOrientationUtils(false)
            .setEnlargeImageRes(R.drawable.gsy_full_screen)
            .setShrinkImageRes(R.drawable.gsy_full_screen_exit)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    playerStateListener?.onAutoComplete(url, objects)
                }

                // Tapping the thumbnail and tapping the start icon are both reported as a start.
                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    playerStateListener?.onStartPlay(url, objects)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    playerStateListener?.onStartPlay(url, objects)
                }
            })
            .apply {
                // Without a cover URL no thumbnail view is set at all.
                coverUrl?.let {
                    setThumbImageView(AppCompatImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        loadImageWithDefaults(it)
                    })
                }
                setUrl(playUrl)
                setVideoTitle(title)
            }
            .build(this)
        // Start position, in milliseconds, for the chapter just bound.
        setSeekOnStart(progress)
        updateAudioUi(isAudio, coverUrl)
        if (checkToPlay) {
            startPlayLogic()
        }
    }

    /**
     * The panel's visibility follows isAudio. The cover loads only when a URL is given, so the
     * default null leaves the current cover image in place.
     */
    private fun updateAudioUi(isAudio: Boolean, coverUrl: String? = null) {
        findViewById<View>(R.id.include_p_layout_audio)?.visibility = if (isAudio) VISIBLE else GONE
        if (isAudio && coverUrl != null) {
            findViewById<AppCompatImageView>(R.id.iv_audio_cover)?.loadImageWithDefaults(coverUrl)
        }
    }

    override fun setStateAndUi(state: Int) {
        // The state is read before super changes it, so transitions rather than repeated states
        // trigger callbacks. PAUSE to PAUSE reports nothing, entering PAUSE from any other state
        // reports a pause, and leaving PAUSE for a state the base class counts as playing reports
        // a resume.
        val before = mCurrentState
        super.setStateAndUi(state)
        if (state == CURRENT_STATE_PAUSE && before != CURRENT_STATE_PAUSE) {
            playerStateListener?.onPlayPause()
        } else if (before == CURRENT_STATE_PAUSE && isInPlayingState) {
            playerStateListener?.onPlayResume()
        }
    }

    override fun updateStartImage() {
        super.updateStartImage()
        val playing = mCurrentState == CURRENT_STATE_PLAYING
        findViewById<AppCompatImageView>(R.id.iv_video_play)
            ?.setImageResource(if (playing) R.drawable.gsy_video_play else R.drawable.gsy_video_pause)
        findViewById<AppCompatImageView>(R.id.start_audio)
            ?.setImageResource(if (playing) R.drawable.gsy_icon_audio_pause else R.drawable.gsy_icon_audio_play)
    }

    /** Sizes the player to the page's media area. */
    fun handlePlayerSize(height: Int, width: Int) {
        // Does nothing until the view has layout params, that is, before it has a parent;
        // assigning the params back is what makes the view lay out again at the new size.
        layoutParams?.let {
            it.height = height
            it.width = width
            layoutParams = it
        }
    }

    /**
     * Reads the shared companion flag, not the isAudio given to bindPlayer, and passes no cover,
     * so the audio cover image is left as it was.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Turning to or from fullscreen keeps the chapter's audio or video look.
        updateAudioUi(audioType)
    }

    private class HideViewTask(private val player: CourseTypeVideoPlayerV2) {
        fun run() {
            if (player.brightnessDialog?.visibility == View.VISIBLE) {
                player.brightnessDialog?.visibility = View.GONE
            }
        }
    }

    private class DelayedHideTask(private val player: CourseTypeVideoPlayerV2) {
        suspend fun run() {
            delay(2000)
            withContext(Dispatchers.Main) {
                HideViewTask(player).run()
            }
        }
    }

    companion object {
        /** 音频模式与视频模式切换标识, shared by the page's players. */
        private var audioType = false

        /**
         * audioType lives in the companion, so one call changes what every instance shows on its
         * next configuration change.
         */
        fun setAudioType(isAudio: Boolean) {
            audioType = isAudio
        }
    }
}

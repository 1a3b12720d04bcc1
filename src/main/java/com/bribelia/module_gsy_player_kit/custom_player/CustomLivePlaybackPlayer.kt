/*
 * Extends CustomAbsPlayer with its own layout, a one-call setup through GSYVideoOptionBuilder, and
 * timed hiding of the control menu. Each switch to the playing UI cancels any pending hide job and
 * launches a new one on a private scope through delayedHideCoroutine. release and detaching from
 * the window cancel the pending job. bindPlayer is where the URL, title, cover and start position
 * are set.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_gsy_player_kit.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The live page's playback player: the recorded class under its control menu
 * (gsy_include_custom_menu_live_playback), which hides again two seconds after playing shows it.
 */
class CustomLivePlaybackPlayer : CustomAbsPlayer {

    /**
     * Thanks to SupervisorJob, a failed hide job does not cancel the scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Holds only the latest hide job, so repeated switches to the playing state restart the
     * countdown instead of stacking hides.
     */
    private var hideJob: Job? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.gsy_video_layout_live_playback

    /**
     * The control menu that hides itself while playing.
     */
    fun findHideView(): View? = findViewById(R.id.include_p_layout)

    /**
     * mediaUrl 播放URL; a null seekOnStart plays from the beginning.
     */
    fun bindPlayer(
        thumbnailUrl: String?,
        videoTitle: String?,
        mediaUrl: String,
        seekOnStart: Long? = 0,
        autoPlay: Boolean? = false
    ) {
        GSYVideoOptionBuilder()
            .setThumbPlay(true)
            .setIsTouchWiget(true)
            .setIsTouchWigetFull(true)
            .setCacheWithPlay(true)
            .setNeedOrientationUtils(false)
            .setEnlargeImageRes(R.drawable.gsy_full_screen)
            .setShrinkImageRes(R.drawable.live_icon_exit_full)
            .apply {
                // A null thumbnailUrl adds no cover view at all and leaves the builder's default.
                thumbnailUrl?.let {
                    setThumbImageView(AppCompatImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        loadImageWithDefaults(it)
                    })
                }
                setUrl(mediaUrl)
                setVideoTitle(videoTitle)
            }
            .build(this)
        // A null seekOnStart becomes 0. Playback starts only when autoPlay is exactly true, so
        // null counts as false.
        setSeekOnStart(seekOnStart ?: 0)
        if (autoPlay == true) {
            startPlayLogic()
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        hideJob?.cancel()
        // this@CustomLivePlaybackPlayer passes the player, not the coroutine scope, to
        // delayedHideCoroutine.
        hideJob = scope.launch { delayedHideCoroutine(this@CustomLivePlaybackPlayer) }
    }

    override fun release() {
        hideJob?.cancel()
        super.release()
    }

    /**
     * Cancelling here keeps a pending hide from acting on a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideJob?.cancel()
    }
}

package com.bribelia.module_media.audio

import android.animation.ObjectAnimator
import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.IBinder
import android.util.Rational
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.eventbus.ExitPipModeEvent
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_statistics.version.Log204
import com.bribelia.module_media.audio.helper.AudioPlayerReportHelper
import com.bribelia.module_media.databinding.MediaActivityAudioGsyBinding
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RImageView
import com.therouter.router.Autowired
import com.therouter.router.Route

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Audio player page with a compact picture-in-picture layout.
 */
@Route(path = "/media/player_gsy_audio")
class AppAudioGsyPlayerActivity : BaseActivity() {

    /**
     * Inflated on first access, through setCustomContentBindingView.
     */
    private val binding: MediaActivityAudioGsyBinding by lazy {
        MediaActivityAudioGsyBinding.inflate(layoutInflater)
    }

    /** Remote audio source URL. */
    @Autowired
    var mediaUrl: String? = null

    /** Small front cover URL. */
    @Autowired
    var mMediaCoverUrl: String? = null

    private var blurredCoverUrl: String? = null

    /** Audio title shown on the page. */
    @Autowired
    var mediaTitle: String? = null

    /** Audio ID, used by the reporting calls. */
    @Autowired
    var mediaId: String? = null

    /** Foreground playback service. */
    private var playbackService: AudioPlaybackService? = null

    /** Whether the activity has bound to [playbackService]. */
    private var serviceBound = false

    /** Whether Android has entered picture-in-picture mode. */
    private var inPipMode = false

    /** Whether the activity has requested the background playback service. */
    private var serviceStarted = false

    /** Whether the activity is resumed. */
    private var resumed = false

    /** Whether view-once reporting has been submitted for the current page. */
    private var reportSent = false

    /** Active 60-second listen reporting coroutine job. */
    private var listenTimerJob: Job? = null

    /** Tracks the connection to the background playback service. */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                val localBinder = service as? AudioPlaybackService.LocalBinder
                playbackService = localBinder?.service
                // Marked bound only when the binder is this service's LocalBinder.
                serviceBound = localBinder != null
            } catch (e: Exception) {
                e.printStackTrace()
                serviceBound = false
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            playbackService = null
            serviceBound = false
        }
    }

    override fun initData() {
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // Stays null when there is no cover URL, so both image loads then receive null.
        blurredCoverUrl = mMediaCoverUrl?.let { "$it?imageMogr2/blur/36x5" }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun setCustomContentBindingView(): View = binding.root

    override fun showLoading() {
        return
    }

    override fun hideLoading() {
        return
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        initStatusBar(true, false)
        fitsSystemWindows(false)
        // Hides both the status bar and the navigation bar.
        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_BAR).init()
        bindBackClick()
        loadCoverImages()
        setTitleText()
        initTopViews()
        setupPlayer()
        initExtraViews()
        setSpeedText(1.0f)
        // Announces this route to subscribers. This class's own handler ignores its route.
        EventBus.getDefault().post(ExitPipModeEvent("/media/player_gsy_audio"))
        AppKit.exitPipActivity()
        // Report the page view once.
        reportViewOnce()
        // Track foreground listening time every 60 seconds.
        startListenTimer()
        // The system back action and the top back button both go through enterPipOrFinish.
        registerBackCallback()
    }

    /** Register the page-level back callback, which only enters PiP or finishes the page. */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                enterPipOrFinish()
            }
        })
    }

    /** Load the small cover and blurred background. */
    private fun loadCoverImages() {
        val smallCover: RImageView = binding.ivAudioSmallCover
        smallCover.loadImageWithDefaults(mMediaCoverUrl)

        val bgCover: AppCompatImageView = binding.ivAudioBg
        bgCover.loadImageWithDefaults(blurredCoverUrl)
        ShapeImageViewHelper.buildRoundMode(binding.ivPic)
        ShapeImageViewHelper.buildRoundMode(binding.ivPicColor)
        binding.ivPic.loadImageWithDefaults(mMediaCoverUrl)
    }

    /** Bind title text. */
    private fun setTitleText() {
        binding.tvAudioTitle.text = mediaTitle
    }

    /** Bind back controls. */
    private fun bindBackClick() {
        binding.ivDownBack.setOnClickListener { onBackButtonClicked() }
        return
    }

    /** Reserved hook for page-specific top-layer view initialization. */
    private fun initTopViews() {
        return
    }

    /** Bind GSY playback state and supported playback-control buttons. */
    private fun setupPlayer() {
        binding.gsyMediaPlayer.bindPlayer(
            mediaTitle,
            mediaUrl.orEmpty(),
            0L,
            true,
            false
        )

        binding.gsyMediaPlayer.bindExtPlayButton(
            binding.ivAudioPlay,
            com.bribelia.module_gsy_player_kit.R.drawable.icon_audio_play,
            com.bribelia.module_gsy_player_kit.R.drawable.icon_audio_pause
        )
        binding.gsyMediaPlayer.bindExtProgressTimeTextView(binding.tvCurrentPlayTime)
        binding.gsyMediaPlayer.bindExtTotalTimeTextView(binding.tvTotalPlayTime)
        binding.gsyMediaPlayer.bindExtSeekBar(binding.progress)
        // The callback keeps the label in step with the player's speed. initEvent sets the
        // starting label to 1.0.
        binding.gsyMediaPlayer.bindExtSpeed(binding.tvSpeed, listOf(1.5f, 2f, 1f)) { speed ->
            setSpeedText(speed)
        }
    }

    /** Reserved hook for page control initialization. */
    private fun initExtraViews() {
        return
    }

    /** Update the speed display with rich text. */
    private fun setSpeedText(speed: Float) {
        binding.tvSpeed.setText(
            SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(12, textContent = "${speed}X", textColor = "#333333", fontStyleBold = true),
                    RichText(12, textContent = " 倍速", textColor = "#666666", fontStyleBold = true),
                )
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExitPipModeEvent?) {
        val routerPath = event?.routerPath
        // Events carrying this page's own route are ignored, so the post in initEvent never closes
        // this page. Only a page in CREATED state, stopped and not visible, is closed when another
        // route announces itself.
        if (routerPath != null && routerPath != "/media/player_gsy_audio" && lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        startListenTimer()
        // While the page is in front, playback needs no service. Any service started by onPause or
        // by leaving PiP is stopped here.
        stopPlaybackService()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        cancelListenTimer()
        // Playback moves to the service only when the page goes to the background. It is skipped
        // while finishing, and skipped in PiP because the window is still visible.
        if (!isFinishing && !inPipMode) {
            startPlaybackService()
        }
    }

    override fun onDestroy() {
        // The timer and service are released before super.onDestroy. The player is paused and
        // released last.
        cancelListenTimer()
        stopPlaybackService()
        super.onDestroy()
        AppKit.removePipPage(this)
        EventBus.getDefault().unregister(this)
        binding.gsyMediaPlayer.onVideoPause()
        binding.gsyMediaPlayer.release()
    }

    override fun onBackButtonClicked() {
        enterPipOrFinish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Enter PiP when the device supports it; otherwise, or if switching fails, finish the page.
     */
    private fun enterPipOrFinish() {
        // A null answer counts as unsupported.
        if (AppKit.deviceSupportPip() != true) {
            finish()
            return
        }
        try {
            val params: PictureInPictureParams = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(10, 10))
                .build()
            // Returns false when the switch is refused, and the page then closes instead.
            val switched = enterPictureInPictureMode(params)
            if (!switched) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onPictureInPictureModeChanged(
        inPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(inPictureInPictureMode, newConfig)
        inPipMode = inPictureInPictureMode
        if (inPictureInPictureMode) {
            AppKit.savePipActivity(this)
            // Entering PiP can follow an onPause that already started the service while inPipMode
            // was still false. Stopping it here keeps that service from running alongside the PiP
            // window.
            stopPlaybackService()
        } else {
            AppKit.removePipPage(this)
            // Posted so the check runs after the lifecycle callbacks that follow leaving PiP. If
            // the page is expanded back, onResume sets resumed first and no service is started. If
            // it is finishing, nothing starts either.
            binding.root.post {
                if (!isFinishing && !resumed) {
                    startPlaybackService()
                }
            }
        }
        updateLayoutForPip(inPictureInPictureMode)
    }

    /**
     * Switch between the audio page layout and a compact PiP layout.
     *
     * If the page is only in the CREATED state afterwards, finish it and remove its task.
     */
    private fun updateLayoutForPip(isInPip: Boolean) {
        if (isInPip) {
            binding.clNormalRoot.setVisibility(false)
            binding.clPipRoot.setVisibility(true)
            startRotateAnimations()
        } else {
            binding.clNormalRoot.setVisibility(true)
            binding.clPipRoot.setVisibility(false)
        }

        // A stopped page, rather than a resumed one, is left with no visible window, so its task
        // is removed along with it.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        }
    }

    /**
     * Start the small-player rotation animation after entering PiP.
     *
     * The cover spins once every 50 seconds without end, and the pole turns by 20 degrees.
     */
    private fun startRotateAnimations() {
        // 360 degrees over 50,000 ms, which is 7.2 degrees per second at constant speed.
        ObjectAnimator.ofFloat(binding.ivPic, "rotation", 0f, 360f).apply {
            duration = 50_000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

        // Runs once for 1,000 ms and holds at 20 degrees.
        ObjectAnimator.ofFloat(binding.ivPole, "rotation", 0f, 20f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Submit the view-once report after entering the page.
     *
     * The report is sent at most once per page instance.
     */
    private fun reportViewOnce() {
        val id = mediaId
        // A missing or blank ID leaves reportSent false, so nothing is recorded as sent.
        if (id.isNullOrBlank() || reportSent) {
            return
        }
        reportSent = true
        Log204.mindfulnessAudioView(id)
    }

    /**
     * Submit the 60-second listen report.
     *
     * Called by the listen timer; skipped when the player is not playing.
     */
    private fun reportListen() {
        val id = mediaId ?: run {
            Timber.tag("AudioPlayerReport").w("report skipped: mediaId is null")
            return
        }
        if (id.isBlank()) {
            Timber.tag("AudioPlayerReport").w("report skipped: mediaId is blank")
            return
        }
        // A null current player counts as not playing, so no report is sent for that tick.
        val isPlaying = binding.gsyMediaPlayer.currentPlayer?.isInPlayingState() ?: false
        if (!isPlaying) {
            return
        }

        // A new ID is built for each report. With a blank user ID and device ID it becomes
        // "0_<millis>_unknown_device".
        val requestId = buildRequestId()
        AudioPlayerReportHelper.submitReportWorker(
            mapOf(
                "audioId" to id,
                "audioName" to mediaTitle.orEmpty(),
                "listenDuration" to "$LISTEN_DURATION_SECONDS",
                "requestId" to requestId
            )
        )
    }

    /**
     * Start the foreground listen-time timer.
     *
     * Each tick is one accumulated playback unit of [LISTEN_DURATION_SECONDS] seconds.
     */
    private fun startListenTimer() {
        val id = mediaId ?: run {
            Timber.tag("AudioPlayerReport").w("start timer skipped: mediaId is null")
            return
        }
        if (id.isBlank()) {
            Timber.tag("AudioPlayerReport").w("start timer skipped: mediaId is blank")
            return
        }
        // initEvent and onResume both call this on first launch. The check keeps a single timer
        // running.
        if (listenTimerJob?.isActive == true) {
            return
        }
        // The first tick is skipped so the first report comes after one full interval.
        var firstExecution = true
        listenTimerJob = CountDownHelper.intervalCoroutines(
            lifecycleScope,
            { _ ->
                if (firstExecution) {
                    firstExecution = false
                } else {
                    reportListen()
                }
            },
            LISTEN_DURATION_SECONDS
        )
    }

    /** Stop the foreground listen-time timer. */
    private fun cancelListenTimer() {
        listenTimerJob?.cancel()
        // Cleared so the isActive check lets the next onResume start a fresh timer. Because
        // firstExecution is reset on every start, any time listened before a pause that does not
        // reach a full interval is not reported.
        listenTimerJob = null
    }

    /**
     * Build the request_id required when reporting listen analytics.
     *
     * The format is userId_timestamp_deviceId, using the cached user ID and device ID.
     */
    private fun buildRequestId(): String {
        // Blank IDs fall back to fixed placeholders, so all three parts of the ID are always
        // present.
        val userIdValue = HeaderHelper.userId.ifBlank { "0" }
        val deviceIdValue = HeaderHelper.deviceId.ifBlank { "unknown_device" }
        val timestamp = System.currentTimeMillis()
        return "${userIdValue}_${timestamp}_${deviceIdValue}"
    }

    /**
     * Start [AudioPlaybackService] in the foreground, or only update its title when it was already started.
     */
    private fun startPlaybackService() {
        // The service is already in the foreground, so a plain startService only redelivers the
        // title extra.
        if (serviceStarted) {
            val intent = Intent(this, AudioPlaybackService::class.java).apply {
                putExtra("extra_title", mediaTitle ?: "正在播放音频")
            }
            try {
                startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        val intent = Intent(this, AudioPlaybackService::class.java).apply {
            putExtra("extra_title", mediaTitle ?: "正在播放音频")
        }
        try {
            startForegroundService(intent)
            serviceStarted = true
            // The flag is set asynchronously in onServiceConnected. serviceStarted already
            // prevents a second bind from this path.
            if (!serviceBound) {
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Resetting the flag lets the next pause try startForegroundService again.
            serviceStarted = false
        }
    }

    /** Unbind and stop the foreground playback service. */
    private fun stopPlaybackService() {
        try {
            // The service is unbound before it is stopped. Each flag is cleared only after its
            // call returns.
            if (serviceBound) {
                unbindService(serviceConnection)
                serviceBound = false
            }
            if (serviceStarted) {
                stopService(Intent(this, AudioPlaybackService::class.java))
                serviceStarted = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Listen-time reporting interval in seconds. */
        const val LISTEN_DURATION_SECONDS = 60L
    }
}

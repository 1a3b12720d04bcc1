/*
 * Hosts the course page's top media area: it plays video and audio chapters in an embedded player
 * and sends text, file, homework and live chapters to web pages or another route. Chapter clicks
 * arrive as EventBus events; each reports the outgoing chapter's progress, sets currentChild and
 * dispatches on the chapter's CourseType. Progress is reported on a 120-second timer, on seek, on
 * pause, on chapter switch and on completion, using a PlayDurationTracker increment that is reset
 * on each read. When an audio chapter keeps playing while the screen is paused, a foreground
 * AudioPlaybackService is started and bound, and the flags serviceStarted and serviceBound track
 * it until it is stopped again.
 */
package com.bribelia.module_func_course.homepage.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_course.databinding.CourseFragmentTopMediaNewBinding
import com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity
import com.bribelia.module_func_course.homepage.event.AutoPlayEvent
import com.bribelia.module_func_course.homepage.event.ClickCourseLeafEvent
import com.bribelia.module_func_course.homepage.event.RefreshCourseProgressEvent
import com.bribelia.module_func_course.homepage.event.TreeDataAnalyseEvent
import com.bribelia.module_func_course.homepage.helper.CourseContentTypeHelper
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.helper.CoursePlayDataHelper
import com.bribelia.module_func_course.homepage.helper.CourseType
import com.bribelia.module_func_course.homepage.helper.PlayDurationTracker
import com.bribelia.module_func_course.homepage.helper.ProgressReportHelper
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_gsy_player_kit.custom_player.CourseTypeVideoPlayerV2
import com.bribelia.module_gsy_player_kit.custom_player.CourseTypeVideoPlayerV2.BarPlayMode
import com.bribelia.module_gsy_player_kit.listener.PlayerStateListener
import com.bribelia.module_media.audio.AudioPlaybackService
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_notification.helper.RemoteViewHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.net.URLEncoder

class CourseTopMediaFragmentNew : BaseFragment() {
    companion object {
        /**
         * Base of a public document viewer; the FILE_TYPE branch appends the URL-encoded chapter
         * url as the src value.
         */
        const val XDOC_VIEW_URL = "https://view.xdocin.com/view?src="
        fun newInstance() = CourseTopMediaFragmentNew()
        const val TICK_INTERVAL_SECONDS = 120L
    }

    /**
     * Inflated lazily on first access; rootView() and every view method read the same instance.
     */
    val binding by lazy {
        CourseFragmentTopMediaNewBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity, so the course detail and screen-state data are shared with the
     * activity and its other fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[CourseHomeViewModel::class.java]
    }
    /**
     * Counts real playing time between reads; pause and resume come from the player listener, and
     * getIncrementAndReset() feeds playDuration in each report.
     */
    private val playDurationTracker = PlayDurationTracker()
    /**
     * Set by onPictureInPictureModeChanged; while true, onPause skips the progress report and the
     * background audio service.
     */
    private var inPictureInPicture = false
    var activityStudentId: String? = null
    var activityClassId: String? = null
    private var tickJob: Job? = null

    /**
     * The chapter now loaded in the player or last opened; it is set only by chapter clicks and
     * list-loop advances, and reportProgress and resolvePlayState always read it.
     */
    private var currentChild: CourseHomeResponse.Course.Children? = null
    private var playbackService: AudioPlaybackService? = null
    /**
     * serviceBound follows the ServiceConnection callbacks, while serviceStarted follows our own
     * start and stop calls; stopAudioService resets both.
     */
    private var serviceBound = false
    private var serviceStarted = false
    /**
     * True between onResume and onPause; the post-PiP check reads it so the service is not started
     * once the screen is back in front.
     */
    private var resumed = false
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                // A safe cast, so a binder of another type leaves playbackService null and
                // serviceBound false instead of throwing.
                val binder = service as? AudioPlaybackService.LocalBinder
                playbackService = binder?.service
                serviceBound = binder != null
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

    override fun rootView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initArgs(bundle: Bundle?) {
    }

    /**
     * The EventBus registration made here is undone in onDestroy; without that, posted
     * ClickCourseLeafEvents would keep reaching a destroyed fragment.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        viewModel.getCourseDetailLiveData().observe(this) {
            // The avatar prefers contentCover and falls back to cover when contentCover is null or
            // empty.
            if (TextUtils.isEmpty(it.course?.contentCover)) {
                loadDoctorAvatar(it.course?.cover)
            } else {
                loadDoctorAvatar(it.course?.contentCover)
            }
        }

        viewModel.getSsm().isHLiveData()
            .observe(this) {
                // Orientation follows the shared screen-state model, so handleBackAction and
                // toggleFullscreen only flip that model and this observer rotates the activity.
                if (it) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
    }

    /**
     * Click listeners come first, then the player listeners, then the periodic progress timer.
     */
    override fun initEvent() {
        bindClickListeners()
        setupPlayerListeners()
        startProgressTimer()
    }

    private fun setupPlayerListeners() {
        binding.servicePlayView.playerStateListener = object :
            PlayerStateListener {
            override fun onControlShow(isShow: Boolean) {
            }

            override fun onSeekBarDrag(progress: Int) {
                // 拖动进度更新，如seekBar, 即便当前暂停状态，也更新一下进度
                reportProgress(resolvePlayState())
            }

            // Completion drives the learn report and the next-step logic for the current play
            // mode.
            override fun onAutoComplete(url: String?, vararg objects: Any) {
                onPlaybackCompleted()
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                // Orientation follows the screen-state model (toggleFullscreen); forwarding to
                // this same listener would call itself without end.
            }

            override fun onProgressChanged(progress: Int) {
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                // Orientation follows the screen-state model (toggleFullscreen); forwarding to
                // this same listener would call itself without end.
            }

            // The cover views are hidden only when playback actually starts, not when a chapter is
            // bound.
            override fun onStartPlay(url: String?, vararg objects: Any) {
                hideCoverViews()
            }

            override fun onPlayPause() {
                // Pausing and resuming the tracker keeps paused time out of the playDuration sent
                // with each report.
                playDurationTracker.pause()
            }

            override fun onPlayResume() {
                playDurationTracker.resume()
            }
        }
        binding.servicePlayView.backButton?.setDebouncedClickListener {
            handleBackAction()
        }
        binding.servicePlayView.fullscreenButton?.setDebouncedClickListener {
            toggleFullscreen()
        }
    }

    /**
     * Cancels any running timer before scheduling a new one, so calling this again does not leave
     * two timers reporting in parallel.
     */
    private fun startProgressTimer() {
        if (tickJob?.isCancelled == false) {
            Timber.d("onTick-------isCancelled")
            tickJob?.cancel()
        }
        // Each tick, every TICK_INTERVAL_SECONDS (120 s), sends a progress report with the state
        // computed at that moment; the job runs in lifecycleScope.
        tickJob = CountDownHelper.intervalCoroutines(
            scope = lifecycleScope,
            onTick = {
                Timber.d("onTick-------onTick---state = ${resolvePlayState()}")
                reportProgress(resolvePlayState())
            },
            intervalSeconds = TICK_INTERVAL_SECONDS
        )
    }

    /**
     * Leaving the foreground saves progress first. The background service then starts only when
     * audio is still playing and the screen is not in picture-in-picture.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        if (!inPictureInPicture) {
            reportProgress(resolvePlayState())
        }
        // 若音频正在播放，启动后台播放服务
        if (!inPictureInPicture && isAudioPlayingInBackground()) {
            startAudioService()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        inPictureInPicture = isInPictureInPictureMode
        // Entering PiP stops the audio service because the player window stays visible.
        if (isInPictureInPictureMode) {
            stopAudioService()
        } else {
            // 退出画中画后，在主线程下一轮再判断是否需要启动后台播放服务
            try {
                (view ?: binding.root).post {
                    if (!isRemoving && activity?.isFinishing != true && !resumed && isAudioPlayingInBackground()) {
                        startAudioService()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback when posting fails: the same checks are run at once, apart from the
                // activity-finishing test.
                if (!isRemoving && !resumed && isAudioPlayingInBackground()) {
                    startAudioService()
                }
            }
        }
    }

    /**
     * 回到前台时恢复视频播放，并停止后台音频服务
     */
    override fun onResume() {
        // resumed is set before super.onResume so a pending post from
        // onPictureInPictureModeChanged sees the screen as resumed.
        resumed = true
        binding.servicePlayView.currentPlayer?.onVideoResume()
        super.onResume()
        stopAudioService()
        // Restarts duration tracking only when the player is already playing and the tracker is
        // idle, so an active count is not restarted.
        if (binding.servicePlayView.isInPlayingState() && !playDurationTracker.isActive()) {
            playDurationTracker.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // The nested condition stops a started service only when no audio is playing in the
        // background; audio that is still playing keeps its service after onStop.
        if (!isAudioPlayingInBackground())
            if (serviceStarted) stopAudioService()
    }

    override fun onDestroy() {
        // Besides fragment cleanup, this clears the loop flag and the play and progress ids held
        // on the shared CoursePlayDataHelper and CourseDataValueHelper objects.
        super.onDestroy()
        playDurationTracker.stop()
        stopAudioService()
        EventBus.getDefault().unregister(this)
        CoursePlayDataHelper.singleCourseLoop = false
        viewModel.getCourseDetailLiveData().removeObservers(this)
        binding.servicePlayView.currentPlayer?.release()
        tickJob?.cancel()
        CourseDataValueHelper.INSTANCE.courseProgressId = null
        CoursePlayDataHelper.coursePlayId = null
    }

    override fun onDetach() {
        super.onDetach()
        stopAudioService()
    }

    /**
     * 启动后台音频播放服务
     */
    private fun startAudioService() {
        // 规则：如果 context 为空 -> 不做任何事
        // 如果 fragment 正在被移除/已销毁 -> 不启动
        // 如果服务已被标记为已启动 -> 调用 context.startService 更新服务参数（如 title）
        // 如果服务未启动 -> 启动前台服务并尝试绑定

        val ctx: Context = context ?: return
        // The early return also covers a fragment being removed, so a late post or pause cannot
        // start a service for a screen that is going away.
        if (!isAdded || isDetached || isRemoving)
            return

        // The intent carries the current title. On a later call it is sent to the running service
        // through startService, which updates the title without binding again.
        val intent = Intent(ctx, AudioPlaybackService::class.java).apply {
            putExtra(AudioPlaybackService.EXTRA_TITLE, resolveTitle())
        }

        if (serviceStarted) {
            try {
                ctx.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // The first start uses startForegroundService and then binds once. If the start
                // throws, serviceStarted returns to false so the next call tries again.
                ctx.startForegroundService(intent)
                serviceStarted = true
                // 尝试绑定一次（如果尚未绑定）
                if (!serviceBound) {
                    ctx.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                serviceStarted = false
            }
        }
    }

    /**
     * Callable from onResume, onStop, onDestroy, onDetach and chapter switches. Every path ends
     * with both flags false and playbackService null, so repeated calls are harmless.
     */
    private fun stopAudioService() {
        // 尝试获取 Context：优先使用 fragment 的 context，其次 activity，再次使用 view?.context，最后使用 AppKit.context
        val ctx: Context? = context
            ?: activity
            ?: view?.context
            ?: try {
                AppKit.context
            } catch (e: Exception) {
                null
            }

        // 如果没有 context，可以安全地重置内部引用并返回（不能调用 unbind/stop）
        if (ctx == null) {
            serviceBound = false
            serviceStarted = false
            playbackService = null
            return
        }

        try {
            // Unbind comes before stopService. An already-unbound connection throws
            // IllegalArgumentException, which is swallowed so the stop still runs.
            if (serviceBound) {
                try {
                    ctx.unbindService(serviceConnection)
                } catch (ise: IllegalArgumentException) {
                    // 服务/连接已被解绑时会抛出 IllegalArgumentException，不要让这阻止 stopService 的调用
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                serviceBound = false
            }

            if (serviceStarted) {
                try {
                    ctx.stopService(Intent(ctx, AudioPlaybackService::class.java))
                } catch (ise: IllegalStateException) {
                    // 不要让崩溃传播
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                serviceStarted = false
            }

            playbackService = null
        } catch (e: Exception) {
            e.printStackTrace()
            // 整体保护：不要让 activity 因 stopService 崩溃
            serviceBound = false
            serviceStarted = false
            playbackService = null
        }
    }

    /**
     * The back arrow on the cover goes through the same back logic as the player's back button.
     */
    fun bindClickListeners() {
        binding.ivBack.setDebouncedClickListener {
            handleBackAction()
        }
        binding.serviceIvDoctorPic.setOnClickListener {

        }
    }

    /**
     * In landscape, back first returns to portrait through the screen-state model; only in
     * portrait does it finish the activity.
     */
    fun handleBackAction() {
        if (viewModel.getSsm().isH()) {
            viewModel.getSsm().changeScreen()
        } else {
            requireActivity().finish()
        }
    }

    fun toggleFullscreen() {
        viewModel.getSsm().changeScreen()
    }

    /**
     * On completion the chapter is reported as learned (status "1") with the tracked play time,
     * marked 100 locally, and then handled by the bar's play mode. TreeDataAnalyseEvent is posted
     * in every mode.
     */
    fun onPlaybackCompleted() {
        if (validFragment()) {
            // 获取播放时长，清除播放时长
            val playDuration = playDurationTracker.getIncrementAndReset()
            viewModel.courseLearn(
                childId = currentChild?.id?.toString(),
                courseId = currentChild?.courseId?.toString(),
                duration = currentChild?.duration?.toString() ?: "0",
                mediaId = currentChild?.mediaId?.toString(),
                status = "1",
                studentCourseId = if (activityClassId != null && !TextUtils.isEmpty(activityClassId)) viewModel.getCourseDetailLiveData().value?.course?.studentCourseId else null,
                studentId = activityStudentId,
                playDuration = playDuration.toString()
            )
            currentChild?.progress = 100
            EventBus.getDefault().post(RefreshCourseProgressEvent(100.toString()))
        }
        when (binding.servicePlayView.findPlayMode()) {
            BarPlayMode.LIST_LOOP_MODE -> {
                // List loop: asks the shared helper for the following chapter. If there is none,
                // playback stops on the finished chapter.
                CoursePlayDataHelper.findNextPlayCourse()
                val nextPlayCourse = CoursePlayDataHelper.nextPlayCourse
                if (nextPlayCourse != null) {
                    // 发生切换时，上报此时进度 progress
                    reportProgress(resolvePlayState())
                    currentChild = nextPlayCourse
                    // The old play id moves to courseProgressId, and the next chapter's id becomes
                    // both the play id and the origin progress id.
                    CourseDataValueHelper.INSTANCE.courseProgressId = CoursePlayDataHelper.coursePlayId
                    CoursePlayDataHelper.coursePlayId = nextPlayCourse.id
                    CourseDataValueHelper.INSTANCE.courseProgressIdOrigin = nextPlayCourse.id
                    val nextPlayCourseType: CourseType =
                        CourseContentTypeHelper.courseTypeMapping(CoursePlayDataHelper.nextPlayCourse)
                    CourseTypeVideoPlayerV2.setAudioType(nextPlayCourseType == CourseType.AUDIO_TYPE)
                    // Audio chapters get a fixed background image as cover; video chapters use
                    // contentCover or else cover. Playback starts from position 0 with
                    // checkToPlay.
                    binding.servicePlayView.bindPlayer(
                        coverUrl = if (nextPlayCourseType == CourseType.AUDIO_TYPE) "http://static.example/course_bg_player.png" else if (TextUtils.isEmpty(
                                viewModel.getCourseDetailLiveData().value?.course?.contentCover
                            )
                        ) viewModel.getCourseDetailLiveData().value?.course?.cover else viewModel.getCourseDetailLiveData().value?.course?.contentCover,
                        title = nextPlayCourse.chapterTitle,
                        playUrl = resolvePlayUrl(nextPlayCourse),
                        progress = 0,
                        checkToPlay = true,
                        isAudio = nextPlayCourseType == CourseType.AUDIO_TYPE
                    )
                    // 高亮post一次本地课程更新事件
                    EventBus.getDefault()
                        .post(
                            AutoPlayEvent(
                                courseId = nextPlayCourse.id?.toString() ?: null,
                                adapterPosition = nextPlayCourse.adapterPosition
                            )
                        )
                }
            }

            BarPlayMode.BAR_NORMAL_MODE -> {
            }

            // Single-chapter loop: after reporting, the same media starts again if the player is
            // not already playing.
            BarPlayMode.BAR_CYCLE_MODE -> {
                // 单个循环：播放完成并上报之后，从头播放
                binding.servicePlayView.currentPlayer?.let { player ->
                    if (!player.isInPlayingState) {
                        player.startPlayLogic()
                    }
                }
            }
        }
        // Note 实时更新tree的进度！
        EventBus.getDefault().post(TreeDataAnalyseEvent())
    }

    /**
     * Runs on every start of playback, but only changes views the first time, while the avatar is
     * still visible.
     */
    fun hideCoverViews() {
        if (binding.serviceIvDoctorPic.visibility == View.VISIBLE) {
            binding.serviceIvDoctorPic.visibility = View.GONE
            binding.ivBack.setVisibility(false)
            binding.serviceIvCover.setVisibility(false)
        }
    }

    /**
     * Locked chapters, and chapters whose titleIcon is "null_task", show a toast and return before
     * any notification or playback. Every other chapter posts a notification built from the course
     * and chapter titles.
     */
    fun playCourseNode(children: CourseHomeResponse.Course.Children) {
        if ("null_task" == children.titleIcon) {
            Toaster.showShort("课程暂未解锁请耐心等待")
            return
        }
        if (children.locked == 1) {
            Toaster.showShort("课程暂未解锁请耐心等待")
            return
        }
        RemoteViewHelper.showNotification(
            requireActivity(),
            CourseHomePageActivity::class.java,
            null,
            pushTitle = viewModel.getCourseDetailLiveData().value?.course?.title ?: "",
            pushContent = children.chapterTitle ?: "",
        )
        // The branch comes from CourseContentTypeHelper.courseTypeMapping of the chapter. The two
        // media types load the embedded player; the other types pause it and open a page or route.
        when (CourseContentTypeHelper.courseTypeMapping(children)) {
            CourseType.VIDEO_TYPE -> {
                // 启动播放时长计时
                playDurationTracker.start()
                // A video takes over from background audio, so a running audio service is stopped;
                // the AUDIO branch does not stop it.
                if (serviceStarted) stopAudioService()
                // Resume position in milliseconds from the chapter's stored learnTime; see
                // calcResumePosition.
                val resumePosition = calcResumePosition(children)
                binding.serviceIvDoctorPic.setVisibility(false)
                binding.ivBack.setVisibility(false)
                binding.serviceIvCover.setVisibility(false)
                binding.servicePlayView.setVisibility(true)
                CourseTypeVideoPlayerV2.setAudioType(false)
                binding.servicePlayView.bindPlayer(
                    coverUrl = if (TextUtils.isEmpty(viewModel.getCourseDetailLiveData().value?.course?.contentCover)) viewModel.getCourseDetailLiveData().value?.course?.cover else viewModel.getCourseDetailLiveData().value?.course?.contentCover,
                    title = children.chapterTitle,
                    playUrl = resolvePlayUrl(children),
                    progress = resumePosition,
                    checkToPlay = true,
                    isAudio = false
                )
            }

            CourseType.AUDIO_TYPE -> {
                playDurationTracker.start()
                val resumePosition = calcResumePosition(children)
                binding.serviceIvDoctorPic.setVisibility(false)
                binding.ivBack.setVisibility(false)
                binding.serviceIvCover.setVisibility(false)
                binding.servicePlayView.setVisibility(true)
                CourseTypeVideoPlayerV2.setAudioType(true)
                binding.servicePlayView.bindPlayer(
                    coverUrl = "http://static.example/course_bg_player.png",
                    title = children.chapterTitle,
                    playUrl = resolvePlayUrl(children),
                    progress = resumePosition,
                    checkToPlay = true,
                    isAudio = true
                )
            }

            CourseType.TEXT_TYPE -> {
                playDurationTracker.stop()
                if (serviceStarted) stopAudioService()
                // 如果当前为播放状态，停止播放
                if (binding.servicePlayView.isInPlayingState()) {
                    binding.servicePlayView.currentPlayer.onVideoPause()
                }
                // The text page path depends on groupClassStyle and takes the chapter id as the id
                // query parameter.
                val path = if (CourseDataValueHelper.INSTANCE.groupClassStyle) {
                    AppEnvHelper.H5.getH5Path() + "/group-course-text?id=" + children.id
                } else {
                    AppEnvHelper.H5.getH5Path() + "/course-text?id=" + children.id
                }
                WebRouterHelper.openWebPage(path, children.chapterTitle.toString(), false)
                // Text, file and homework chapters count as learned as soon as they are opened,
                // through markCourseLearned.
                markCourseLearned(children)
            }

            CourseType.FILE_TYPE -> {
                playDurationTracker.stop()
                if (serviceStarted) stopAudioService()
                if (binding.servicePlayView.isInPlayingState()) {
                    binding.servicePlayView.currentPlayer.onVideoPause()
                }
                // The chapter url is URL-encoded and appended to the viewer's src parameter.
                val newPath = XDOC_VIEW_URL + URLEncoder.encode(children.url.toString(), "UTF-8")
                WebRouterHelper.openWebPage(newPath, children.chapterTitle.toString(), false)
                markCourseLearned(children)
            }

            CourseType.HOMEWORK_TYPE -> {
                playDurationTracker.stop()
                if (serviceStarted) stopAudioService()
                if (binding.servicePlayView.isInPlayingState()) {
                    binding.servicePlayView.currentPlayer.onVideoPause()
                }
                // NOT_SUBMIT opens the submit page; HAS_REMARK_ON and HAS_SUBMIT both open the
                // detail page; any other status opens nothing but is still marked learned.
                when (children.homework?.status) {
                    CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.NOT_SUBMIT.value -> {
                        WebRouterHelper.openWebPage(
                            H5PagePath.homeworkSubmitWeb(
                                chapterId = "${children.id}",
                                classId = "$activityClassId",
                                homeworkId = "${children.homework?.id}"
                            ), "提交作业"
                        )
                    }

                    CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.HAS_REMARK_ON.value -> {
                        WebRouterHelper.openWebPage(
                            H5PagePath.homeworkDetailWeb("${children.homework?.id}"),
                            "作业详情"
                        )
                    }

                    CourseHomeResponse.Course.HomeworkVodTypeInfo.HomeworkStatus.HAS_SUBMIT.value -> {
                        WebRouterHelper.openWebPage(
                            H5PagePath.homeworkDetailWeb("${children.homework?.id}"),
                            "作业详情"
                        )
                    }
                }
                markCourseLearned(children)
            }

            CourseType.LIVE_TYPE -> {
                // The live route gets the live id as taskId. The share info goes as JSON, or as an
                // empty string when LiveShareInfo.isInvalid() is true.
                val shareInfo = LiveShareInfo(
                    courseId = children.live?.courseId,
                    title = children.live?.title,
                    describe = children.live?.describe,
                    friendCircleImage = children.live?.friendCircleImage,
                    friendCircleWebPath = children.live?.friendCircleUrl,
                    miniImage = children.live?.miniImage,
                    miniPath = children.live?.miniUrl,
                )
                TheRouter
                    .build("/live/home_page")
                    .withString("shareUserId", "")
                    .withString(
                        "taskId",
                        children.live?.liveId?.toString() ?: ""
                    )
                    .withSerializable(
                        "liveShareInfoStr",
                        if (shareInfo.isInvalid()) "" else GsonHelper.getDefaultGson().toJson(
                            shareInfo
                        )
                    )
                    .navigation()
            }

            CourseType.NONE_TYPE -> {
                if ("null_task" == children.titleIcon) {
                    Toaster.showShort("课程暂未解锁请耐心等待")
                }
            }
        }
    }

    /**
     * A null cover leaves the avatar unchanged; only a non-null value is loaded.
     */
    fun loadDoctorAvatar(cover: String?) {
        cover?.let {
            binding.serviceIvDoctorPic.loadImageWithDefaults(cover)
        }
    }

    /**
     * 标记该章节已学完并上报
     */
    fun markCourseLearned(children: CourseHomeResponse.Course.Children) {
        // Skipped when mediaId is null or its string form is empty. playDuration is "0" because no
        // play time is tracked for these chapter types.
        children.mediaId?.toString()?.takeIf { it.isNotEmpty() }?.also {
            viewModel.courseLearn(
                children.id?.toString(),
                children.courseId?.toString(),
                children.duration?.toString() ?: "0",
                it,
                "1",
                if (activityClassId != null && !TextUtils.isEmpty(activityClassId)) viewModel.getCourseDetailLiveData().value?.course?.studentCourseId else null,
                activityStudentId,
                playDuration = 0.toString()
            )
            children.progress = 100
            EventBus.getDefault().post(RefreshCourseProgressEvent(100.toString()))
        }
    }

    /**
     * Audio chapters use audioUrl and fall back to url; all other types use url and fall back to
     * mp4Url. A null chapter or missing values give "".
     */
    fun resolvePlayUrl(children: CourseHomeResponse.Course.Children?): String {
        return when (children) {
            null -> ""
            else -> when (CourseContentTypeHelper.courseTypeMapping(children)) {
                CourseType.AUDIO_TYPE -> if (TextUtils.isEmpty(children.audioUrl?.toString())) children.url?.toString() ?: "" else children.audioUrl.toString()
                else -> if (TextUtils.isEmpty(children.url?.toString())) children.mp4Url?.toString() ?: "" else children.url.toString()
            }
        }
    }

    /**
     * 上报当前课程的播放进度，并按学习位置刷新本地进度
     */
    fun reportProgress(state: String) {
        // Reports nothing without a current chapter, a mediaId, or a player duration above 0.
        // Returning early also leaves the tracker increment unread, so it carries into the next
        // report.
        currentChild?.let {
            // 尚未加载媒体时不上报
            if (it.mediaId == null || binding.servicePlayView.duration == 0L) {
                return@let
            }
            // 获取播放时长
            val courseLearnTimeIncrement = playDurationTracker.getIncrementAndReset()
            // The player position is in milliseconds and is sent as seconds: 90500 ms gives
            // learnTime 90.5.
            val learnTime = binding.servicePlayView.currentPositionWhenPlaying / 1000f
            val param = mapOf(
                "status" to state,
                "chapterId" to it.id?.toString(),
                "courseId" to it.courseId?.toString(),
                "learnTime" to learnTime.toString(),
                "mediaId" to it.mediaId?.toString(),
                "studentCourseId" to if (activityClassId != null && !TextUtils.isEmpty(
                        activityClassId
                    )
                ) viewModel.getCourseDetailLiveData().value?.course?.studentCourseId else null,
                "studentId" to activityStudentId,
                "playDuration" to courseLearnTimeIncrement.toString()
            )
            Timber.e("onTick-----state = $state ---learnTime = $learnTime ")
            // The map is passed to ProgressReportHelper.submitProgressWorker; this method does not
            // call the network itself.
            ProgressReportHelper.submitProgressWorker(param)
            val duration = it.duration ?: 0
            if (duration > 0) {
                // Local percent uses the chapter duration in seconds: learnTime 90.5 with duration
                // 300 gives 30. The result is clamped to 0..100; with no positive duration the
                // local progress is left as it was.
                val progress = ((learnTime * 100) / duration).toInt().coerceIn(0, 100)
                it.progress = progress
                EventBus.getDefault().post(RefreshCourseProgressEvent(progress.toString()))
            }
        }
    }

    /**
     * 播放状态："1" 表示已播完，"0" 表示未播完
     */
    fun resolvePlayState() = run {
        // For video and audio, "1" means the position equals the target. The target is the player
        // duration, or, when that is 0, the chapter duration times 1000. Example: duration 300000
        // ms at position 300000 gives "1", at 150000 gives "0". NONE_TYPE gives "0"; other types
        // always give "1".
        when (CourseContentTypeHelper.courseTypeMapping(currentChild)) {
            CourseType.VIDEO_TYPE, CourseType.AUDIO_TYPE ->
                when (binding.servicePlayView.currentPositionWhenPlaying) {
                    when (0L) {
                        binding.servicePlayView.duration -> {
                            (1000 * (currentChild?.duration ?: 0).toLong())
                        }

                        else -> binding.servicePlayView.duration
                    } -> "1"

                    else -> "0"
                }

            CourseType.NONE_TYPE -> {
                "0"
            }

            else -> "1"
        }
    }

    /**
     * A finished chapter (progress 100), or one whose learnTime equals its duration, restarts at
     * 0. Otherwise learnTime seconds become milliseconds: 45 gives 45000, and a null learnTime
     * gives 0.
     */
    fun calcResumePosition(children: CourseHomeResponse.Course.Children): Long {
        return if (children.progress != 100) {
            if (children.learnTime == children.duration) {
                0L
            } else {
                (children.learnTime ?: 0) * 1000L
            }
        } else 0L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClickCourseLeafEvent?) {
        event?.nodeChildren?.let {
            // 切换节点之前，上报之前的播放进度
            reportProgress(resolvePlayState())
            currentChild = it
            playCourseNode(it)
        }
    }

    fun handlePlayerSize(height: Int, width: Int) {
        binding.servicePlayView.handlePlayerSize(height, width)
    }

    /**
     * Title for the audio service: the chapter title, then the course title, then a fixed default
     * text.
     */
    fun resolveTitle(): String {
        // 优先取当前章节标题，其次取课程标题
        return currentChild?.chapterTitle?.toString()
            ?: viewModel.getCourseDetailLiveData().value?.course?.title?.toString() ?: "正在播放课程"
    }

    /**
     * True only when the fragment is added, not detached, not in picture-in-picture, the current
     * chapter maps to AUDIO_TYPE, and the player is playing.
     */
    fun isAudioPlayingInBackground(): Boolean {
        if (!isAdded || isDetached) return false
        if (inPictureInPicture) return false
        if (CourseContentTypeHelper.courseTypeMapping(currentChild) != CourseType.AUDIO_TYPE) return false
        return binding.servicePlayView.isInPlayingState()
    }
}

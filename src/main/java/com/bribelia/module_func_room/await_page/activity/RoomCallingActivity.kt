/*
 * Drives the waiting screen shown before a consultation room opens. initData validates the start
 * parameters, logs into the room kit, attaches LiveData observers and requests the room status.
 * Each status result goes through bindRoomStatus, which fills the schedule views and computes the
 * remaining time, then either starts a one-second countdown or routes to the finish page. The
 * countdown enables the call button in the last 300 seconds before the start or during the
 * session, and on expiry requests the status again, so status checks and the timer drive each
 * other. EventBus events from signing, web view and finish flows re-check or close the room, and
 * for TUTOR rooms an unfinished questionnaire is fetched, shown in a rating dialog and submitted
 * as JSON.
 */
package com.bribelia.module_func_room.await_page.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_business_base.eventbus.ESignStatusEvent
import com.bribelia.module_business_base.eventbus.ExitAppEvent
import com.bribelia.module_business_base.eventbus.RoomFinishEvent
import com.bribelia.module_business_base.eventbus.SendInviteTutorToWeChatEvent
import com.bribelia.module_business_base.eventbus.UserPaySignEvent
import com.bribelia.module_business_base.eventbus.WebViewFinishEvent
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_room.await_page.dialog.OrsAnswer
import com.bribelia.module_func_room.await_page.dialog.OrsAnswerData
import com.bribelia.module_func_room.await_page.dialog.OrsQuestion
import com.bribelia.module_func_room.await_page.dialog.OrsRatingDialog
import com.bribelia.module_func_room.await_page.dialog.OrsSelectedOption
import com.bribelia.module_func_room.await_page.mvvm.response.ConsultQuestionBean
import com.bribelia.module_func_room.await_page.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_room.await_page.mvvm.response.RoomCalculateRemaining
import com.bribelia.module_func_room.await_page.mvvm.response.RoomStatusBean
import com.bribelia.module_func_room.await_page.mvvm.response.RoomTutorBean
import com.bribelia.module_func_room.await_page.mvvm.viewmodel.CallingViewModel
import com.bribelia.module_func_room.databinding.RoomActivityRoomCallingBinding
import com.bribelia.module_func_room.helper.OrsSkipManager
import com.bribelia.module_func_room.helper.RoomPreHelper
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.bribelia.module_func_room.router.ServiceApiRouter
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_thirdparty.wx.wechat.OpenMiniProgramType
import com.bribelia.module_thirdparty.wx.wechat.ShareWXType
import com.bribelia.module_thirdparty.wx.wechat.ThirdPartyShareUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 描述：等待页面
 */
class RoomCallingActivity : BaseActivity() {
    companion object {
        /**
         * Pre-entry window in seconds: with roomStatus 1 the call button becomes enabled once the
         * countdown reaches 300 seconds, five minutes before the start.
         */
        const val PRE_ENTER_SECONDS = 300
    }

    /**
     * Inflated on first access, so setCustomContentBindingView and every later view update share
     * one layout instance.
     */
    private val bindingLazy by lazy { inflateBinding() }
    /**
     * Scoped to this activity by ViewModelProvider; several methods read the last room status back
     * from it through checkRoomLiveData.value.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this)[CallingViewModel::class.java] }

    /**
     * Not assigned in this class; initData closes the screen when it is null or has an empty id,
     * and later code such as bindRoomStatus and onTick dereferences it with !!.
     */
    var callingParams: RoomCallingParams? = null
    /**
     * Mirrors remainingTime.roomStatus after each bind: 0 shows the ended text, 1 counts down to
     * the start, 2 is the session period, and other values show the invalid text. It stays 0 until
     * the first status arrives.
     */
    private var roomStatus = 0
    /**
     * Recomputed in bindRoomStatus from the start and end strings; startCountdown reads its
     * remaining value as milliseconds.
     */
    private var remainingTime: RoomCalculateRemaining? = null
    /**
     * Holds a single timer; startCountdown cancels the old one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var tutorInfo: RoomTutorBean? = null
    private var doctorInfo: DoctorDetailInfo? = null
    /**
     * Written by ESignStatusEvent; only a successful signing triggers a new room check.
     */
    private var signSuccess = false
    /**
     * Kept so a successful answer save can dismiss the dialog; cleared after that save and by the
     * dialog's onDismiss callback.
     */
    private var ratingDialog: OrsRatingDialog? = null

    private fun inflateBinding() = RoomActivityRoomCallingBinding.inflate(layoutInflater)

    private val binding get() = bindingLazy

    override fun getChildData() = viewModelLazy

    private val viewModel get() = viewModelLazy

    /**
     * Registered as a field initializer, during construction and before the activity is started,
     * as the Activity Result API requires; its result goes to onActivityResultReceived.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }

    /**
     * EventBus delivers this on the main thread once initData has registered the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserPaySignEvent?) {
        if (event == null) {
            return
        }

        val url = event.userPaySignUrl

        // Nothing is saved when callingParams is null; the signature type comes from the latest
        // room check, so it is null until a check has returned.
        callingParams?.let {
            viewModel.saveUserSignature(
                AccountApiRouter.account?.userId.toString(),
                url.toString(),
                event.userPayAgreeId,
                it.id,
                viewModel.checkRoomLiveData.value?.signatureType,
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ESignStatusEvent?) {
        if (event == null) {
            return
        }

        // The flag is stored whatever the outcome, but only a successful signing requests the room
        // status again, which re-runs bindRoomStatus through checkRoomLiveData.
        signSuccess = event.isSignSuccess
        if (signSuccess) {
            checkRoom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewFinishEvent?) {
        if (event == null) {
            return
        }
        // Re-requests the room status; the result re-binds the whole screen through
        // onRoomStatusChanged.
        checkRoom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SendInviteTutorToWeChatEvent?) {
        if (event == null) {
            return
        }
        shareToWeChat()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomFinishEvent?) {
        if (event == null) {
            return
        }

        // routeToFinishPage calls finish itself; the finish below is the exit when no routing is
        // asked for.
        if (event.isRouteFinishPage) {
            routeToFinishPage()
        }

        finish()
    }

    private fun clearRatingDialog() {
        ratingDialog = null
    }

    /**
     * Non-cancelable dialog: its OK button is the only way out, and it asks for contact service
     * and closes the screen.
     */
    private fun showRoomFullDialog() {
        PromptDialog.newInstance(
            supportFragmentManager,
            title = "当前房间已满员~",
            content = "您当前进入的房间已满员，房间最多容纳6人",
            okButtonText = "知道了",
            okCallback = {
                closeWithContactService()
            },
            cancelable = false,
        )
    }

    /**
     * Posts ContactServiceEvent for any registered subscriber, then closes this screen.
     */
    private fun closeWithContactService() {
        EventBus.getDefault().post(ContactServiceEvent())
        finish()
    }

    private fun startCountdown() {
        // Cancelling first keeps a repeated status check from leaving two timers writing to the
        // same views.
        cancelCountdown()

        val time = remainingTime ?: return
        val millisInFuture = time.remaining
        // A zero or negative remaining time starts no timer, so neither ticks nor the onFinish
        // re-check follow.
        if (millisInFuture <= 0) {
            return
        }
        // Ticks every second; when time runs out onFinish requests the room status again so the
        // next bind can pick up the following period.
        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // During the session (status 2), an appointment that RoomPreHelper.isOffline
                // judges offline from from and onlineState replaces the countdown with a prompt
                // and keeps the call button disabled; a missing onlineState counts as 0.
                if (roomStatus == 2 && RoomPreHelper.isOffline(
                        callingParams!!.from,
                        viewModel.checkRoomLiveData.value?.onlineState ?: 0
                    )
                ) {
                    binding.callTvCountdown.text = RoomPreHelper.createOfflineText(
                        viewModel.checkRoomLiveData.value?.offlineTimeoutWord?.top?.getOrNull(1)
                            ?: "请尽快前往线下机构就诊"
                    )
                    viewModel.callBtnLiveData.postValue(false)
                    return
                }

                // Integer division truncates, e.g. 300999 ms gives 300 seconds.
                val seconds = millisUntilFinished / 1000L

                binding.callTvCountdown.text = RoomPreHelper.createTimerText(seconds)

                // Worked case: with status 1, 301 seconds left disables the button and 300 enables
                // it; status 2 enables it on every online tick.
                val isEnterPreEntry = roomStatus == 1 && seconds <= PRE_ENTER_SECONDS
                val isInCallTime = roomStatus == 2
                // postValue hands the flag to updateStartButton through callBtnLiveData rather
                // than setting the button directly.
                viewModel.callBtnLiveData.postValue(isEnterPreEntry || isInCallTime)
            }

            override fun onFinish() {
                checkRoom()
            }
        }
        countDownTimer!!.start()
    }

    private fun enterRoom() {
        // Takes the room id from the latest status result; a null or empty id shows an error toast
        // instead of joining.
        val roomId = viewModel.checkRoomLiveData.value?.roomId
        if (!roomId.isNullOrEmpty()) {
            TencentRoomKitHelper.joinMeetingRoom(roomId, callingParams?.from)
        } else {
            Toaster.showShort("房间号有误，无法进入房间")
        }
    }

    /**
     * Starts the questionnaire fetch; the list arrives through consultQuestionsLiveData, observed
     * in observeConsultQuestions.
     */
    private fun loadConsultQuestions(roomStatusBean: RoomStatusBean) {
        viewModel.getConsultQuestionList()
    }

    private fun showCallerInfo(avatar: String?, info: String) {
        binding.apply {
            // Falls back to the default avatar drawable when the url fails to load.
            callAvatar.loadImageWithDefaults(
                url = avatar,
                errorRes = com.bribelia.module_resource.R.drawable.mr_default_avatar
            )
            callUserName.text = info
        }
    }

    public override fun initData() {
        // Registered here and unregistered in onDestroy; all onMessageEvent handlers depend on
        // this registration.
        EventBus.getDefault().register(this)
        setupTitleBar(showTitle = false, showBack = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)

        // Hides the navigation bar and uses light status bar icons for this full-screen page.
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()

        val startParams = callingParams
        // Without an appointment id no room can be looked up, so the screen shows a toast and
        // closes before any login or request.
        if (startParams == null || startParams.id.isNullOrEmpty()) {
            Toaster.showLong("无法通过您的预约信息查寻房间，请联系工作人员")
            finish()
            return
        }

        // 登录腾讯云房间
        loginTencentRoom()
        // observeLiveData also starts the tutor or doctor info request; checkRoom then triggers
        // the first bindRoomStatus.
        observeLiveData()
        observeConsultQuestions()
        checkRoom()
    }

    override fun initEvent() {
        binding.run {
            callIvBack.setOnClickListener(::onBackIconClick)
            callBtnVideo.setOnClickListener(::onVideoButtonClick)
        }
    }

    override fun setCustomContentBindingView(): View = binding.root

    /**
     * TUTOR appointments fetch tutor info with a fixed first argument "0"; every other from value
     * fetches doctor info. Both reply with a JSON string handed to the load methods below.
     */
    private fun requestDetailInfo() {
        callingParams?.let { params ->
            if (params.from == "TUTOR") {
                ServiceApiRouter.getTutorInfo(
                    "0",
                    params.userId,
                    ::loadTutorInfo
                )
            } else {
                ServiceApiRouter.getDoctorInfo(params.userId, ::loadDoctorInfo)
            }
        }
    }

    /**
     * Runs inside lifecycleScope, which is cancelled when the activity is destroyed, and switches
     * to the main thread before touching views; e.g. nickname "A" shows as "咨询师:A".
     */
    private fun loadTutorInfo(tutorJson: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                tutorInfo = Gson().fromJson(tutorJson, RoomTutorBean::class.java)
                showCallerInfo(
                    tutorInfo?.avatar.toString(),
                    "咨询师:${tutorInfo?.nickname}",
                )
            }
        }
    }

    /**
     * Same flow as loadTutorInfo, labelled with the doctor's real name.
     */
    private fun loadDoctorInfo(doctorJson: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                doctorInfo = Gson().fromJson(doctorJson, DoctorDetailInfo::class.java)
                showCallerInfo(
                    doctorInfo?.avatar.toString(),
                    "医生:${doctorInfo?.realName}",
                )
            }
        }
    }

    private fun onBackIconClick(view: View) {
        onBackButtonClicked()
    }

    /**
     * The video button enters directly, without the permission and screen capture flow in
     * checkPermissionAndCapture.
     */
    private fun onVideoButtonClick(view: View) {
        enterRoom()
    }

    @SuppressLint("WrongConstant")
    private fun checkPermissionAndCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val permissions = arrayOf(
                "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            )
            // When all four are already granted, no permission dialog appears and the capture
            // consent is requested at once.
            if (XXPermissions.isGranted(this, permissions)) {
                // 权限已授予
                val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE)
                if (mediaProjectionManager is MediaProjectionManager) {
                    val intent = mediaProjectionManager.createScreenCaptureIntent()
                    resultLauncher.launch(intent)
                }
            } else {
                // 未授予，申请权限
                val message =
                    "为了确保您可以正常使用直播、心理咨询、问诊服务，青禾需要申请您的访问媒体数据读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"
                // PermissionInterceptor receives the explanation text shown around the system
                // request.
                XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(PermissionInterceptor(message))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // 权限已授予
                            val mediaProjectionManager =
                                getSystemService(MEDIA_PROJECTION_SERVICE)
                            if (mediaProjectionManager is MediaProjectionManager) {
                                val intent = mediaProjectionManager.createScreenCaptureIntent()
                                resultLauncher.launch(intent)
                            }
                        }

                        // A denial that is not permanent leaves the screen as it is; a permanent
                        // one opens the app's permission settings and closes this screen.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super<OnPermissionCallback>.onDenied(permissions, never)
                            if (never) {
                                // 权限被永久拒绝授权，手动授予权限
                                Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                    this@RoomCallingActivity,
                                    permissions
                                )
                                finish()
                            }
                        }
                    })
            }
        } else {
            enterRoom()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing to destroyed views and stops onFinish from issuing another room
        // check.
        cancelCountdown()
        EventBus.getDefault().unregister(this)
        viewModel.checkRoomLiveData.removeObservers(this)
    }

    /**
     * Maps the base class loading hooks onto popLoading and dismissLoading.
     */
    public override fun showLoading() {
        popLoading()
    }

    public override fun hideLoading() {
        dismissLoading()
    }

    private fun observeLiveData() {
        requestDetailInfo()
        viewModel.run {
            // Each status result from checkRoom rebinds the screen; each flag posted by the
            // countdown updates the call button.
            checkRoomLiveData.observe(this@RoomCallingActivity) { onRoomStatusChanged(it) }
            callBtnLiveData.observe(this@RoomCallingActivity) { updateStartButton(it) }
        }
    }

    private fun observeConsultQuestions() {
        viewModel.consultQuestionsLiveData.observe(this) { questions ->
            if (questions.isNotEmpty()) {
                showConsultQuestionDialog(questions)
            }
        }

        // On failure the dialog stays open so the answers can be submitted again.
        viewModel.saveAnswerResultLiveData.observe(this) { success ->
            if (success) {
                Toaster.showShort("提交成功")
                ratingDialog?.dismissAllowingStateLoss()
                ratingDialog = null
            } else {
                Toaster.showShort("提交失败，请重试")
            }
        }
    }

    private fun onRoomStatusChanged(bean: RoomStatusBean) {
        bindRoomStatus(bean)
    }

    private fun updateStartButton(isEnable: Boolean) {
        binding.run {
            // The flag is ignored while the button container is hidden, which bindRoomStatus does
            // outside statuses 1 and 2; the tip text shows exactly when the button is disabled.
            if (startBtnContainer.visibility == View.VISIBLE) {
                callBtnVideo.isEnabled = isEnable
                callBtnTips.setVisibility(!isEnable)
            }
        }
    }

    private fun bindRoomStatus(roomStatusBean: RoomStatusBean) {
        roomStatusBean.run {
            // Start and end are each built as day, a space and hour before RoomPreHelper derives
            // the status and remaining time.
            remainingTime =
                RoomPreHelper.calculateRemaining("$startDay $startTimeHour", "$endDay $endTimeHour")
            roomStatus = remainingTime?.roomStatus ?: 0
            // The countdown views are hidden only for status 0.
            binding.callCountdownGroup.setVisibility(roomStatus != 0)
            binding.callTvCountdownTips.setVisibility(roomStatus != 0)
            // The status text depends on from through RoomPreHelper: ended for 0, time until start
            // for 1, a session text for 2, the invalid text for anything else.
            binding.callTvStatus.text = when (roomStatus) {
                0 -> "${RoomPreHelper.getServiceType(callingParams!!.from)}已结束"
                1 -> "距离开始${RoomPreHelper.getServiceType(callingParams!!.from)}"
                2 -> RoomPreHelper.getTopRoomStatus(callingParams!!.from, this@run)
                else -> "已失效"
            }
            binding.callTvStartTime.text = startTimeHour
            binding.callTvStartDate.text = startDay
            binding.callTvEndTime.text = endTimeHour
            binding.callTvEndDate.text = endDay
            binding.callTvDuration.text = duration
            // 获取视频按钮文字
            binding.callBtnTips.text =
                RoomPreHelper.getButtonTipsText(callingParams!!.from, roomStatusBean)
            binding.callBtnVideo.text =
                RoomPreHelper.getButtonText(callingParams!!.from)

            // Statuses 1 and 2 keep the page open: they show the reminder and start button, hide
            // the video button for offline appointments and restart the countdown.
            if (listOf(1, 2).contains(roomStatus)) {
                binding.callTvCountdownTips.text = RoomPreHelper.createWarnTips(
                    kindReminder.orEmpty()
                )
                binding.startBtnContainer.setVisibility(true)
                // 是否为线下咨询
                binding.callBtnVideo.setVisibility(
                    !RoomPreHelper.isOffline(callingParams!!.from, roomStatusBean.onlineState)
                )
                startCountdown()
                // The questionnaire is fetched only for TUTOR rooms whose isFinishOrs is "0" and
                // that OrsSkipManager has not marked as skipped; since this runs on every bind,
                // each status refresh can fetch it again.
                if (callingParams?.from == "TUTOR" && roomStatusBean.isFinishOrs == "0" && !OrsSkipManager.isSkipped(
                        roomStatusBean.id
                    )
                ) {
                    loadConsultQuestions(roomStatusBean)
                }
                return
            }
            // Any other status stops the timer, hides the buttons and leaves through
            // routeToFinishPage, which finishes the activity.
            cancelCountdown()

            binding.startBtnContainer.setVisibility(false)
            routeToFinishPage()
        }
    }

    private fun cancelCountdown() {
        // Cancels without clearing the field; startCountdown replaces it afterwards.
        countDownTimer?.cancel()
    }

    private fun checkRoom() {
        // from is sent in lower case, e.g. "TUTOR" as "tutor", together with the appointment id; a
        // null callingParams sends nothing.
        callingParams?.let {
            viewModel.checkRoomHttpRequest(
                it.from.lowercase(),
                it.id
            )
        }
    }

    private fun handleRoomStatus(roomStatusBean: RoomStatusBean) {
        // Runs from the status dialog's OK button: 5 joins the room, 2 goes back, 4 posts
        // ExitAppEvent, 3 asks for contact service and closes; other statuses do nothing.
        when (roomStatusBean.status) {
            5 -> enterRoom()

            2 -> onBackButtonClicked()

            4 -> EventBus.getDefault().post(ExitAppEvent())

            3 -> closeWithContactService()

            else -> {}
        }
    }

    private fun showRoomStatusDialog(roomStatusBean: RoomStatusBean) {
        // Every branch assigns all four texts before use; no is null when the dialog has a single
        // button.
        val title: String
        val desc: String
        val no: String?
        val yes: String
        when (roomStatusBean.status) {
            5 -> {
                title = "尊敬的用户您好~"
                desc =
                    "您即将进入本次咨询的线上咨询室\n我们的咨询空间是一个安全、保密的环境，您今天分享或所听闻的所有个人故事或信息，都将严格保密。如有需要告知他人，我会第一时间与您沟通此事。\n希望您能安心地敞开心扉。"
                no = null
                yes = "进入房间"
            }

            2 -> {
                title = "当前时间已过期"
                desc = "您当前进入的房间已过期，如需再次进入，请返回后联系咨询师，重新预约时间。"
                no = null
                yes = "返回"
            }

            3 -> {
                title = "房间已失效"
                desc = "您当前进入的房间已失效，如有疑问请联系客服人员。"
                no = "我知道了"
                yes = "立即联系"
            }

            else -> {
                title = "房间未知状态~"
                desc = "您当前进入的房间状态未知，请联系顾问~"
                no = null
                yes = "知道了"
            }
        }

        // Statuses 2 and 3 skip the dialog even though texts were set for them and go straight to
        // the finish page; all others show a non-cancelable dialog whose OK runs handleRoomStatus.
        if (roomStatusBean.status != 2 && roomStatusBean.status != 3) {
            PromptDialog.newInstance(
                supportFragmentManager,
                title = title,
                content = desc,
                cancelButtonText = no,
                okButtonText = yes,
                cancelable = false,
                okCallback = { handleRoomStatus(roomStatusBean) },
            )
            return
        }
        routeToFinishPage()
    }

    private fun loginTencentRoom() {
        // The room kit login needs the account's signature; without one the screen shows a toast
        // and closes.
        val userSig = AccountApiRouter.account?.tencentRoomSign

        if (userSig.isNullOrEmpty()) {
            Toaster.showShort("签名不存在")
            finish()
            return
        }

        val account = AccountApiRouter.account

        if (account != null) {
            // The user id is prefixed, e.g. id 42 becomes "user_42", and the display name prefers
            // the real name over the nickname. No login happens when the account or its user id is
            // null.
            account.userId?.let {
                TencentRoomKitHelper.convertUserModelLogin(
                    userId = "user_$it",
                    userSig = userSig,
                    userAvatar = AccountApiRouter.account?.userAvatar.orEmpty(),
                    userName = AccountApiRouter.account?.userRealName
                        ?: AccountApiRouter.account?.userNickName.toString(),
                    appId = AppEnvHelper.RoomKit.getRoomKitAppId()
                )
            }
        }
    }

    private fun shareToWeChat() {
        callingParams?.run {

            // The mini program path carries from and the appointment id as query parameters.
            var path = if (from == "TUTOR") {
                "/mine/share/share-rtc/index?from=TUTOR&id=${callingParams?.id}"
            } else {
                "/mine/share/share-rtc/index?from=DOCTOR&id=${callingParams?.id}"
            }

            val title = if (from == "TUTOR") {
                "${tutorInfo?.realname}咨询师的咨询房间"
            } else {
                "${doctorInfo?.realName}医生的问诊房间"
            }

            val icon = if (from == "TUTOR") {
                com.bribelia.module_resource.R.drawable.mr_share_thub_tutor
            } else {
                com.bribelia.module_resource.R.drawable.mr_share_thub_doctor
            }

            // The web url embeds the mini program path after "?path=" and adds navigate=to; the
            // mini program type is release in the online environment and preview otherwise.
            val wxUrl = "${AppEnvHelper.H5.getH5Path()}/share-rtc" +
                    "?path=${path}" +
                    "&navigate=to"

            ThirdPartyShareUtil.getInstance().shareAppBrand2WX(
                this@RoomCallingActivity,
                ShareWXType.SHARE_2_SESSION,
                wxUrl,
                AppEnvHelper.H5.getGhId(),
                path,
                "青禾健康",
                title,
                icon,
                if (AppEnvHelper.APP.isOnline()) OpenMiniProgramType.MINI_APP_TYPE_RELEASE else OpenMiniProgramType.MINI_APP_TYPE_PREVIEW
            )
        }
    }

    private fun routeToFinishPage() {
        // appointmentType "2" goes to the free medical finished route; every other type goes to
        // the room finish page with the last known room id. Both then close this screen.
        if ("2" == callingParams?.appointmentType) {
            TheRouter.build("/home/home_free_medical_finished_path").navigation()
        } else {
            ServiceApiRouter.routeRoomFinishPage(
                callingParams,
                viewModel.checkRoomLiveData.getValue()?.roomId.toString()
            )
        }
        finish()
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 用户授权了屏幕捕获，进入房间
            enterRoom()
        }
    }

    /**
     * 显示量表答卷对话框
     */
    private fun showConsultQuestionDialog(questions: List<ConsultQuestionBean>) {
        // Each question's options become a map from numeric value to option id; a non-numeric
        // value maps as 0, and options with equal values keep only the last id.
        val ors = questions.map { t ->
            OrsQuestion(
                id = t.id,
                title = t.title,
                description = t.description,
                questionType = t.questionType,
                optionIds = t.options.associate { option ->
                    (option.optionValue.toIntOrNull() ?: 0) to option.id
                },
            )
        }
        // The dialog is remembered so a successful save can dismiss it, and onDismiss clears the
        // reference.
        ratingDialog = OrsRatingDialog.show(
            manager = supportFragmentManager,
            applyId = callingParams?.id.toString(),
            questions = ors,
            onSubmit = { submitAnswers(it) },
            onDismiss = { clearRatingDialog() },
        )
    }

    /**
     * 提交答卷答案
     */
    private fun submitAnswers(ors: List<OrsAnswer>) {
        // Nothing is submitted when there are no params or the appointment id is not an integer.
        val callingParams = callingParams ?: return
        val nonNull = callingParams.id?.toIntOrNull() ?: return
        // Each answer becomes one entry with a single selected option whose value and text are
        // both the answer's score.
        val ok = ors.map { answer ->
            OrsAnswerData(
                answer.title,
                answer.description,
                answer.questionId,
                answer.questionType,
                listOf(
                    OrsSelectedOption(
                        option_id = answer.optionId,
                        option_value = answer.score.toString(),
                        option_text = answer.score.toString()
                    )
                )
            )
        }

        val json = Gson().toJson(ok)
        Timber.tag("SUBMIT=").d(json)

        // Sends the integer appointment id as questionId, a fixed optionId of 5 and the answers as
        // JSON; the result returns through saveAnswerResultLiveData.
        viewModel.saveConsultQuestionAnswer(
            questionId = nonNull,
            optionId = 5,
            answerData = json
        )
    }
}

/*
 * Shows the queue state of one live consultation room, identified by roomId, and lets the user
 * join the queue, cancel, or enter the room, with a recommendation list once the room has ended.
 * initData attaches LiveData observers and starts a polling loop. Every non-null room-info
 * response goes through bindRoomStatus, which sets texts, button state and group visibility from
 * roomStatus, and onOkButtonClick dispatches on the same cached status. Apply, cancel and
 * enter-check responses each call refreshRoomInfo again so the page re-reads server state. Status
 * 7 also starts a CountDownTimer and a one-time enter prompt; onPause, onDestroy and the EventBus
 * real-name event handle teardown and resubmission.
 */
package com.bribelia.module_func_service.doctor_live.activity

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.eventbus.RealNameAuthEvent
import com.bribelia.module_api_login.listener.setOnDebouncedItemClick
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.adapter.LiveRoomRecommendAdapter
import com.bribelia.module_func_service.databinding.ServiceActivityDoctorLiveInfoBinding
import com.bribelia.module_func_service.doctor.dialog.DoctorIntroduceDialog
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorViewModel
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveDoctorInfoBean
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomApplyBean
import com.bribelia.module_func_service.doctor_live.mvvm.viewmodel.LiveDoctorInfoViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播房间准备页
 * 展示房间状态、申请排队和推荐项
 */
class LiveDoctorInfoActivity : BaseActivity() {

    /**
     * 房间ID透传
     */
    var roomId: String? = null

    /**
     * 业务
     */
    private val viewModel by lazy { ViewModelProvider(this)[LiveDoctorInfoViewModel::class.java] }

    /**
     * Separate view model used for two things: prepaying a paid recommendation and loading the
     * doctor detail shown in DoctorIntroduceDialog.
     */
    private val doctorViewModel by lazy { ViewModelProvider(this)[DoctorViewModel::class.java] }

    /**
     * 更新页面状态的协程任务
     */
    private var refreshJob: Job? = null

    /**
     * 倒计时任务
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 选中的支付方式
     */
    private var payChannel: Int? = null

    /**
     * 进入房间提醒弹窗
     */
    private var logoDialog: PromptLogoDialog? = null

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    /**
     * Inflated lazily on first access; setCustomContentBindingView returns its root, so the views
     * touched through binding are the ones on screen.
     */
    private val binding by lazy { ServiceActivityDoctorLiveInfoBinding.inflate(layoutInflater) }

    /**
     * 推荐列表
     */
    private val recommendAdapter by lazy { LiveRoomRecommendAdapter() }

    override fun setCustomContentBindingView() = binding.root

    /**
     * 初始化数据
     */
    override fun initData() {
        // Hides the base activity's shared top bar; this page uses its own btnBack.
        bindCommonTopVisibility(false)
        ImmersionBar.with(this, false).apply {
            this@LiveDoctorInfoActivity.initStatusBar(isDarkFont = false)
            navigationBarColor(com.bribelia.module_resource.R.color.page_bg_color)
            statusBarDarkFont(false)
            init()
        }
        // Registration lets onMessageEvent receive RealNameAuthEvent; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        // Null beans are ignored, so the last shown state stays on screen. notice is copied with
        // toMutableList because bindDoctorTips rewrites its entries in place.
        viewModel.roomInfoLiveData.observe(this) { bean ->
            bean?.let {
                //房间状态
                bindRoomStatus(it.room, it.doctor)
                //医生资料
                bindDoctorInfo(it.doctor)
                //医生须知
                bindDoctorTips(it.notice.toMutableList())
            }
        }
        // The refresh runs even when the apply response is null, so queue state is re-read whether
        // or not the result dialog appears.
        viewModel.roomApplyLiveData.observe(this) {
            refreshRoomInfo()
            it?.let { apply ->
                showApplyResult(apply)
            }
        }
        // A null response does nothing, not even a refresh; a non-null one always refreshes, and
        // only cancelStatus 1 shows the toast.
        viewModel.roomCancelApplyLiveData.observe(this) {
            it?.let { bean ->
                if (bean.cancelStatus == 1) {
                    Toaster.showShort("已取消")
                }
                refreshRoomInfo()
            }
        }
        viewModel.roomRecommendLiveData.observe(this) {
            recommendAdapter.submitList(it)
        }
        // enterStatus 1 routes to room_trans with roomType LIVE_DOCTOR and the roomId returned by
        // the server; any other status refreshes so the page shows the current state instead of
        // entering.
        viewModel.roomEnterCheckLiveData.observe(this) {
            it?.let { item ->
                if (item.enterStatus == 1) {
                    //进入房间
                    TheRouter.build("/service/room_trans")
                        .withString("roomType", "LIVE_DOCTOR")
                        .withString("roomId", item.roomId)
                        .navigation()
                } else {
                    refreshRoomInfo()
                }
            }
        }
        // payChannel is read here, so it must already hold the channel picked in the pay dialog;
        // the click handler sets it before calling doctorPrePay.
        doctorViewModel.doctorPrePayLiveData.observe(this) {
            PaymentApiRouter.startMethodRealPay(lifecycleScope, payChannel, this, it.transformSdkRequest())
        }
        // The intro dialog opens only when the detail response carries a doctor.
        doctorViewModel.doctorDetailLiveDate.observe(this) {
            it.doctor?.let { doctorInfo ->
                DoctorIntroduceDialog(
                    this,
                    doctorInfo.intro,
                    doctorInfo.direction,
                    doctorInfo.profession,
                    doctorInfo.academic,
                    doctorInfo.qualification
                ).show()
            }
        }
        //刷新状态
        startRefreshLoop()
    }

    override fun initEvent() {
        binding.run {
            recyclerRecommend.layoutManager = LinearLayoutManager(this@LiveDoctorInfoActivity)
            recyclerRecommend.adapter = recommendAdapter
            // Only the recommend_btn child triggers this. A button status of 1 opens the pay
            // dialog for the item's price and title; every other status hands button.gotoX to
            // AppGotoHelper.
            recommendAdapter.addOnItemChildClickListener(com.bribelia.module_func_service.R.id.recommend_btn) { _, _, position ->
                val item = recommendAdapter.getItem(position)
                // 确保 item 不为 null 后再继续处理逻辑，避免报错
                if (item != null) {
                    when (item.button.status) {
                        1 ->
                            PaymentApiRouter.showPayDialog(
                                lifecycleScope,
                                this@LiveDoctorInfoActivity,
                                item.price,
                                item.title
                            ) { channel, payId ->
                                this@LiveDoctorInfoActivity.payChannel = channel
                                // Arguments are positional strings: package, doctor and department
                                // ids from item.pay, two fixed "0" values, the chosen channel, the
                                // payId from the dialog and AppKit.currentJoinRoomId.
                                doctorViewModel.doctorPrePay(
                                    item.pay?.packageId.toString(),
                                    item.pay?.doctorId.toString(),
                                    item.pay?.departmentId.toString(),
                                    "0",
                                    "0",
                                    payChannel.toString(),
                                    payId.toString(),
                                    AppKit.currentJoinRoomId
                                )
                            }
                        else -> AppGotoHelper.handleGoto(item.button.gotoX)
                    }
                }
            }
            btnBack.setOnClickListener {
                onBackButtonClicked()
            }
            // A manual refresh spins the icon once, taking 1100 ms, and re-requests room info
            // immediately, independent of the polling loop.
            ivAppointRefresh.setOnClickListener {
                rotateView(it)
                refreshRoomInfo()
            }
            //底部按钮
            okBtn.setOnClickListener {
                onOkButtonClick()
            }
            //医生详情
            doctorInfoIntroMore.setOnDebouncedItemClick(500L, { _ ->
                viewModel.roomInfoLiveData.value?.doctor?.let {
                    doctorViewModel.doctorDetail(it.id)
                }
            }, true)
        }
    }

    /**
     * 房间内容刷新
     */
    private fun refreshRoomInfo() {
        // No-op while roomId is null. Every refresh path goes through here except the timer's
        // onFinish, which repeats the same check inline.
        roomId?.let {
            viewModel.liveRoomInfo(it)
        }
    }

    /**
     * 申请结果弹窗
     * @param bean 申请结果
     */
    private fun showApplyResult(bean: LiveRoomApplyBean) {

        // applyStatus 1 means queued and shows the queue count; otherwise failStatus picks the
        // text: 1 is fully booked, 2 is ended, and anything else is an unknown reason. For
        // example, applyStatus 0 with failStatus 2 gives the "ended" text, the fail logo and the
        // failure title.
        val description = if (bean.applyStatus == 1) {
            "前面有${bean.queueNumber}人在排队，请耐心等待~"
        } else when (bean.failStatus) {
            1 -> "很抱歉，目前已经约满下次再来吧"
            2 -> "很抱歉，目前已经结束下次再来吧"
            else -> "未知原因"
        }
        val iconRes =
            if (bean.applyStatus == 1) com.bribelia.module_resource.R.drawable.mr_apply_sucess_logo else com.bribelia.module_resource.R.drawable.mr_apply_faile_logo

        // This dialog is not stored and its OK callback is empty, so unlike logoDialog it is not
        // dismissed in onPause.
        val util = PromptLogoDialog.Companion
        util.newInstance(
            supportFragmentManager,
            okCallback = {},
            title = if (bean.applyStatus == 1) "排队成功" else "排队失败",
            content = description,
            spannableContent = null,
            okButtonText = "知道了",
            cancelText = null,
            topLogoRes = iconRes,
            success = bean.applyStatus == 1
        )
    }

    /**
     * 实名认证弹窗
     */
    private fun showRealNameDialog() {
        val util = PromptDialog.Companion
        // OK opens the H5 real-name page. The result returns through RealNameAuthEvent, and
        // onMessageEvent then submits the apply request.
        util.alert(supportFragmentManager, {
            WebRouterHelper.openWebPage(
                H5PagePath.URL_FOR_H5_AUTH,
                "实名认证"
            )
        }, title = "实名认证", content = "根据法律法规，在线问诊需要实名认证请先进行实名认证")
    }

    /**
     * 进入房间提示
     */
    private fun showEnterRoomPrompt(room: LiveDoctorInfoBean.Room) {
        // The null check makes only the first status-7 response show the prompt. logoDialog is
        // never reset to null, so the prompt appears at most once for each activity instance, even
        // though every status-7 poll schedules a call here.
        if (logoDialog == null) {
            val util = PromptLogoDialog.Companion
            logoDialog = util.newInstance(
                supportFragmentManager,
                okCallback = {
                    checkEnterRoom(room.id)
                },
                title = "问诊提醒",
                content = "请尽快进入直播问诊，" + room.overTime + " 秒后未进入需重新排队哦~",
                spannableContent = null,
                okButtonText = "立即进入",
                cancelText = "取消",
                topLogoRes = com.bribelia.module_resource.R.drawable.mr_apply_alert_clock,
                success = true
            )
            // Posted on okBtn: after room.countdown seconds the prompt closes and room info is
            // refreshed. For example, countdown 30 fires after 30000 ms.
            binding.okBtn.postDelayed({
                refreshRoomInfo()
                logoDialog?.dismiss()
            }, room.countdown * 1000L)
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // Reads countdown from the cached LiveData value, which is the same bean bindRoomStatus is
        // handling because it runs inside that observer. A missing or non-positive value starts no
        // timer, and the static status-7 text stays.
        val countDownTime = (viewModel.roomInfoLiveData.value?.room?.countdown ?: 0)
        if (countDownTime <= 0) {
            return
        }
        // Ticks every 1000 ms over countdown seconds. Shown seconds use integer division, so 29600
        // ms remaining displays 29.
        countDownTimer = object : CountDownTimer(countDownTime * 1000L, 1000L) {
            // When the countdown ends, room info is re-requested so the page shows whatever status
            // the server now reports.
            override fun onFinish() {
                roomId?.let {
                    viewModel.liveRoomInfo(it)
                }
            }

            // Each tick overwrites the tvAppointNumber and okBtn text that bindRoomStatus set for
            // status 7.
            override fun onTick(millisUntilFinished: Long) {
                binding.tvAppointNumber.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "倒计时", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${millisUntilFinished / 1000} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "秒", textColor = "#FFFFFF", fontStyleBold = false)
                    )
                )
                binding.okBtn.text = "去问诊(${millisUntilFinished / 1000}秒过号)"
            }
        }.apply { start() }
    }

    /**
     * 开始循环请求
     */
    private fun startRefreshLoop() {
        // Cancels any live job first so that only one polling loop runs at a time.
        if (refreshJob?.isCancelled == false) {
            refreshJob?.cancel()
        }
        // The job runs in lifecycleScope with REFRESH_INTERVAL; CountDownHelper decides the timing
        // unit and when the first call happens.
        refreshJob = CountDownHelper.intervalCoroutines(
            lifecycleScope,
            {
                //状态为0和10时不自动刷新
                if (viewModel.roomInfoLiveData.value?.room?.roomStatus != 0 && viewModel.roomInfoLiveData.value?.room?.roomStatus != 10) {
                    rotateView(binding.ivAppointRefresh)
                    refreshRoomInfo()
                }
            },
            REFRESH_INTERVAL
        )
    }

    /**
     * 停止循环请求
     */
    private fun stopRefreshLoop() {
        // Same guard as startRefreshLoop; after this, refreshes come only from clicks, onResume
        // and response handlers.
        if (refreshJob?.isCancelled == false) {
            refreshJob?.cancel()
        }
    }

    /**
     * 绑定医生基础信息
     */
    private fun bindDoctorInfo(doctor: LiveDoctorInfoBean.Doctor?) {
        doctor?.let {
            binding.run {
                // The cover URL gets a fixed image-processing query appended, while the avatar URL
                // is loaded unchanged.
                imgDoctorCover.loadImageWithDefaults(it.cover + "?imageMogr2/blur/36x5")
                doctorInfoAvatar.loadImageWithDefaults(it.avatar)
                doctorInfoName.text = it.name
                doctorInfoTag.text = it.level
                doctorInfoIntro.text = "擅长: ${it.goodAt}"
                doctorInfoIntroDetail.text = it.intro
            }
        }
    }

    /**
     * 绑定医生须知
     */
    private fun bindDoctorTips(notice: MutableList<String>) {
        // An empty list leaves the previous tip text as it was.
        if (notice.isEmpty()) return
        // Numbers each entry in place, so ["a", "b"] becomes "1.a" and "2.b", joined by a newline.
        // This mutates the copy made in the observer, not the bean's list.
        notice.forEachIndexed { index, s ->
            notice[index] = "${index + 1}.$s"
        }
        binding.doctorTipContent.text = notice.joinToString("\n")
    }


    /**
     * 处理页面状态
     * @param room 排队信息
     * @param doctor 排队信息（医生）
     */
    private fun bindRoomStatus(room: LiveDoctorInfoBean.Room, doctor: LiveDoctorInfoBean.Doctor) {
        // Stops the timer from the previous response first. startCountDown replaces countDownTimer
        // without cancelling it, so polled status-7 responses would otherwise stack timers.
        cancelCountDown()
        val showNumberText: CharSequence?
        var showTextStatus = ""
        var showTips = ""
        val tipBuilder = StringBuilder("提示: ")
        // Status codes handled: 0 and 10 mean ended and load recommendations; 5 means queueing and
        // the button cancels; 3 means the turn was missed and the user can reapply; 1 means the
        // user can join the queue; 8 means the consultation is in progress; 7 means the turn has
        // come; 2 means fully booked. Any other value shows an unknown-status text.
        when (room.roomStatus) {
            0 -> {
                tipBuilder.append("每人限时 ${room.inquiryTime} 分钟,过号重新排队")
                if (roomId != null) {
                    // Recommendations are requested on every ended response. Polling skips these
                    // statuses, so later requests come from onResume or other response handlers.
                    viewModel.liveRoomRecommend(roomId.toString())
                }
                showNumberText = "很抱歉，下次再来吧~"
                showTips = "已结束"
                showTextStatus = "问诊结束..."
            }
            10 -> {
                showNumberText = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "问诊时长", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${room.liveTime} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "分钟, 医生:${doctor.name}", textColor = "#FFFFFF", fontStyleBold = false)
                    )
                )
                tipBuilder.append("每人限时${room.inquiryTime}分钟,过号重新排队")
                showTips = "已结束"
                showTextStatus = "问诊结束..."
                if (roomId != null) {
                    viewModel.liveRoomRecommend(roomId.toString())
                }
            }
            5 -> {
                showNumberText = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "当前排队", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${room.queueNumber} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "人, 预计等待", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${room.waitingTime} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "分钟", textColor = "#FFFFFF", fontStyleBold = false)
                    )
                )
                tipBuilder.append("每人限时 ${room.inquiryTime} 分钟,过号重新排队")
                showTips = "取消排队"
                showTextStatus = "排队中..."
            }
            3 -> {
                showNumberText = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "当前排队", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${room.queueNumber} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "人, 预计等待", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${room.waitingTime} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "分钟", textColor = "#FFFFFF", fontStyleBold = false)
                    )
                )
                tipBuilder.append("每人限时 ${room.inquiryTime} 分钟,过号重新排队")
                showTips = "再次预约"
                showTextStatus = "已过号..."
            }
            1 -> {
                showNumberText = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "当前排队 ", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = "${room.queueNumber}", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = " 人, 预计等待", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = " ${room.waitingTime} ", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = " 分钟 ", textColor = "#FFFFFF", fontStyleBold = false)
                    )
                )
                tipBuilder.append("每人限时 ${room.inquiryTime} 分钟,过号重新排队")
                showTextStatus = "去排队~"
                showTips = "去排队"
            }
            8 -> {
                tipBuilder.append("每人限时 ${room.inquiryTime} 分钟,过号重新排队")
                showNumberText = ""
                showTips = "去问诊"
                showTextStatus = "问诊中..."
            }
            7 -> {
                tipBuilder.append("${room.overTime}秒未进入，过号重新排队")
                showNumberText = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "倒计时", textColor = "#FFFFFF", fontStyleBold = false),
                        RichText(14, textContent = "${room.countdown}", textColor = "#00D2AF", fontStyleBold = false),
                        RichText(14, textContent = "秒", textColor = "#FFFFFF", fontStyleBold = false)
                    )
                )
                showTips = "去问诊(${room.countdown}秒过号)"
                showTextStatus = "已到号，去问诊..."
                // Deferred by 500 ms through okBtn; showEnterRoomPrompt's null check keeps
                // repeated status-7 responses from opening more prompts.
                binding.okBtn.postDelayed({
                    showEnterRoomPrompt(room)
                }, 500)
                startCountDown()
            }
            2 -> {
                tipBuilder.append("每人限时 ${room.inquiryTime} 分钟,过号重新排队")
                showTips = "已约满"
                showTextStatus = "已约满..."
                showNumberText = "很抱歉问诊已约满，换个时间来试试吧~"
            }
            else -> {
                showTips = ""
                showTextStatus = "房间状态未知"
                showNumberText = null
            }
        }
        binding.run {
            tvAppointStatus.text = showTextStatus
            tvAppointNumber.text = showNumberText
            tvAppointTips.text = tipBuilder
            okBtn.text = showTips
            // Disabled only for 0, 10 and 2. Unknown statuses leave the button enabled, but
            // onOkButtonClick ignores every status outside 1, 3, 5, 7 and 8.
            okBtn.isEnabled = room.roomStatus != 0 && room.roomStatus != 10 && room.roomStatus != 2
            // The refresh icon and bottom group are hidden only for the ended statuses 0 and 10,
            // which is exactly when recommendGroup is shown.
            ivAppointRefresh.setVisibility(room.roomStatus != 0 && room.roomStatus != 10)
            scrollBottomGroup.setVisibility(room.roomStatus != 0 && room.roomStatus != 10)
            recommendGroup.setVisibility(room.roomStatus == 0 || room.roomStatus == 10)
        }
    }

    /**
     * 取消倒计时器
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }


    /**
     * 底部按钮点击事件
     */
    private fun onOkButtonClick() {
        // Ignores clicks until the first room info has arrived; the !! that follows relies on this
        // check.
        if (viewModel.roomInfoLiveData.value?.room == null) return
        when (viewModel.roomInfoLiveData.value?.room!!.roomStatus) {
            1, 3 -> {
                // Without real-name authentication the auth dialog opens instead; a successful
                // auth later applies through onMessageEvent.
                if (!AccountApiRouter.hasAuthRealName()) {
                    showRealNameDialog()
                } else {
                    roomId?.let {
                        viewModel.liveRoomApply(it)
                    }
                }
            }
            // Cancelling needs confirmation; the result arrives in roomCancelApplyLiveData, which
            // shows a toast and refreshes.
            5 -> {
                val util = PromptDialog.Companion
                util.alert(
                    supportFragmentManager,
                    { cancelApply(roomId.toString()) },
                    title = "取消排队确认",
                    content = "亲爱的用户，取消后需重新排队哦，确定取消排队吗？"
                )
            }
            // Both "turn reached" and "in consultation" go through the server's enter check before
            // routing to the room.
            7, 8 -> {
                checkEnterRoom(roomId.toString())
            }
        }

    }

    /**
     * 进入房间请求
     * @param roomId 房间ID
     */
    private fun checkEnterRoom(roomId: String) {
        viewModel.liveRoomEnterCheck(roomId)
    }

    /**
     * 取消申请
     * @param roomId 房间ID
     */
    private fun cancelApply(roomId: String) {
        viewModel.liveRoomCancelApply(roomId)
    }

    /**
     * 动画旋转
     */
    private fun rotateView(view: View, infinite: Boolean = false) {
        // Spins the view one full turn from 0 to 360 degrees at constant speed over 1100 ms.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 1100
        animator.interpolator = LinearInterpolator() // 使用匀速插值器
        if (infinite == true) { // 如果传入参数为 true，则动画将无限循环
            animator.repeatCount = ObjectAnimator.INFINITE
        }
        animator.start()
    }

    /**
     * Stops polling and the timer so that no callback updates binding after destroy, and drops the
     * EventBus registration from initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRefreshLoop()
        cancelCountDown()
        EventBus.getDefault().unregister(this)
        doctorViewModel.doctorPrePayLiveData.removeObservers(this)
        doctorViewModel.doctorDetailLiveDate.removeObservers(this)
        viewModel.roomEnterCheckLiveData.removeObservers(this)
        viewModel.roomRecommendLiveData.removeObservers(this)
        viewModel.roomApplyLiveData.removeObservers(this)
        viewModel.roomInfoLiveData.removeObservers(this)
    }

    /**
     * Delivered on the main thread. A successful auth, usually after showRealNameDialog, submits
     * the apply request directly without another click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: RealNameAuthEvent?) {
        // Null events or a failed auth do nothing.
        if (bean?.authResult == true) {
            roomId?.let {
                viewModel.liveRoomApply(it)
            }
        }
    }

    /**
     *显示等待动画
     */
    override fun showLoading() {

    }

    /**
     *隐藏等待动画
     */
    override fun hideLoading() {

    }

    /**
     * Closes the enter prompt when leaving the page; logoDialog keeps its reference, so the prompt
     * is not shown again.
     */
    override fun onPause() {
        super.onPause()
        logoDialog?.dismiss()
    }

    /**
     * Refreshes on every resume, including the first one right after initData, so the page does
     * not wait for the polling loop.
     */
    override fun onResume() {
        refreshRoomInfo()
        super.onResume()
    }

    companion object {
        /**
         * Passed to CountDownHelper.intervalCoroutines as the polling interval; that helper
         * defines the unit.
         */
        private const val REFRESH_INTERVAL = 20L
    }

}

/*
 * Runs a course home page made of a top media fragment, a tab pager, a continue-play bar and a pay
 * button. initData registers for EventBus, builds the tabs and then chains requests: the
 * course-progress result triggers the course-detail request, and each detail result attaches the
 * media fragment, sets the title and pay button and picks the default tab. Paying goes from
 * showPayDialog to coursePayParams to the pay-params LiveData and on to PaymentApiRouter. A
 * successful PayStateEvent marks the cached detail as bought and reloads progress. Full-screen and
 * picture-in-picture changes resize the media area and hide the overlays, while companion flags
 * let the notification and battery prompts show at most once per process.
 */
package com.bribelia.module_func_course.homepage.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.ExitPipModeEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_course.R
import com.bribelia.module_func_course.databinding.CourseActivityCourseHomepageBinding
import com.bribelia.module_func_course.homepage.event.PreClickCourseLeafEvent
import com.bribelia.module_func_course.homepage.event.ShowPayDialogEvent
import com.bribelia.module_func_course.homepage.event.TreeDataAnalyseEvent
import com.bribelia.module_func_course.homepage.fragment.CourseTopMediaFragmentNew
import com.bribelia.module_func_course.homepage.helper.CourseContentTypeHelper
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.helper.CourseType
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.response.CourseTabBean
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_func_course.router.CourseRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_notification.helper.NotificationHelper
import com.bribelia.module_notification.helper.RemoteViewHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.bribelia.module_base.ktextention.SCREEN_WIDTH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class drives setup through the overrides below: getChildData for loading state,
 * setCustomContentBindingView for the layout, and initData and initEvent for wiring.
 */
class CourseHomePageActivity : BaseActivity() {

    /**
     * Inflated on first access, which is when the base class asks setCustomContentBindingView for
     * the root view.
     */
    private val binding: CourseActivityCourseHomepageBinding by lazy {
        CourseActivityCourseHomepageBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes; it
     * is also handed to the base class through getChildData.
     */
    private val courseViewModel: CourseHomeViewModel by lazy {
        ViewModelProvider(this).get(CourseHomeViewModel::class.java)
    }

    /**
     * In this file it is used only to report payment success after a successful PayStateEvent.
     */
    val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this).get(BbcViewModel::class.java)
    }

    /**
     * Nothing in this file assigns these identifiers, yet initData reads them, so they must
     * already hold their values when initData runs.
     */
    var courseId: String? = null

    var courseType: String? = null

    var classId: String? = null

    var studentId: String? = null

    var chapterId: String? = null

    var from: String? = null

    /**
     * Set by the pay dialog callback, then read when the pay params arrive, so it must be set
     * before coursePayParams returns data.
     */
    private var payType: Int? = null

    /**
     * Mirrors the latest picture-in-picture state so the TreeDataAnalyseEvent handler keeps the
     * continue-play bar hidden while in that mode.
     */
    private var inPipMode = false

    private var mediaFragment: CourseTopMediaFragmentNew? = null

    /**
     * pendingNotifyCheck becomes true only after the user confirms the notification prompt, and
     * onResume reads it. Once continuePlayDismissed is true, hasContinuePlayChapter returns false
     * for the rest of this instance.
     */
    private var pendingNotifyCheck = false
    private var batteryIntentLaunched = false
    private var continuePlayDismissed = false

    companion object {
        const val EXTRA_FROM_HEALING = "healing"

        /**
         * Companion fields live for the whole process, so each prompt appears at most once even
         * when new instances of this activity are created.
         */
        private var batteryPromptShown = false
        private var notifyPromptShown = false
    }

    private var screenWidth = 0
    /**
     * Zero means the width has not been computed yet. For example, if SCREEN_WIDTH() returns 1080
     * on first access, 1080 is cached and later reads skip the call.
     */
    val screenWidthPx get() = screenWidth.takeIf { it != 0 } ?: SCREEN_WIDTH().also { screenWidth = it }

    override fun getChildData(): BaseViewModel<out BaseRepository> = courseViewModel

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showLoading() {
        popLoading()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initData() {
        // Shared singleton state: group-class style is on exactly when classId is non-empty.
        CourseDataValueHelper.INSTANCE.groupClassStyle = !TextUtils.isEmpty(classId)
        // 注册EventBus订阅者
        EventBus.getDefault().register(this)

        // Keeps the display awake while this window is visible, for example during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Tabs are built from local data before any network result arrives.
        loadCourseTabs()
        // 从服务器端获取课程信息
        courseViewModel.courseProgress(courseId, classId, studentId, chapterId)
        // 课程进度
        courseViewModel.getCourseProgressLiveData().observe(this) {
            // Both ids start out equal; the continue-play button posts the Origin copy.
            CourseDataValueHelper.INSTANCE.courseProgressIdOrigin = it?.id
            CourseDataValueHelper.INSTANCE.courseProgressId = it?.id
            // The detail request waits for progress, so detail observers always see the progress
            // id already stored.
            courseViewModel.courseHomeDetail(courseId, classId, studentId)
        }

        // 课程详情
        courseViewModel.getCourseDetailLiveData().observe(this) {
            // attachMedia returns early once the fragment is added, so repeated detail results,
            // such as the reload after payment, do not add a second one.
            attachMedia()
            bindPageTitle(it?.course?.title.toString())
            updatePayButton(it)
            scheduleCourseDisplay(it)
        }


        courseViewModel.getCoursePayParamsLiveData().observe(this) {
            // When an order id exists, it is stored as {"order_id": id} on the first param of
            // AppStorage.reasonEvent. That event is later reported on payment success.
            it.orderId?.let { orderId ->
                val orderIdJo = JSONObject().apply {
                    put("order_id", orderId)
                }

                AppStorage.reasonEvent?.params?.getOrNull(0)?.extraJson = orderIdJo.toString()
            }

            // payType comes from the pay dialog callback that led to this request.
            PaymentApiRouter.startMethodRealPay(
                lifecycleScope, payType, this, it.transformSdkRequest()
            )
        }

        // The 1.5 s delay postpones the prompt. The flag is checked again after the delay because
        // another instance may have shown the prompt in the meantime.
        if (!NotificationHelper.notificationEnabled() && !notifyPromptShown) {
            lifecycleScope.launch {
                delay(1500L)
                withContext(Dispatchers.Main) {
                    if (!notifyPromptShown){
                        notifyPromptShown = true
                        PromptDialog.newInstance(
                            supportFragmentManager,
                            title = "温馨提示",
                            content = "为了更准确的服务，需要您授权通知权限",
                            okButtonText = "确认",
                            cancelButtonText = "取消",

                            cancelable = false,
                                okCallback = {
                                // 标记需要等待用户返回后检查通知权限
                                pendingNotifyCheck = true
                                // 用户确认后跳转到系统通知设置页
                                NotificationHelper.checkAndOpenSetting()
                            })
                    }

                }
            }
        }

        // True means full screen: the media area fills the layout and both overlays are hidden.
        // False restores the 16:9 area and the overlays.
        courseViewModel.getSsm().isHLiveData().observe(this) {
            if (it) {
                setMediaFullScreen(true)
                binding.courseContinuePlayGroup.visibility = View.GONE
                binding.courseTvPayNow.setVisibility(false)
            } else {
                setMediaFullScreen(false)
                if (hasContinuePlayChapter()){
                    binding.courseContinuePlayGroup.visibility = View.VISIBLE

                }
                // 全屏切回非全屏时，按购买状态恢复立即购买按钮
                val detail = courseViewModel.getCourseDetailLiveData().value
                // Matches updatePayButton: the button stays hidden when isBuy is 1 or isFree is 0,
                // and is shown otherwise.
                if (detail?.course?.isBuy == 1) {
                    binding.courseTvPayNow.setVisibility(false)
                } else if (detail?.course?.isFree == 0) {
                    binding.courseTvPayNow.setVisibility(false)
                } else {
                    binding.courseTvPayNow.setVisibility(true)
                }
            }
        }
    }

    override fun lockFontScale(context: Context?) {
    }

    /**
     * On API 34 and above, the base context is wrapped with fontScale 1.0, so the system font size
     * no longer scales this activity's text. lockFontScale is left empty.
     */
    override fun attachBaseContext(newBase: Context?) {
        var newContext = newBase
        if (Build.VERSION.SDK_INT >= 34) {
            newContext = newBase?.run {
                val configuration = Configuration()
                configuration.fontScale = 1.0f
                createConfigurationContext(configuration)
            }
        }
        super.attachBaseContext(newContext)
    }

    /**
     * 根据课程数据决定标签栏显隐及默认页
     * healing 来源直接切到第二页
     * 其他来源延迟1000毫秒后，可访问的课程切到第二页，否则切到第一页
     */
    private fun scheduleCourseDisplay(response: CourseHomeResponse?) {
        // For example, with from = null and isBuy = 1, the tabs appear after 1000 ms and page 1 is
        // selected with animation. With from = "healing", the tabs are hidden and page 1 is
        // selected at once without animation.
        lifecycleScope.launch {
            if (from != EXTRA_FROM_HEALING) {
                delay(1000)
            }

            withContext(Dispatchers.Main) {
                binding.roomTabLayout.setVisibility(from != EXTRA_FROM_HEALING)
                val viewPager = binding.roomViewPager
                if (from == EXTRA_FROM_HEALING) {
                    viewPager.setCurrentItem(1, false)
                } else {
                    val targetItem = if (isCourseAccessible(response)) 1 else 0
                    // Skips setCurrentItem when the pager is already on the target page, which
                    // avoids a redundant animation.
                    if (viewPager.currentItem != targetItem) {
                        viewPager.setCurrentItem(targetItem, true)
                    }
                }
            }
        }
    }

    /**
     * populateTabs runs before setupTabPager, and the mediator attached there sets tab titles from
     * the same list.
     */
    fun loadCourseTabs() {
        val tabs = courseViewModel.courseTabDataList(studentId, courseId, classId, from)
        populateTabs(tabs)
        setupTabPager(tabs)
    }

    /**
     * 添加顶部媒体Fragment，已添加过则不再重复添加。
     */
    private fun CourseHomePageActivity.attachMedia() {
        // A fragment instance that exists but is no longer added is replaced by a new one.
        if (mediaFragment != null && mediaFragment?.isAdded == true) return
        mediaFragment = CourseTopMediaFragmentNew.newInstance().apply {
            this.activityClassId = this@CourseHomePageActivity.classId
            this.activityStudentId = this@CourseHomePageActivity.studentId
        }
        // The fragment goes into the room_fl_media_layout container, whose height
        // setMediaFullScreen controls.
        targetFragmentAdd(mediaFragment!!, R.id.room_fl_media_layout)
    }

    /**
     * 配置ViewPager2并完成与TabLayout的联动，禁用滑动与状态保存
     * @param tabData 各Tab数据
     */
    private fun setupTabPager(tabData: List<CourseTabBean>) {
        val viewPager = binding.roomViewPager
        viewPager.apply {
            // Turning off state saving stops the pager from restoring an old page. Turning off
            // user input means pages change only through code or tab selection.
            isSaveEnabled = false
            isUserInputEnabled = false
            this.adapter = BasePagerAdapter(this@CourseHomePageActivity, tabData)
        }
        val tabLayout = binding.roomTabLayout
        // Each tab title is read from tabData by position, so titles follow the order of that
        // list.
        TabLayoutMediator(tabLayout, viewPager, true) { tab, pos ->
            tab.text = tabData[pos].tabTitle
        }.attach()
    }

    private fun populateTabs(tabs: List<CourseTabBean>) {
        binding.roomTabLayout.removeAllTabs()
        tabs.forEach { bean ->
            binding.roomTabLayout.addTab(binding.roomTabLayout.newTab().apply {
                text = bean.tabTitle
            })
        }
    }

    /**
     * 绑定继续学习与关闭按钮。
     * 点击继续学习会发送当前进度章节的点击事件，
     * 两个按钮都会隐藏继续播放栏。
     */
    private fun bindContinuePlayButtons() {
        // The button posts the original progress id as a string, which is null if no progress
        // arrived. Both buttons set continuePlayDismissed, so the bar stays hidden afterwards.
        binding.courseTvContinuePlay.apply {
            text = "继续学习"
            setOnClickListener {
                continuePlayDismissed = true
                EventBus.getDefault().post(PreClickCourseLeafEvent(CourseDataValueHelper.INSTANCE.courseProgressIdOrigin?.toString()))
                binding.courseContinuePlayGroup.setVisibility(false)
            }
        }
        binding.ivClose.setOnClickListener {
            continuePlayDismissed = true
            binding.courseContinuePlayGroup.setVisibility(false)
        }
    }

    /**
     * 根据课程购买状态处理支付按钮的文案与点击行为。
     * 未购买且 isFree 不为 0 时显示价格，点击拉起支付弹窗；否则设置为获取帮助入口并隐藏
     * @param detail 课程详情，包含价格与购买状态
     */
    private fun updatePayButton(detail: CourseHomeResponse?) {
        // In this branch the button becomes a help entry that opens the assistant page, but it is
        // hidden right away. Later visibility changes keep it hidden for the same conditions.
        if (detail?.course?.isBuy == 1 || detail?.course?.isFree == 0) {
            binding.courseTvPayNow.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        textSize = 16,
                        textContent = "获取更多帮助",
                        textColor = "#FFFFFF"
                    )
                )
            )
            binding.courseTvPayNow.setOnClickListener {
                CourseRouterHelper.INSTANCE.routeAssistantPage()
            }
            binding.courseTvPayNow.setVisibility(false)
            return
        }
        binding.courseTvPayNow.setVisibility(true)
        // For example, a price of 99 renders as "¥99  " followed by "立即购买", both at size 18 in
        // white.
        val priceSpan = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(
                    textContent = "¥${detail?.course?.price}  ",
                    textSize = 18,
                    textColor = "#FFFFFF"
                ), RichText(
                    textContent = "立即购买",
                    textSize = 18,
                    textColor = "#FFFFFF"
                )
            )
        )

        binding.courseTvPayNow.text = priceSpan
        binding.courseTvPayNow.setOnClickListener {
            showPayDialog()
        }
    }

    /**
     * 拉起支付弹窗，选择支付方式后创建支付订单
     */
    fun showPayDialog() {
        // Price and title are read from the latest detail value when the dialog opens.
        PaymentApiRouter.showPayDialog(
            this.lifecycleScope,
            this,
            courseViewModel.getCourseDetailLiveData().value?.course?.price.toString(),
            courseViewModel.getCourseDetailLiveData().value?.course?.title,
        ) { payMethod, reqSource ->
            payType = payMethod
            // If the detail has no course id, an empty string is sent as the only id.
            val courseIds = courseViewModel.getCourseDetailLiveData().value?.course?.courseId?.toString() ?: ""
            courseViewModel.coursePayParams(
                arrayOf(courseIds),
                reqSource.toString(),
                null,
                payMethod.toString()
            )
        }
    }

    /**
     * 根据课程章节名和关闭状态判断是否展示继续播放栏。
     * @return true 未关闭且有章节名，可以展示；false 需要隐藏
     */
    private fun hasContinuePlayChapter() = !continuePlayDismissed && !binding.courseTvChapterName.text.isNullOrEmpty()

    /**
     * 请求展示支付弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowPayDialogEvent?) {
        // A null event is ignored.
        if (event == null) return
        showPayDialog()
    }

    /**
     * 课程树解析完成后更新章节名，并决定继续播放栏的显隐
     * @param event 课程树分析后提取的事件数据
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: TreeDataAnalyseEvent?) {
        if (event == null) return
        // Prefers the child currently playing and falls back to the progress child. If neither
        // exists or the chosen child has no chapter title, nothing changes.
        val child = CourseDataValueHelper.INSTANCE.currentPlayChild()
            ?: CourseDataValueHelper.INSTANCE.progressChild
        child?.chapterTitle?.let {
            // The chapter title is shown only when the type mapping is not NONE_TYPE. Bar
            // visibility is still decided below either way.
            if (CourseContentTypeHelper.courseTypeMapping(child).typValue != CourseType.NONE_TYPE.typValue) {
                binding.courseTvChapterName.text = it
            }
            // The bar is shown only outside full screen and picture-in-picture, when it has not
            // been dismissed and a chapter name is already set.
            if (!courseViewModel.getSsm().isH() && !inPipMode && hasContinuePlayChapter()){
                binding.courseContinuePlayGroup.visibility = View.VISIBLE
            } else {
                binding.courseContinuePlayGroup.visibility = View.GONE
            }
        }
    }

    /**
     * 支付结果事件订阅，支付成功后上报并刷新购买状态与课程进度
     * @param event 支付结果事件数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        // Only an event with success == true passes; a null event or a failure returns here.
        if (event?.success != true) return
        AppStorage.reasonEvent?.let { bbcViewModel.reportPaySuccess(it) }

        // 立即更新购买状态
        courseViewModel.getCourseDetailLiveData().value?.let {
            // The cached detail is changed in place so the button and tab switch at once. The
            // progress request that follows chains into a fresh detail request.
            it.course?.isBuy = 1
            updatePayButton(it)
            scheduleCourseDisplay(it)
        }
        courseViewModel.courseProgress(courseId, classId, studentId, chapterId)
    }

    /**
     * 其他页面发出退出画中画事件时，若本页仍处于 CREATED 状态则结束任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExitPipModeEvent?) {
        // Events carrying this page's own path are ignored. Any other path finishes this task only
        // while the lifecycle is CREATED, meaning stopped but not destroyed.
        if (event?.routerPath?.let { it != "/course/home_page" } == true && lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        }
    }

    @SuppressLint("WrongConstant")
    private fun requestIgnoreBatteryOptimization(activity: Activity) {
        try {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(activity.packageName)
            // No prompt is scheduled when the app is already ignoring battery optimizations or
            // when either flag is set.
            if (!batteryIntentLaunched && !batteryPromptShown && !isIgnoringBatteryOptimizations) {
                lifecycleScope.launch {
                    delay(3000L)
                    withContext(Dispatchers.Main) {
                        // Rechecked after the 3 s delay, because the flags may have changed while
                        // waiting.
                        if (!batteryIntentLaunched && !batteryPromptShown) {
                            batteryPromptShown = true
                            PromptDialog.newInstance(
                                supportFragmentManager,
                                title = "电量优化",
                                content = "后台播放需要，需要您确认停止电量优化",
                                okButtonText = "确认",
                                cancelButtonText = "取消",
                                cancelable = false,
                                okCallback = {
                                    batteryIntentLaunched = true
                                    try {
                                        // First tries the direct request screen for this package.
                                        // If that throws, it opens the settings list activity
                                        // named by the component string, and any failure there is
                                        // swallowed.
                                        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                                            data = Uri.parse("package:" + activity.packageName)
                                        }
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        try {
                                            val intent = Intent(Intent.ACTION_MAIN).apply {
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                addCategory(Intent.CATEGORY_LAUNCHER)
                                                component = ComponentName.unflattenFromString(
                                                    "com.android.settings/.Settings\$HighPowerApplicationsActivity"
                                                )
                                            }
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            // Unable to open battery optimization settings
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * 画中画切换时调整媒体区域高度与底部栏显隐，页面仍处于 CREATED 状态时结束任务
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // Entering picture-in-picture records the page with AppKit and hides the overlays. Leaving
        // it restores the overlays only when getSsm().isH() is false.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPipMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            AppKit.savePipActivity(this)
            setMediaFullScreen(true)
            binding.courseContinuePlayGroup.visibility = View.GONE
            binding.courseTvPayNow.setVisibility(false)
        } else {
            AppKit.removePipPage(this)
            if (!courseViewModel.getSsm().isH()) {
                setMediaFullScreen(false)
                if (!continuePlayDismissed) {
                    // Unlike hasContinuePlayChapter, this ignores whether a chapter name exists.
                    binding.courseContinuePlayGroup.visibility = View.VISIBLE
                }
                // 恢复时检查购买状态
                val detail = courseViewModel.getCourseDetailLiveData().value
                if (detail?.course?.isBuy == 1) {
                    binding.courseTvPayNow.setVisibility(false)
                } else if (detail?.course?.isFree == 0) {
                    binding.courseTvPayNow.setVisibility(false)
                } else {
                    binding.courseTvPayNow.setVisibility(true)
                }
            }
        }
        // After leaving picture-in-picture while stopped, for example when the small window is
        // closed, the whole task is finished.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        }
    }

    /**
     * 页面销毁时移除画中画记录、取消推送，并解除 EventBus 与 LiveData 的订阅
     */
    override fun onDestroy() {
        // Cleanup runs after super: the picture-in-picture record is removed, pushes are
        // cancelled, the EventBus registration from initData is undone, and the observers are
        // removed.
        super.onDestroy()
        AppKit.removePipPage(this)
        RemoteViewHelper.cancelAllPush(this)
        EventBus.getDefault().unregister(this)
        courseViewModel.getCourseProgressLiveData().removeObservers(this)
        courseViewModel.getCourseDetailLiveData().removeObservers(this)
    }

    override fun initEvent() {
        // Hides the shared top bar and system bars so the media area can fill the window.
        bindCommonTopVisibility(false)
        initStatusBar(isDarkFont = true, fitsWindow = false)
        fitsSystemWindows(false)
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        bindContinuePlayButtons()
        // Other subscribers receive this page's path; this class's own handler ignores it, so
        // other instances of this activity stay open.
        EventBus.getDefault().post(ExitPipModeEvent("/course/home_page"))
        AppKit.exitPipActivity()
        setMediaFullScreen(false)
    }

    override fun onResume() {
        // pendingNotifyCheck is not reset here, so each resume checks again. The battery flags
        // keep the dialog from repeating.
        if (pendingNotifyCheck) {
            if (NotificationHelper.notificationEnabled()) {
                requestIgnoreBatteryOptimization(this)
            }
        }
        super.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest one. The id fields are not
        // read again here.
        setIntent(intent)
    }

    /**
     * 判定课程是否可访问，已购买（isBuy 为 1）或 isFree 为 0 时视为可访问
     * @param detail 当前课程详情
     */
    private fun isCourseAccessible(detail: CourseHomeResponse?) =
        detail?.course?.isBuy == 1 ||
                detail?.course?.isFree == 0

    override fun onBackPressed() {
        // While getSsm().isH() is true, back calls changeScreen instead of leaving the page.
        if (courseViewModel.getSsm().isH()) {
            courseViewModel.getSsm().changeScreen()
            return
        }
        super.onBackPressed()
    }

    override fun setCustomContentBindingView(): View = binding.root

    /**
     * 根据全屏状态调整媒体区域的高度，全屏铺满，默认16:9
     * @param isFullScreen 当前是否处于全屏模式
     */
    private fun setMediaFullScreen(isFullScreen: Boolean) {
        val mediaLayout = binding.roomFlMediaLayout
        (mediaLayout.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            if (isFullScreen) {
                height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
            } else {
                // For example, a width of 1080 px gives 1080 × 9 / 16 = 607.5, which truncates to
                // 607 px.
                height = (screenWidthPx * 1f * 9 / 16).toInt()
            }
        }.let { mediaLayout.layoutParams = it }
    }
}

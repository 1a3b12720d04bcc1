/*
 * Shows the home page as a Compose screen inside a fragment and keeps it in step with EventBus
 * events, screen visibility and a locally stored IM session. initData registers for EventBus,
 * reads the stored session and requests calendar data. rootView builds the ComposeView and
 * registers it with ExposureManager, so each time the page becomes visible the home data is
 * refetched and an exposure is logged. Event handlers run on the main thread and pass taskIds,
 * city ids and tab positions to the view models, whose callbacks open dialogs or refresh labels.
 * The IM helpers either build a session from the server check result and save it, or show the
 * stored one. Registration in initData is undone in onDestroy.
 */
package com.bribelia.module_func_home.home_page_v3.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_business_base.eventbus.AiWhitelistAddSuccessEvent
import com.bribelia.module_business_base.eventbus.AppTabClickEvent
import com.bribelia.module_business_base.eventbus.CalendarSuccessEvent
import com.bribelia.module_business_base.eventbus.ClearHomeImReadCountEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.ShowFreeClinicalDialogEvent
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_home.activity_calendar.countdown.CountDownLogicProcessor
import com.bribelia.module_func_home.activity_calendar.event.HomeCalendarRefreshEvent
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_home.free_clinical.event.FreeDoctorApplySuccessEvent
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_home.home_page_v3.compose_ui.HomeFragmentPage
import com.bribelia.module_func_home.home_page_v3.event.LiveApplyEvent
import com.bribelia.module_func_home.home_page_v3.event.LiveShareEvent
import com.bribelia.module_func_home.home_page_v3.event.RefreshHomeV3Event
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImCheckInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.SimpleImSession
import com.bribelia.module_func_home.home_page_v3.mvvm.response.SimpleImSessionHelper
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Hilt entry point, so Hilt can supply this fragment's dependencies, including the view models it
 * creates.
 */
@AndroidEntryPoint
class HomePageV3Fragment : BaseFragment<HomeV3ViewModel>() {
    /**
     * Scoped to this fragment; the same instance is handed to the base class, the Compose page and
     * every event handler.
     */
    private val homeViewModel: HomeV3ViewModel by viewModels()
    /**
     * ViewModelProvider(this) uses the fragment's own store, so the lazy delegate only defers the
     * lookup and every access returns one shared instance.
     */
    private val bookStoreViewModel: BookStoreViewModel by lazy {
        ViewModelProvider(this)[BookStoreViewModel::class.java]
    }

    private val freeClinicalViewModel: FreeClinicalViewModel by lazy {
        ViewModelProvider(this)[FreeClinicalViewModel::class.java]
    }

    private val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this)[BbcViewModel::class.java]
    }

    private val calendarViewModel: CalendarViewModel by lazy {
        ViewModelProvider(this)[CalendarViewModel::class.java]
    }

    /**
     * Created on first use, which happens in rootView; it is cleared there before each new
     * ComposeView is registered.
     */
    private val exposureManager: ExposureManager by lazy {
        ExposureManager(this)
    }

    companion object {
        fun newInstance(): HomePageV3Fragment = HomePageV3Fragment()
    }

    override fun initArgs(bundle: Bundle?) {

    }

    /**
     * Gives the base class the same homeViewModel that the page and handlers use, rather than a
     * separate instance.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return homeViewModel
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Registering first means events posted while the IM read or calendar request is still running
     * are delivered.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        //读取本地消息
        SimpleImSessionHelper.readImSession {
            checkImSessionAndUpdate(it)
        }
        //拉取日历数据
        calendarViewModel.requestCalendar()
    }

    /**
     * Each call builds a new ComposeView, sets its content, and only then resets and re-registers
     * exposure tracking for that view.
     */
    override fun rootView(): View = ComposeView(requireContext()).apply {
        setContent { composeRootView() }
        exposureManager.clear()
        // The hidden callback only clears the visibility flag, while the visible callback also
        // refetches home data.
        exposureManager.regView(this, { onComposeHidden(it) }, { onComposeVisible(it) })
    }

    override fun initEvent() {
        // Reads the stored session again; checkImSessionIfEmpty queries the server only when
        // nothing is stored.
        SimpleImSessionHelper.readImSession {
            checkImSessionIfEmpty(it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so events stay delivered until the fragment
        // itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this)
    }

    @Suppress("DEPRECATION")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AiWhitelistAddSuccessEvent?) {

    }

    /**
     * 处理免费问诊申请成功事件
     * @param event 免费问诊申请成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FreeDoctorApplySuccessEvent?) {

    }

    @Suppress("DEPRECATION")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LiveShareEvent?) {
        // A null event or null taskId is ignored; otherwise both calls below fire with the same
        // id.
        if (event != null) {
            val taskId = event.taskId
            if (taskId != null) {
                // Fetches share info, and the callback opens the bottom share dialog with it.
                homeViewModel.liveShare(taskId) {
                    showLiveShareDialog(it)
                }
                // Started right after liveShare, without waiting for the share callback.
                homeViewModel.liveTaskShare(taskId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshHomeV3Event?) {
        if (event != null) {
            // Refetches home data, then loadDoctorEntrance continues only for logged-in users.
            homeViewModel.homePageV3 {
                loadDoctorEntrance(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LiveApplyEvent?) {
        if (event != null) {
            val taskId = event.taskId
            if (taskId != null) {
                // The value passed to the callback becomes the message text of the success dialog.
                homeViewModel.liveApply(taskId) {
                    showApplySuccessDialog(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimGroupTextReceiveEvent?) {
        // Logged at error level for every group text, including a null event, whose content prints
        // as null.
        Timber.e("${"------tim-group----"}${event?.msgContent}")
        // The possibly null event and the home view model both go to the helper, which stores the
        // session and updates the page.
        SimpleImSessionHelper.saveImSessionWithEvent(event, homeViewModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClearHomeImReadCountEvent?) {
        // The callback saves and shows the session read with this flag; a null result changes
        // nothing.
        SimpleImSessionHelper.readImSession(true) {
            saveAndUpdateSession(it)
        }
    }

    @Suppress("DEPRECATION")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppTabClickEvent?) {
        if (event == null) return
        // A missing tabIndex is stored as position 0.
        bbcViewModel.appBottomTabPosition.value = event.tabIndex ?: 0
    }

    @Suppress("DEPRECATION")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        if (event == null) return
        // Any login change, in or out, resets the channel coupon visibility to null.
        homeViewModel.setChannelCouponVisibility(null)
    }

    /**
     * 处理首页日历刷新事件，按事件中的城市ID刷新日历数据
     * @param event 包含城市ID的日历刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeCalendarRefreshEvent?) {
        //更新日历的城市，请求接口并刷新数据
        if (event != null) {
            // A null cityId skips the request, so the calendar stays on its current city.
            event.cityId?.let { calendarViewModel.requestCalendar(cityId = it.toInt()) }
        }
    }

    /**
     * 处理日历预约成功事件，按当前请求的城市刷新日历数据
     * @param event 日历预约成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CalendarSuccessEvent?) {
        if (event != null) {
            // Re-requests the city used last time; with no previous city the id is null and is
            // passed through as is.
            calendarViewModel.requestCalendar(cityId = calendarViewModel.requestCity?.id?.toInt())
        }
    }

    /**
     * 处理首页免费问诊医生倒计时显示事件
     * @param event 显示免费问诊弹框事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowFreeClinicalDialogEvent?) {
        // 记录调试日志，用于跟踪事件触发情况
        Timber.tag("FreeMedicalCountDown").d("onMessageEvent :$event")
        // 将事件处理逻辑委托给CountDownLogicProcessor处理
        CountDownLogicProcessor.handleEvent(event)
    }


    /**
     * 展示直播分享弹框
     * @param shareInfo 分享信息
     */
    private fun showLiveShareDialog(shareInfo: LiveShareInfo) {
        // 弹框显示
        showShareDialog(requireActivity(), shareInfo)
    }


    /**
     * 展示预约成功弹框
     */
    private fun showApplySuccessDialog(taskId: String?) {
        // Only one button is set, and it triggers the delayed label refresh; the string template
        // turns a null taskId into the text null.
        PromptLogoDialog.show(
            childFragmentManager,
            functionButtonOneCallback = { refreshAfterDelay() },
            msgContent = "$taskId",
            msgTitle = "预约成功",
            functionButtonOne = "知道了",
            functionButtonTwo = null,
            logoRes = R.drawable.mr_apply_sucess_logo,
            isHighlighted = true
        )
    }

    /**
     * 延迟刷新首页刷新标签数据
     */
    private fun refreshAfterDelay() {
        // Runs in lifecycleScope, so the pending refresh is cancelled if the fragment is destroyed
        // within the 500 ms wait.
        lifecycleScope.launch {
            delay(500)//等待500毫秒
            homeViewModel.homePageV3 {
                refreshLabelCallback(it)
            }
        }
    }


    @Composable
    private fun composeRootView() {
        // Applies the app theme around the whole page, so every composable below it uses the same
        // styling.
        AppTheme {
            composeHomePage()
        }
    }

    @Composable
    private fun composeHomePage() {
        // The page gets the same view model instances that the event handlers update, so their
        // state changes reach the UI.
        HomeFragmentPage(bookStoreViewModel, homeViewModel, bbcViewModel, calendarViewModel)
    }

    private fun onComposeHidden(viewId: Long) {
        // Tells the view model the page is no longer on screen.
        homeViewModel.onComposeVisibilityChanged(false)
    }

    private fun onComposeVisible(viewId: Long) {
        homeViewModel.onComposeVisibilityChanged(true)
        // Both AppStorage fields are cleared each time the home page becomes visible.
        AppStorage.reasonEvent = null
        AppStorage.payLastFrom = null
        // Every time the page becomes visible, home data is refetched and the callback logs the
        // exposure.
        homeViewModel.homePageV3 {
            exposeHomePage(it)
        }
        homeViewModel.doctorEntranceStyle {
            doctorEntranceDone()
        }
    }

    private fun exposeHomePage(uuid: String?) {
        // The label refresh runs before the uuid check, so logged-in users get it even when uuid
        // is empty.
        if (AccountApiRouter.hasLogin()) {
            bbcViewModel.homeLabel()
        }

        if (uuid.isNullOrEmpty())
            return
        // An exposure is recorded only when a non-empty uuid came back.
        Log152.homePageExpose(uuid)
    }

    private fun doctorEntranceDone() {

    }

    /**
     * 展示弹框
     * @param context  上下文
     * @param shareInfo 分享信息
     */
    private fun showShareDialog(context: Activity, shareInfo: LiveShareInfo) {
        // Uses the host activity and the fragment's lifecycleScope; noNeedCloseLive is set to
        // true.
        BottomShareDialog(context, lifecycleScope, shareInfo, noNeedCloseLive = true).show()
    }


    /*********IM Start*********/
    /**
     * 根据本地IM会话校验IM会话并更新首页
     */
    private fun checkImSessionAndUpdate(imOldMsgSession: SimpleImSession?) {
        // With no stored session, the server check result is turned into one and saved; otherwise
        // the stored session is shown once the check returns.
        if (imOldMsgSession == null) {
            homeViewModel.checkImSession {
                saveImSessionFromCheck(it)
            }
        } else {
            homeViewModel.checkImSession {
                updateSessionFromCheck(imOldMsgSession, it)
            }
        }
    }

    /**
     * 从校验结果保存IM会话
     */
    private fun saveImSessionFromCheck(imCheckInfo: ImCheckInfo?) {
        // The type falls back to "TIMTextElem" when the list is null or empty; otherwise the first
        // element's msgType is used and may be null.
        val lastMessage = imCheckInfo?.checkData?.lastMessage
        val messageType = if (lastMessage == null) {
            "TIMTextElem"
        } else {
            if (lastMessage.isEmpty()) {
                "TIMTextElem"
            } else {
                lastMessage[0]?.msgType
            }
        }
        val isTextMessage = messageType == "TIMTextElem"
        // An empty list gives ""; a first message of type "TIMTextElem" gives msgContent.text; any
        // other type gives msgContent.msgData.
        val text = if (lastMessage.isNullOrEmpty()) "" else {
            if (isTextMessage) lastMessage[0]?.msgContent?.text
            else lastMessage[0]?.msgContent?.msgData
        }
        val avatar = imCheckInfo?.checkData?.avatar
        val count = imCheckInfo?.checkData?.count
        val lastTime = imCheckInfo?.checkData?.lastTime
        val tip = imCheckInfo?.checkData?.tip
        val realname = imCheckInfo?.checkData?.realname

        // Only this path fills unReadCount and avatar from the check data.
        val oldSession =
            SimpleImSession(
                unReadCount = count,
                realname = realname,
                avatar = avatar,
                msgContent = text,
                msgType = messageType,
                summary = tip,
                recBatchTime = lastTime
            )
        // Saved locally before the page is updated, so the next readImSession finds it.
        SimpleImSessionHelper.saveImSession(oldSession)
        homeViewModel.updateHomeImSession(oldSession)
    }

    /**
     * 从校验结果更新IM会话
     */
    private fun updateSessionFromCheck(oldSession: SimpleImSession, imCheckInfo: ImCheckInfo?) {
        // The stored session is shown as it is; nothing from the check result is merged into it.
        homeViewModel.updateHomeImSession(oldSession)
    }

    /**
     * 校验IM会话如果为空
     */
    private fun checkImSessionIfEmpty(readSession: SimpleImSession?) {

        // The server is queried only when nothing is stored, and its result goes to
        // ignoreCheckInfo.
        if (readSession == null) {
            homeViewModel.checkImSession {
                ignoreCheckInfo(it)
            }
        }
    }

    /**
     * 从校验结果保存新IM会话
     */
    private fun saveNewImSessionFromCheck(imCheckInfo: ImCheckInfo?) {
        // Builds the type and text the same way as saveImSessionFromCheck, but leaves avatar and
        // unread count at SimpleImSession's defaults.
        val lastMessage = imCheckInfo?.checkData?.lastMessage
        val messageType = if (lastMessage == null) {
            "TIMTextElem"
        } else {
            if (lastMessage.isEmpty()) {
                "TIMTextElem"
            } else {
                lastMessage[0]?.msgType
            }
        }
        val isTextMessage = messageType == "TIMTextElem"
        val text = if (lastMessage.isNullOrEmpty()) "" else {
            if (isTextMessage) lastMessage[0]?.msgContent?.text
            else lastMessage[0]?.msgContent?.msgData
        }
        val lastTime = imCheckInfo?.checkData?.lastTime
        val tip = imCheckInfo?.checkData?.tip
        val realname = imCheckInfo?.checkData?.realname
        val oldSession =
            SimpleImSession(
                realname = realname,
                msgContent = text,
                msgType = messageType,
                summary = tip,
                recBatchTime = lastTime
            )
        SimpleImSessionHelper.saveImSession(oldSession)
        homeViewModel.updateHomeImSession(oldSession)
    }

    /**
     * 忽略校验信息
     */
    private fun ignoreCheckInfo(imCheckInfo: ImCheckInfo?) {

    }

    /**
     * 忽略校验信息
     */
    private fun ignoreCheckInfoQuietly(imCheckInfo: ImCheckInfo?) {

    }

    /**
     * 忽略校验信息
     */
    private fun ignoreCheckInfoSilently(imCheckInfo: ImCheckInfo?) {

    }

    /**
     * 保存并更新会话
     */
    private fun saveAndUpdateSession(imOldMsgSession: SimpleImSession?) {
        // A null session writes nothing and leaves the page as it is.
        imOldMsgSession?.let {
            SimpleImSessionHelper.saveImSession(it)
            homeViewModel.updateHomeImSession(it)
        }
    }
    /****** IM END *******/

    /**
     * 刷新标签回调
     */
    private fun refreshLabelCallback(taskId: String?) {
        // Labels are refreshed only for logged-in users, matching the check in exposeHomePage.
        if (AccountApiRouter.hasLogin()) {
            bbcViewModel.homeLabel()
        }
    }

    /**
     * 加载医生入口方法
     */
    private fun loadDoctorEntrance(taskId: String?) {
        // For logged-in users, fetches the doctor entrance style and then refreshes labels;
        // otherwise does nothing.
        if (AccountApiRouter.hasLogin()) {
            homeViewModel.doctorEntranceStyle { refreshHomeLabel() }
        }
    }

    /**
     * 刷新首页标签方法
     */
    private fun refreshHomeLabel() {
        // Has no login check of its own and relies on loadDoctorEntrance having already checked.
        bbcViewModel.homeLabel()
    }
}

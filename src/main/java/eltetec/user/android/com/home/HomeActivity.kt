/*
 * Hosts the app's bottom-tab home screen: it builds the tab bar and the tab fragments from
 * HomeViewModel LiveData and shows one fragment at a time by hiding, showing or adding it. Tab
 * taps go from HomeTabAdapter's callback into switchHomeFragment, and EventBus subscribers, push
 * intents, link callbacks and login changes end up in selectTabByEvent with the same bounds check.
 * Entry data arrives through handleIntent on both onCreate and onNewIntent. Many actions are
 * deferred in lifecycleScope with fixed delays so the home page can load first. The EventBus
 * subscription, screen receiver, shake listener and notice-card controller are set up in initData
 * or initEvent and released in onDestroy.
 */
package eltetec.user.android.com.home

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.eltetec.module_func_adhd.data.net.AdhdDs
import com.bribelia.module_api_login.eventbus.RealNameAuthEvent
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_api_room.service.impl.IRoomApiServiceImpl
import com.bribelia.module_api_update.IUpdateApi
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.config.ConfigManager
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.AppTabClickEvent
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_business_base.eventbus.ExitAppEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.StatisticsEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.helper.ShakeUtils
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.notification.NotificationPermissionHelper
import com.bribelia.module_business_base.um_link.UmLinkScene
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_cos.helper.TencentCosHelper
import com.bribelia.module_func_device.data.datasource.HeadphoneDevice
import com.bribelia.module_func_log.helper.LogUploadHelper
import com.bribelia.module_func_push.bean.CustomMessage
import com.bribelia.module_func_push.helper.PushHelper
import com.bribelia.module_func_push.notice.NoticeCardCoordinator
import com.bribelia.module_func_push.notice.NoticeCardDisplayScope
import com.bribelia.module_func_statistics.version.AppGotoStatistics
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_func_statistics.version.Log176
import com.bribelia.module_func_statistics.version.Log189
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.gson_parser.event.ParserConfigRefreshEvent
import com.bribelia.module_net.gson_parser.event.ParserErrorExitAppEvent
import com.bribelia.module_net.gson_parser.event.ParserUpdateAppEvent
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_thirdparty.wx.ThirdPartConfig
import com.bribelia.module_thirdparty.wx.WxLaunchManager
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.umeng.analytics.MobclickAgent
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import dagger.hilt.android.AndroidEntryPoint
import eltetec.user.android.com.R
import eltetec.user.android.com.application.helper.PromotionChannelHelper
import eltetec.user.android.com.databinding.AppActivityHomeBinding
import eltetec.user.android.com.home.adapter.HomeTabAdapter
import eltetec.user.android.com.home.mvvm.response.ReleaseAppVersionBean
import eltetec.user.android.com.home.mvvm.viewmodel.HomeViewModel
import eltetec.user.android.com.home.notice.HomeTopNoticeCardController
import eltetec.user.android.com.one_pixel.OnePixReceiver
import eltetec.user.android.com.router.ServiceApiRouter
import eltetec.user.android.com.web.jsbridge.event.LoginUploadEvent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Inflated on first access, which happens when the base class asks setCustomContentBindingView
     * for the root, so every later binding use shares that one view tree.
     */
    private val binding by lazy { AppActivityHomeBinding.inflate(layoutInflater) }

    /**
     * ViewModelProvider(this) scopes both view models to this activity, so each lambda and
     * subscriber here gets the same instance, and that instance survives configuration changes.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private val bbcViewModel by lazy {
        ViewModelProvider(this).get(BbcViewModel::class.java)
    }

    /**
     * Tap callback for a tab: it publishes the index to currentHomeTabIndexFlow, swaps the visible
     * fragment, sends the user to login when requiresLogin says so, and, if the tab shows a red
     * point, reports the click for the tab's notice id and then reloads the labels so the point
     * can clear.
     */
    private val tabAdapter: HomeTabAdapter by lazy {
        HomeTabAdapter { index, tabItem, event ->
            AppKit.currentHomeTabIndexFlow.value = index
            switchHomeFragment(homeViewModel.homePageFragmentLiveData.value, index, event)
            if (requiresLogin(index)) {
                LoginApiRouter.goToLogin()
            }
            if (tabItem?.tabRedPointShow() == true) {
                bbcViewModel.labelClick(tabItem.tabNoticeInfo?.id?.toString()) {
                    bbcViewModel.homeLabel()
                }
            }
        }
    }

    override fun setCustomContentBindingView(): View = binding.root

    /**
     * Registered in registerScreenReceiver and unregistered in onDestroy, so onDestroy depends on
     * initData having run the registration.
     */
    private val onePixReceiver by lazy { OnePixReceiver() }

    @Inject
    lateinit var headphoneDevice: HeadphoneDevice

    /**
     * Internal so it can be set from outside this class; the back-press handler reads it to choose
     * between the exit dialog and the data-collection warning.
     */
    internal var headphoneCollecting = false

    /**
     * Only bound when OPEN_CUSTOM_HOST_FLAG is set; a shake reopens the floating menu on this
     * activity.
     */
    private val shakeListener = object : ShakeUtils.OnShakeListener {
        override fun onShake(speed: Double) {
            AppKit.reflectFloatMenuAndShow(this@HomeActivity)
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = homeViewModel

    /**
     * Window and view setup: it hides the shared top bar, lets content draw behind the system
     * bars, installs the back handler and starts collecting headphone state, then caches the bar
     * heights in AppKit for other screens.
     */
    override fun initEvent() {
        initStatusBar(isDarkFont = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        initShakeFloatMenu()
        registerBackPressHandler()
        observeHeadphoneState()
        AppKit.appStatusBarHeight = statusBarHeight
        AppKit.appNavigationBarHeight = navigationBarHeight
    }

    private fun initShakeFloatMenu() {
        // The float menu is both bound to shake and shown right away, and only when the
        // custom-host flag is on; onDestroy unbinds the listener whether or not it was bound here.
        if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            ShakeUtils.bindShakeListener(shakeListener)
            AppKit.reflectFloatMenuAndShow(this)
        }
    }

    /**
     * Created on first use in handleUmLink and then reused for every later intent, so one handler
     * instance serves all link callbacks for this activity.
     */
    internal var umLinkListener: UMLinkListener? = null

    /**
     * Startup sequence: EventBus registration must come before handleIntent and the link handling,
     * because several of those paths post or rely on events this activity subscribes to.
     */
    override fun initData() {
        PushHelper.onAppStart()
        PromotionChannelHelper.checkIfNeeded()
        // Paired with unregister in onDestroy; without it none of the @Subscribe methods below
        // would receive events.
        EventBus.getDefault().register(this)
        if (AccountApiRouter.hasLogin()) {
            LogUploadHelper.uploadInterval(LogUploadHelper.TimeInterval.ACTION_NOW)
        }

        homeViewModel.initHomeTabData()
        // The span count equals the tab count, so the bar is one row with one column per tab, for
        // example five tabs give a five-column grid.
        homeViewModel.homeTabLiveData.observe(this) { tabs ->
            binding.appRlvBottomBar.layoutManager = GridLayoutManager(this, tabs.size)
            binding.appRlvBottomBar.adapter = tabAdapter
            tabAdapter.bindHomeTab(tabs)
        }
        homeViewModel.initHomePageFragmentData()
        // Each emission re-attaches the first fragment and resets the current tab to 0.
        homeViewModel.homePageFragmentLiveData.observe(this) { fragments ->
            attachHomeFragment(fragments)
        }
        bbcViewModel.homeLabel()
        // Label notices from the server drive the red points on the tabs; homeLabel is called
        // again on each resume and after a red-point tap.
        bbcViewModel.appLabelNoticeLiveData.observe(this) { labels ->
            tabAdapter.updateHomeTabRedPoint(labels)
        }

        observeReleaseVersion()
        // Hides the placeholder splash image after a fixed 1300 ms, whether or not the content is
        // ready.
        scheduleSplashHide()
        registerScreenReceiver()
        Log153.loginStatus(if (AccountApiRouter.hasLogin()) "已登录" else "未登录")

        NotificationPermissionHelper.instance.checkAndShowPrompt(this)
        // The notice cards start in the GLOBAL scope with no allowed content ids, and the
        // controller is bound afterwards so it consumes under that scope.
        updateNoticeDisplayScope(NoticeCardDisplayScope.GLOBAL)
        noticeCardController.bindConsumer()
        // The "onCreate" scene makes push jumps wait for the page to load; onNewIntent passes
        // "onNewIntent" instead.
        handleIntent(intent, "onCreate")
        NetWorkHelper.observerIpChange(this) {
            Timber.tag("Ipify").d(it.toString())
        }
        // Runs a one-time install-link lookup on a background coroutine, so it does not block
        // startup.
        checkFirstInstallUmLink()
    }

    private fun scheduleSplashHide() {
        val ivFakeSplash = binding.ivFakeSplash
        ivFakeSplash.postDelayed(
            { ivFakeSplash.setVisibility(false) },
            1_300
        )
    }

    private fun observeReleaseVersion() {
        // The observer ignores null results; checkReleaseVersion is called after observing so the
        // first result is not missed.
        homeViewModel.releaseVersionLiveData.observe(this) { bean ->
            bean?.let { showUpdateDialog(it, this) }
        }
        homeViewModel.checkReleaseVersion()
    }

    /**
     * Tears down everything initData and initEvent set up: observers, shake listener, EventBus,
     * screen receiver, notification helper and the notice-card controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.homeTabLiveData.removeObservers(this)
        homeViewModel.releaseVersionLiveData.removeObservers(this)
        ShakeUtils.unBindShakeListener(shakeListener)
        EventBus.getDefault().unregister(this)
        MobclickAgent.onKillProcess(this)
        unregisterReceiver(onePixReceiver)
        NotificationPermissionHelper.instance.onDestroy()
        noticeCardController.release()
    }

    /**
     * Loading hooks from the base class are deliberately empty here; popLoading and dismissLoading
     * are used directly where a spinner is needed.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * With an existing instance reused, new launch data arrives here and is handled the same way
     * as at creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, "onNewIntent")
    }

    /**
     * Handles, in order, a push message extra, an AppTabSelectEvent extra, a link URI in
     * intent.data and any pending WeChat navigation.
     */
    private fun handleIntent(intent: Intent, scene: String?) {
        try {
            (intent.getSerializableExtra("notification_custom_message") as CustomMessage?)?.let {
                Timber.Forest.tag("PUSH_TAG")
                    .i("HomeActivity handleIntent customMessage:" + Gson().toJson(it))
                // Because let is inline, this return and the one on afterOpen leave handleIntent
                // itself, so a push message without a body or afterOpen also skips the tab extra,
                // link handling and pending navigation.
                val body = it.body ?: return
                // The id falls back from agooMsgId to msgId to an empty string, for example
                // agooMsgId null and msgId "m1" logs "m1".
                val msgId = it.agooMsgId ?: (it.msgId ?: "")
                Log189.pushClick(
                    msgId,
                    (body.custom ?: ""),
                    (body.title ?: "")
                )
                val afterOpenType = body.afterOpen ?: return
                // Only "go_custom" messages are opened; a custom payload that is not valid JSON
                // makes JSONObject throw, which the catch below absorbs before handleUmLink runs.
                if (afterOpenType == "go_custom") {
                    val jsonObj = JSONObject(body.custom ?: "")
                    handlePushMessage(it, jsonObj.toString(), scene)
                }
            }
            // The tab switch waits 1500 ms by default in selectTabDelayed so the fragments can be
            // created first.
            intent.getSerializableExtra("AppTabSelectEvent")?.let {
                selectTabDelayed(it as AppTabSelectEvent)
            }
        } catch (_: Exception) {
            Timber.Forest.tag("PUSH_TAG").i("HomeActivity handleIntent catch err")
        }
        handleUmLink(intent, scene)
        handleWxPendingNavigation()
    }

    private fun handlePushMessage(message: CustomMessage, pushArgs: String, scene: String?) {
        // A blank message id becomes null, and a non-numeric user message id becomes null through
        // toIntOrNull, so markMessageRead sees either a usable value or null.
        val messageId = message.extra?.messageId?.trim()?.takeIf { it.isNotBlank() }
        val userMsgId = message.extra?.userMessageId?.toIntOrNull()
        val openPush: suspend () -> Unit = {
            markMessageRead(messageId, userMsgId, pushArgs)
        }
        // Any scene other than "onCreate", including null, opens the message immediately.
        if (scene == "onCreate") {
            lifecycleScope.launch {
                // On a cold start the home page is still loading, so the jump waits a moment
                delay(1000)
                openPush()
            }
        } else { // "onNewIntent"
            lifecycleScope.launch {
                openPush()
            }
        }
    }

    /**
     * Link resolution runs on Dispatchers.IO; the listener holds only a weak reference to this
     * activity so a late callback cannot keep a finished activity alive.
     */
    private fun handleUmLink(intent: Intent?, scene: String?) {
        Timber.tag("UmlinkAdapter").d("scene=$scene")
        intent?.data?.let { uri ->
            lifecycleScope.launch(Dispatchers.IO) {
                if (umLinkListener == null) {
                    umLinkListener = UmLinkHandler(WeakReference(this@HomeActivity))
                }
                umLinkListener?.let { listener ->
                    try {
                        MobclickLink.handleUMLinkURI(this@HomeActivity, uri, listener)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * A pending navigation is consumed only when logged in; otherwise the user is sent to login,
     * and the login-success branch of the LoginStatueChangeEvent subscriber calls this again.
     */
    private fun handleWxPendingNavigation() {
        Timber.tag("HomeActivity").d("====handleWxPendingNavigation====")
        if (!WxLaunchManager.INSTANCE.hasPendingNavigation()) return
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.goToLogin()
            return
        }
        // The loading spinner covers a fixed 2-second wait; finally dismisses it even if the
        // coroutine is cancelled, and an empty or null goto target does nothing.
        lifecycleScope.launch {
            popLoading()
            try {
                delay(2000)
                WxLaunchManager.INSTANCE.consumePendingNavigation()?.takeIf { it.isNotEmpty() }?.let {
                    AppGotoHelper.handleGoto(it)
                }
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Only the fragment at index 0 is added here; the other tabs are added lazily by
     * switchHomeFragment on first selection.
     */
    private fun attachHomeFragment(fragments: List<BaseFragment>?) {
        var index = 0
        AppKit.currentHomeTabIndexFlow.value = index
        NoticeCardCoordinator.onSceneChanged(sceneForTab(index))
        fragments?.forEachIndexed { i, fr ->
            if (i == index && !fr.isAdded && !fr.isDetached && !isDestroyed && !isFinishing) {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.app_fragment_container, fr)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Page-exposure statistics per tab index; tabs without an entry, such as 1 and 4, log nothing
     * on selection.
     */
    private val tabCallbacks: Map<Int, () -> Unit> by lazy {
        mapOf(
            0 to { Log152.homePageExpose("") },
            2 to { Log158.servicePageExpose() },
            3 to { Log176.discoverTabPageExpose() },
        )
    }

    /**
     * The loop hides every other visible fragment and shows or adds the chosen one, each in its
     * own transaction committed with state loss allowed.
     */
    private fun switchHomeFragment(
        homeFragments: List<BaseFragment>?,
        index: Int,
        event: AppTabSelectEvent?
    ) {
        // Posted before any fragment change, so listeners hear the tap even if the loop exits
        // early.
        EventBus.getDefault().post(AppTabClickEvent(index))

        homeFragments?.forEachIndexed { i, fragment ->
            if (isDestroyed || isFinishing) {
                return
            }
            // Non-selected fragments are hidden only if currently added and visible, then the loop
            // moves on, so the code after this runs only for the selected index.
            if (index != i) {
                if (fragment.isAdded && !fragment.isHidden && fragment.isVisible) {
                    supportFragmentManager
                        .beginTransaction()
                        .hide(fragment)
                        .commitAllowingStateLoss()
                }
                return@forEachIndexed
            }
            // An already-added fragment is shown only when hidden, and the event refresh runs
            // right after that show.
            if (fragment.isAdded) {
                if (fragment.isHidden && !fragment.isVisible && !fragment.isDetached) {
                    supportFragmentManager
                        .beginTransaction()
                        .show(fragment)
                        .commitAllowingStateLoss()
                    event?.let { fragment.refreshByAppTabSelectEvent(it, fragment) }
                }
            } else {
                // A fragment being added for the first time gets the event refresh in runOnCommit,
                // that is only after the add has committed, and again only while the activity is
                // alive.
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.app_fragment_container, fragment)
                    .runOnCommit {
                        event?.let {
                            if (!isDestroyed && !isFinishing) {
                                fragment.refreshByAppTabSelectEvent(it, fragment)
                            }
                        }
                    }
                    .commitAllowingStateLoss()
            }
            // For example, selecting tab 2 logs the service page exposure and moves the notice
            // scene to "service"; index 0 skips the callback map.
            if (index != 0) {
                tabCallbacks[index]?.invoke()
            }
            NoticeCardCoordinator.onSceneChanged(sceneForTab(index))
        }
    }

    /** Tabs that require login before the user can navigate to them. */
    private fun requiresLogin(tabIndex: Int): Boolean {
        return tabIndex == 999 && !AppKit.hasUserLogin
    }

    /**
     * Runs before super.onResume: it restores the token, triggers the room quick login if that
     * service is registered, and re-announces the notice scene for the current tab.
     */
    override fun onResume() {
        refreshLoginState()
        val impl = TheRouter.get(IRoomApiServiceImpl::class.java)
        impl?.tuiQuickLogin()
        noticeCardController.onHostResume()
        NoticeCardCoordinator.onSceneChanged(sceneForTab(AppKit.currentHomeTabIndexFlow.value))
        super.onResume()
    }

    override fun onStop() {
        noticeCardController.onHostStop()
        super.onStop()
    }

    /** Restores the request header token from the stored account when it is missing. */
    private fun refreshLoginState() {
        if (!AccountApiRouter.hasLogin()) return
        if (TextUtils.isEmpty(HeaderHelper.userToken)) {
            AccountApiRouter.account?.userToken?.let { token ->
                HeaderHelper.userToken = token
                HeaderHelper.setUserId(AccountApiRouter.account?.userId)
            }
        }
        // Runs on every resume while logged in, even when the token was already present.
        bbcViewModel.homeLabel()
    }

    fun updateContentOf(bean: ReleaseAppVersionBean): String? {
        return bean.updateContent
    }

    /**
     * Writes install time, first-install flag, OAID and channel to the "HOME" log tag.
     */
    fun logInstallInfo() {
        Timber.tag("HOME").d("isFirstInstall==" + AppKit.isFirstInstall())
        Timber.tag("HOME").d("FirstInstallTime==" + AppKit.getFirstInstallTime())
        Timber.tag("HOME").d("oaid==" + OaidHelper.OAID)
        Timber.tag("HOME").d("channel==" + AppKit.channel)
    }

    /**
     * Tab-select requests from anywhere in the app arrive here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppTabSelectEvent?) {
        if (event == null) {
            return
        }
        Timber.tag("AppTabSelectEvent").d("HomeActivity event:$event")
        val fragments = homeViewModel.homePageFragmentLiveData.value
        if (fragments.isNullOrEmpty()) return

        val targetIndex = event.tabIndex ?: 0
        // Out-of-range indices are dropped silently; a null tabIndex means tab 0.
        if (targetIndex < 0 || targetIndex >= tabAdapter.itemCount || targetIndex > fragments.size) return

        val targetSubIndex = event.currentTabSubIndex
        val needRefresh = event.needRefreshPage == true
        // Other activities are finished first so the home screen is on top when the tab changes.
        AppKit.finishActivityWithoutTargetPage(HomeActivity::class.java)
        tabAdapter.selectedTabByIndex(targetIndex, event)
        // Only tab 2 can trigger the promotion gift claim, which itself checks login and channel.
        triggerPromotionCheck(event)
    }

    /**
     * ExitAppEvent and ParserErrorExitAppEvent both log the user out and return to login through
     * logoutAndExit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExitAppEvent?) {
        if (event == null) return
        logoutAndExit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ParserConfigRefreshEvent?) {
        if (event == null) return
        ConfigManager.refreshConfig("收到了4003错误码需要刷新配置")
        val cur = AtyManager.currentActivity
        if (cur == null || cur !is FragmentActivity) return
        PromptDialog.newInstance(
            manager = cur.supportFragmentManager,
            okCallback = {
                returnToHomeTab(cur)
            },
            title = "温馨提示",
            content = event.message,
            okButtonText = "确定",
            cancelable = false,
            contentGravity = 17,
        )
    }

    /**
     * Posting AppTabSelectEvent(0) reaches this activity's own subscriber, which finishes the
     * other activities and selects tab 0; nothing is posted when the home screen is already
     * current.
     */
    private fun returnToHomeTab(current: Activity?) {
        if (current is HomeActivity) {
            return
        }
        EventBus.getDefault().post(AppTabSelectEvent(0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ParserErrorExitAppEvent?) {
        if (event == null) return
        logoutAndExit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ParserUpdateAppEvent?) {
        if (event == null) return
        val ctx = ThirdPartConfig.getTopActivity() ?: this@HomeActivity
        homeViewModel.checkReleaseVersion { bean ->
            bean.hasNewVersion = true
            bean.updateType = 1
            showUpdateDialog(bean, ctx)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RealNameAuthEvent?) {
        // Only a successful real-name result triggers a user-info sync for the stored user id.
        if (event?.authResult == true) {
            AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContactServiceEvent?) {
        // The service data is fetched through a callback, then loadCustomService runs in
        // lifecycleScope, so it stops if the activity is destroyed.
        ServiceApiRouter.getCustomServiceBase { serviceJson ->
            lifecycleScope.launch {
                loadCustomService(serviceJson)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // Type 0 clears the token and account, type 1 runs the post-login work, type 2 only syncs
        // an empty token, and any other type or a null event does nothing.
        when (event?.type) {
            0 -> {
                AdhdDs.syncToken("")
                AccountApiRouter.clearUserInfo()
                HeaderHelper.clearUserToken()
            }

            // Besides the alias, statistics and log upload, this replays any link scene saved
            // while logged out, then resumes a pending WeChat navigation.
            1 -> {
                PushHelper.setAlias()
                Log158.loginSuccess()
                TencentCosHelper.syncTencentScript {
                    Timber.d("syncTencentScript finished")
                    LogUploadHelper.uploadInterval(LogUploadHelper.TimeInterval.ACTION_NOW)
                }
                // The two privilege paths open tab 2 after the claim; only "/general" clears the
                // saved scene here, after launching its goto target when it is non-empty.
                UmLinkScene.param?.let {
                    if (it.path == "/airport_spread") {
                        handlePrivilegeTabSelect(AppTabSelectEvent(2, 0, true))
                    }
                    if (it.path == "/ai_sales") {
                        handlePrivilegeTabSelect(AppTabSelectEvent(2, 0, true))
                    }
                    if (it.path == "/general") {
                        val go = it.data?.get("goto") as? String
                        if (!go.isNullOrEmpty()) {
                            lifecycleScope.launch {
                                AppGotoHelper.handleGoto(go)
                            }
                        }
                        UmLinkScene.param = null
                    }
                }
                handleWxPendingNavigation()
            }

            2 -> {
                AdhdDs.syncToken("")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginUploadEvent?) {
        LogUploadHelper.uploadInterval(LogUploadHelper.TimeInterval.ACTION_NOW)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StatisticsEvent?) {
        event?.let {
            AppGotoStatistics.uploadGotoEvent(
                it.eventType,
                it.eventId,
                it.eventName,
                it.attributesMap
            )
        }
    }

    /**
     * Returns at once when nobody is logged in; otherwise it clears the credentials, broadcasts
     * logout, leaves only this activity, opens login and routes to the room screen with exitTuiIm
     * set.
     */
    private fun logoutAndExit() {
        if (!AccountApiRouter.hasLogin()) return
        AccountApiRouter.clearUserInfo()
        HeaderHelper.clearUserToken()
        EventBus.getDefault().post(LoginStatueChangeEvent(type = 0))
        AppKit.finishActivityWithoutTargetPage(HomeActivity::class.java)
        LoginApiRouter.goToLogin()
        if (AccountApiRouter.hasLogin()) {
            MobclickAgent.onProfileSignOff()
        }
        TheRouter.build("/service/room_trans")
            .withBoolean("exitTuiIm", true)
            .navigation()
    }

    /**
     * With the permission already granted the call starts directly; otherwise it is requested with
     * an explanation, and the call is placed only from onGranted.
     */
    internal fun callPhone(phone: String) {
        if (XXPermissions.isGranted(this, arrayOf("android.permission.CALL_PHONE"))) {
            val intent = Intent("android.intent.action.CALL", Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        // The interceptor shows the permission rationale text to the user before the system
        // request.
        XXPermissions.with(this)
            .permission(arrayOf("android.permission.CALL_PHONE"))
            .interceptor(PermissionInterceptor("为了确保您可以正常使用联系客服-拨打电话功能，晴川需要申请您的打电话权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On a permanent denial a toast is shown and the permission settings page
                    // opens, since the system will not ask again.
                    if (doNotAskAgain) {
                        Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(this@HomeActivity, permissions)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    val intent = Intent("android.intent.action.CALL", Uri.parse("tel:$phone"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            })
    }

    /**
     * Nested and holding only a weak reference, so link callbacks that arrive after the activity
     * is gone find a null reference and skip the activity work.
     */
    class UmLinkHandler(private val activityRef: WeakReference<HomeActivity>) :
        UMLinkListener {
        /**
         * An install callback that carries a URI is fed back into the SDK with this same listener,
         * so it ends up in onLink.
         */
        override fun onInstall(installParams: HashMap<String, String>?, uri: Uri?) {
            Timber.tag("UmlinkAdapter").d("onInstall installParams=${installParams}; uri=$uri")
            uri?.let {
                MobclickLink.handleUMLinkURI(activityRef.get(), it, this)
            }
        }

        /**
         * Routes a resolved link by path; an unknown path shows a toast asking the user to update.
         */
        override fun onLink(path: String?, queryParams: HashMap<String, String>?) {
            Timber.tag("UmlinkAdapter").d("onLink path=$path; queryParams=$queryParams")
            val activity = activityRef.get()
            when (path) {
                "/general" -> {
                    val goto = queryParams?.get("goto") ?: ""
                    // When logged out the goto target is saved in UmLinkScene so the login-success
                    // handler can replay it; the goto is still launched at once either way.
                    if (!AppKit.hasUserLogin) {
                        UmLinkScene.param = UmLinkScene.Param(
                            "/general",
                            mapOf("goto" to goto)
                        )
                    }
                    activity?.lifecycleScope?.launch {
                        AppGotoHelper.handleGoto(goto)
                    }
                }

                "/airport_spread" -> UmLinkScene.param = UmLinkScene.Param(
                    "/airport_spread", mapOf("channel" to (queryParams?.get("channel") ?: ""))
                )

                "/ai_sales" -> {
                    // The scene is saved before the tab switch, which sends the user to login when
                    // not logged in.
                    UmLinkScene.param = UmLinkScene.Param(
                        "/ai_sales", mapOf("scene" to (queryParams?.get("scene") ?: ""))
                    )
                    activity?.handlePrivilegeTabSelect(AppTabSelectEvent(2, 0, true))
                }
                "/aitalk" -> activity?.selectTabDelayed(AppTabSelectEvent(2, 0, true))
                else -> Toaster.showLong("更新最新版本，体验AI心理测评")
            }
        }

        override fun onError(error: String?) {
            Timber.tag("UmlinkAdapter").d("onError error=$error")
        }
    }

    /**
     * Requires login, then awaits privilegeClaim on IO; its result is not inspected, and the tab
     * is selected on the main thread once it returns.
     */
    private fun handlePrivilegeTabSelect(m: AppTabSelectEvent) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.goToLogin()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            homeViewModel.privilegeClaim().let {
                withContext(Dispatchers.Main) {
                    selectTabByEvent(m)
                }
            }
        }
    }

    /**
     * Launches on IO only for tab 2, and claimPromotionGift then starts its own IO coroutine.
     */
    private fun triggerPromotionCheck(m: AppTabSelectEvent) {
        if (m.tabIndex == 2) {
            lifecycleScope.launch(Dispatchers.IO) {
                claimPromotionGift(m)
            }
        }
    }

    fun claimPromotionGift(m: AppTabSelectEvent) {
        // A null result from isPromotionChannelFromApi counts as not a promotion channel, so the
        // gift is only claimed when it is explicitly true.
        if (!AccountApiRouter.hasLogin() || OaidHelper.isPromotionChannelFromApi() != true) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.tag("HomeActivity").d("getPromotionGift: 开始执行")
            // The tab is re-selected only after a successful claim; on failure nothing changes on
            // screen.
            homeViewModel.promotionGift().let { success ->
                Timber.tag("HomeActivity").d("getPromotionGift: 请求完成, success=$success")
                if (success) {
                    withContext(Dispatchers.Main) {
                        selectTabByEvent(m)
                    }
                }
            }
        }
    }

    /**
     * Shared by the delayed and privilege paths; the same bounds check as the tab-select
     * subscriber, with a null tabIndex meaning 0, and nothing happens before the fragment list
     * exists.
     */
    private fun selectTabByEvent(m: AppTabSelectEvent) {
        val fragments = homeViewModel.homePageFragmentLiveData.value
        if (fragments.isNullOrEmpty()) return

        val targetIndex = m.tabIndex ?: 0
        if (targetIndex < 0 || targetIndex >= tabAdapter.itemCount || targetIndex > fragments.size) return

        tabAdapter.selectedTabByIndex(targetIndex, m)
    }

    /**
     * With no new version it calls changeUpdating(false) and returns; otherwise it hands the
     * download URL, version and content to the update module.
     */
    private fun showUpdateDialog(
        bean: ReleaseAppVersionBean,
        currentActivity: Activity
    ) {
        val updateApi = TheRouter.get(IUpdateApi::class.java)
        if (!bean.hasNewVersion) {
            updateApi?.changeUpdating(false)
            return
        }
        // updateType 1 makes the update mandatory, and isMarketDone equal to 1 is passed as the
        // final flag.
        val isMust = bean.updateType == 1
        updateApi?.update(
            currentActivity, R.mipmap.ic_launcher,
            bean.appUrl, "qingchuan.apk", Int.MAX_VALUE,
            bean.versionName, "版本更新了",
            bean.updateContent,
            isMust, bean.isMarketDone == 1
        )
    }

    /**
     * Waits on an IO coroutine, then switches to the main thread for the tab change; the default
     * is 1500 ms.
     */
    private fun selectTabDelayed(
        m: AppTabSelectEvent,
        delayMs: Long = 1500,
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(delayMs)
            withContext(Dispatchers.Main) {
                selectTabByEvent(m)
            }
        }
    }

    /**
     * Maps a tab index to a notice-card scene name; any index outside 0 to 4, for example 7, falls
     * back to "home".
     */
    private fun sceneForTab(tab: Int): String = when (tab) {
        0 -> "home"
        1 -> "estimate"
        2 -> "service"
        3 -> "discover"
        4 -> "profile"
        else -> "home"
    }

    // ==================== 一像素保活 ====================

    private fun registerScreenReceiver() {
        // Screen off, screen on and user present cover the lock and unlock transitions the
        // receiver reacts to.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // Registered as exported with ContextCompat so the call also meets the receiver-flag rule
        // on newer Android versions.
        ContextCompat.registerReceiver(this, onePixReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    // ==================== 耳机连接状态监听 ====================

    private fun observeHeadphoneState() {
        // The collection lives in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            headphoneDevice.connectionState.collect(ConnectionStateCollector(this@HomeActivity))
        }
    }

    // ==================== 通知卡片调度 ====================

    private val noticeCardController by lazy {
        // Created on first use, in initData's bindConsumer; onResume, onStop and onDestroy forward
        // lifecycle changes to it.
        HomeTopNoticeCardController(this)
    }

    private fun updateNoticeDisplayScope(
        scope: NoticeCardDisplayScope,
        allowedContentIds: Set<String> = emptySet(),
    ) {
        NoticeCardCoordinator.updateDisplayScope(scope, allowedContentIds)
    }

    // ==================== 返回键拦截 ====================

    private fun registerBackPressHandler() {
        // The callback is always enabled, so the system back action never finishes this activity
        // directly; it always goes through one of the dialogs below.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While data is being collected, one choice moves the task to the background and
                // the other disconnects the headphone and exits the app; otherwise confirming only
                // moves the task to the background.
                if (headphoneCollecting) {
                    PromptDialog.newInstance(
                        manager = supportFragmentManager,
                        title = "温馨提示",
                        content = "智能耳机正在采集数据，退到后台后可继续采集",
                        cancelButtonText = "退到后台",
                        okButtonText = "放弃采集",
                        cancelCallback = { moveTaskToBack(true) },
                        okCallback = {
                            headphoneDevice.disconnect()
                            AppKit.exitAppActivity()
                        },
                        cancelable = false,
                    )
                } else {
                    PromptDialog.newInstance(
                        manager = supportFragmentManager,
                        title = "温馨提示",
                        content = "是否要退出${AppKit.getAppName()}",
                        okButtonText = "确认",
                        cancelButtonText = "取消",
                        okCallback = { moveTaskToBack(true) },
                        cancelable = false,
                    )
                }
            }
        })
    }

    // ==================== 首次安装 U-Link 参数 ====================

    private fun checkFirstInstallUmLink() {
        // The flag defaults to true when never stored, so only the first launch after install runs
        // the fetch.
        lifecycleScope.launch(Dispatchers.IO) {
            val isFirstInstall = DataStoreHelper.getFlow("app_is_first_install", true).first()
            Timber.tag("UmlinkAdapter").d("firstInstallByUmLink isFirstInstall=$isFirstInstall")
            if (isFirstInstall) {
                // The flag is cleared before the 1-second wait, so a launch interrupted during the
                // wait will not fetch again.
                DataStoreHelper.putData("app_is_first_install", false)
                delay(1000)
                withContext(Dispatchers.Main) {
                    installParamsFetch(this@HomeActivity)
                }
            }
        }
    }
}

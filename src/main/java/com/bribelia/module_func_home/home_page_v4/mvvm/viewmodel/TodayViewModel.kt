/*
 * Builds the state for the "today" home screen by combining three flows into one shared StateFlow.
 * The first is home business data, which starts from a mock response and is replaced when getHome
 * succeeds. The second is brainwave status, built from headphone and glasses flows. The third is
 * the device list from DeviceRepository. Device capabilities are looked up by key and cast, so a
 * missing or non-matching device falls back to null or default flows instead of failing. Separate
 * flags drive refresh, the emergency sheet and the device sheet. Click handlers check login first,
 * then route, request the call permission or post events.
 */
package com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.GlassesDevice
import com.bribelia.module_func_device.data.datasource.HeadphoneDevice
import com.bribelia.module_func_device.data.datasource.capability.BrainwaveSource
import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.GlassesBandSeries
import com.bribelia.module_func_device.data.models.GlassesRealtimeState
import com.bribelia.module_func_device.data.models.HeadphoneSignalStates
import com.bribelia.module_func_device.data.repository.DeviceRepository
import com.bribelia.module_func_home.home_page_v4.data.models.mockGetHomeResponse
import com.bribelia.module_func_home.home_page_v4.data.repository.HomeRepository
import com.bribelia.module_func_home.home_page_v4.uistates.BrainwavePage
import com.bribelia.module_func_home.home_page_v4.uistates.BrainwaveStatus
import com.bribelia.module_func_home.home_page_v4.uistates.DeviceStatus
import com.bribelia.module_func_home.home_page_v4.uistates.EmergencySheetState
import com.bribelia.module_func_home.home_page_v4.uistates.MindRing
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiState
import com.bribelia.module_func_home.home_page_v4.uistates.toTodayUiState
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_func_statistics.version.LogHomeV3_1_2
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects the SavedStateHandle and both repositories; the combined todayUiState stays
 * upstream-subscribed for 5 seconds after the last collector leaves, so a quick configuration
 * change does not restart the device flows.
 */
@HiltViewModel
class TodayViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
    private val deviceRepository: DeviceRepository,
    application: Application,
) : BaseViewModel<BaseRepository>(application) {

    /**
     * The home and emergency requests in this class go through the injected homeRepository, so the
     * base repository returned here is only a plain instance.
     */
    override fun initRepository(): BaseRepository {
        return BaseRepository()
    }

    /** 首页本体业务数据（与脑波/设备状态独立组合） */
    private val uiState = MutableStateFlow(
        mockGetHomeResponse().toTodayUiState()
    )

    /**
     * 设备数据源（通过 key 获取，不依赖具体模块）。
     * 未注册时为 null，对应 flow 降级为 flowOf(null)。
     */
    private val headphoneDevice = deviceRepository.byKey("headphone")
    /**
     * One object backs both the brainwave and the hardware view of the headphone; if it does not
     * implement an interface, the safe cast gives null and the matching flow above or below falls
     * back to flowOf(null) or default signal states.
     */
    private val brainwaveSource = headphoneDevice as? BrainwaveSource
    /** 耳机硬件能力（信号状态） */
    private val headphoneHardware = headphoneDevice as? HeadphoneDevice
    /** 眼镜设备（通过 key 获取，不依赖具体模块） */
    private val glassesDevice = deviceRepository.byKey("glasses") as? GlassesDevice
    /** 双耳各自的频段流 join 成一个 Pair 流，左耳和右耳是对称数据，用 Pair 简短清晰 */
    private val earBandFlow: Flow<Pair<EegBandSeries, EegBandSeries>?> =
        (brainwaveSource?.ears ?: flowOf<EarsState?>(null))
            .map { it?.let { ears -> ears.left.bandSeries to ears.right.bandSeries } }
            .distinctUntilChanged()

    // 眼镜频段流：实时状态内嵌 bandSeries，null = 未连接/无频段数据
    private val glassesBandFlow: Flow<GlassesBandSeries?> =
        (glassesDevice?.realtime ?: flowOf<GlassesRealtimeState?>(null))
            .map { it?.bandSeries }
            .distinctUntilChanged()

    /** 耳机信号状态流；null source 时使用默认值 */
    private val headphoneSignalFlow: Flow<HeadphoneSignalStates> =
        headphoneHardware?.signalStates ?: flowOf(HeadphoneSignalStates())

    /**
     * 脑波状态聚合流。
     * 由设备连接状态 + 设备实时频段 + 耳机信号状态组合；设备已连接且频段可用时才展示对应图表页。
     */
    private val brainwaveStatusFlow: Flow<BrainwaveStatus> = combine(
        deviceRepository.devicesState.map { it.firstOrNull { d -> d.kind == DeviceKind.HEADPHONE }?.connected == true },
        deviceRepository.devicesState.map { it.firstOrNull { d -> d.kind == DeviceKind.GLASSES }?.connected == true },
        earBandFlow,
        glassesBandFlow,
        headphoneSignalFlow,
    ) { earsConnected, glassesConnected, earBandPair, glassesBandSeries, headphoneSignals ->
        val pages = buildList<BrainwavePage> {
            // Pages come out in a fixed order: left ear, right ear, then glasses. For example,
            // with the headphone connected and bands present but the glasses connected and no band
            // data yet, the list holds two ear pages and connected is true.
            if (earsConnected && earBandPair != null) {
                add(
                    BrainwavePage.Ear(
                        deviceLabel = "左耳",
                        sourceLabel = "数据来自智能耳机·左耳",
                        title = "L 脑电波频段对比",
                        bandSeries = earBandPair.first,
                        engineKey = "eeg_left",
                    ),
                )
                add(
                    BrainwavePage.Ear(
                        deviceLabel = "右耳",
                        sourceLabel = "数据来自智能耳机·右耳",
                        title = "R 脑电波频段对比",
                        bandSeries = earBandPair.second,
                        engineKey = "eeg_right",
                    ),
                )
            }
            // The glasses page needs both the connected flag from devicesState and a non-null
            // bandSeries from the realtime flow; either one alone adds nothing.
            if (glassesConnected && glassesBandSeries != null) {
                add(
                    BrainwavePage.Glasses(
                        bandSeries = glassesBandSeries,
                    ),
                )
            }
        }
        // connected comes from the page list, not the connection flags. A connected
        // device that has no band data yet still counts as false here.
        BrainwaveStatus(
            connected = pages.isNotEmpty(),
            pages = pages,
            signals = headphoneSignals,
        )
    }

    /**
     * 设备状态聚合流，由 [DeviceRepository.devicesState] 驱动。
     * 未注册的设备不在 devicesState 中，UI 不展示该入口。
     */
    private val deviceStatusFlow: Flow<List<DeviceStatus>> =
        deviceRepository.devicesState.map { devices ->
            devices.map { d -> DeviceStatus(d.kind.key, d.kind.displayName, d.connected) }
        }

    /** 首页 UI 聚合状态：业务数据 + 脑波状态 + 设备状态三流合并 */
    val todayUiState: StateFlow<TodayUiState> = combine(
        uiState,
        brainwaveStatusFlow,
        deviceStatusFlow,
    ) { home, brainwave, devices ->
        home.copy(brainwave = brainwave, devices = devices)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = mockGetHomeResponse().toTodayUiState(),
    )

    /**
     * Guards refresh against re-entry; it starts false, so the first refresh always runs.
     */
    private val refreshingMutable = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshingMutable.asStateFlow()

    /**
     * A null value means the emergency sheet is hidden; it only becomes non-null after
     * loadEmergency receives at least one action.
     */
    private val emergencySheetMutable = MutableStateFlow<EmergencySheetState?>(null)
    val emergencySheetState: StateFlow<EmergencySheetState?> = emergencySheetMutable

    /**
     * The device sheet starts closed; openDeviceSheet and dismissDeviceSheet are the only writers.
     */
    private val showDeviceSheetMutable = MutableStateFlow(false)
    val showDeviceSheet: StateFlow<Boolean> = showDeviceSheetMutable

    /** 刷新首页数据，调用后 [isRefreshing] 自动变 true，完成后变 false */
    fun refresh() {
        // A second refresh while one is in flight is dropped, not queued.
        if (refreshingMutable.value) return
        refreshingMutable.value = true
        // The flag is cleared by the complete callback handed to launchRequest, not by the success
        // branch, so it is reset even when responseData is null.
        loadHomeData { refreshingMutable.value = false }
    }

    /**
     * 跳转眼镜设备页
     */
    fun onGlassesIconClick() {
        // Unlike the headphone path, this navigates without a login check.
        TheRouter.build("/device/glasses").navigation()
    }

    /**
     * 耳机图标点击：走连接设备流程
     */
    fun onHeadphoneIconClick() {
        onConnectDevice()
    }

    /** 加载首页数据，失败时保留上次成功的数据 */
    fun loadHome(){
        // No completion callback is passed, so isRefreshing is not touched and this can run
        // alongside a refresh.
        loadHomeData()
    }

    /**
     * 调用首页接口并更新 UI 状态。
     * 失败时保留原有 UI 数据。
     */
    private fun loadHomeData(onComplete: () -> Unit = {}) {
        // A successful result only writes uiState. Because todayUiState combines uiState with the
        // brainwave and device flows, the new home data is re-emitted with the current brainwave
        // and device values. A null responseData leaves the previous data in place.
        launchRequest(
            block = { homeRepository.getHome() },
            success = { response ->
                val homeData = response.responseData() ?: return@launchRequest
                uiState.value = homeData.toTodayUiState()
            },
            showLoading = false,
            complete = onComplete,
        )
    }

    /**
     * 点击维度环：跳转对应健康报告
     */
    fun onRingClick(ring: MindRing) {
        // When the user is not logged in, the click is not logged and no report opens; only the
        // login flow starts.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.login()
            return
        }
        LogHomeV3_1_2.todayDimensionClick(ring.label)
        HomeRouterHelper.routeHomeHealthReport(ring.key)
    }

    fun loadEmergency() {
        // The help click is logged before the request, so it is counted even if the request fails
        // or returns no actions.
        LogHomeV3_1_2.todayHelpClick()
        // If data is null or actions is null or empty, the sheet stays hidden and the user sees no
        // change.
        launchRequest(
            block = { homeRepository.getEmergency() },
            success = { response ->
                val data = response.responseData() ?: return@launchRequest
                val actions = data.actions.orEmpty()
                if (actions.isEmpty()) return@launchRequest
                emergencySheetMutable.value = EmergencySheetState(actions = actions)
            },
            showLoading = false,
        )
    }

    /** 关闭 Emergency Sheet */
    fun dismissEmergencySheet() {
        // Setting null hides the sheet; the call, map and WeCom handlers call this first, whatever
        // happens next.
        emergencySheetMutable.value = null
    }

    /** 跳转地图应用 */
    fun toMapApp(gotoConfig: String?) {
        // 关闭 Emergency Sheet
        dismissEmergencySheet()
        // The sheet is closed before the login check, so a logged-out user loses the sheet and
        // goes to login.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.login()
            return
        }
        AppGotoHelper.handleGoto(gotoConfig)
    }

    /**
     * 拨打热线。
     */
    fun onHotlineClick(phone: String?) {
        // 关闭 Emergency Sheet
        dismissEmergencySheet()
        // A null or blank number only shows a toast; the sheet has already been closed above.
        if (phone.isNullOrBlank()) {
            Toaster.showShort("暂无热线电话")
            return
        }
        // With no current activity there is nowhere to show a dialog, so the call flow stops
        // silently.
        val activity = AtyManager.currentActivity ?: return
        // 权限检查：已授权直接弹 CallDialog，未授权弹权限弹窗申请
        if (XXPermissions.isGranted(activity, arrayOf(Permission.CALL_PHONE))) {
            // supportFragmentManager needs an AppCompatActivity; this cast throws
            // ClassCastException if the current activity is of another type.
            showCallDialog(activity as AppCompatActivity, phone)
            return
        }
        // The interceptor receives the reason text for the call permission; the dialog only opens
        // from onGranted.
        XXPermissions.with(activity)
            .permission(arrayOf(Permission.CALL_PHONE))
            .interceptor(
                PermissionInterceptor(
                    reason = "为了确保您可以正常使用24h应急拨打热线功能，观心需要访问您的打电话权限。" +
                            "允许后，您可以随时通过手机系统设置对授权进行管理。"
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    showCallDialog(activity as AppCompatActivity, phone)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // An ordinary denial does nothing beyond the library default. A permanent
                    // denial shows a toast and opens the permission settings screen for the denied
                    // permissions.
                    if (doNotAskAgain) {
                        Toaster.showShort("权限被永久拒绝授权，请手动授予打电话权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }
            })
    }

    /**
     * 连接耳机设备，未登录时先跳转登录。
     */
    fun onConnectDevice() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.login()
            return
        }
        // If no headphone is registered under its key, this does nothing; the connect call gets
        // the application context, not an activity.
        headphoneDevice?.connect(getApplication())
    }

    /** 弹出拨号确认框，确认后拨打电话 */
    private fun showCallDialog(activity: AppCompatActivity, phone: String) {
        // ACTION_CALL dials without the dialer's confirmation and needs CALL_PHONE, which is why
        // the permission is checked first. NEW_TASK is set on the intent before startActivity.
        PromptDialog.newInstance(
            activity.supportFragmentManager,
            title = "拨打电话",
            content = phone,
            okButtonText = "确认呼叫",
            cancelButtonText = "取消",
            okCallback = {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            },
        )
    }

    /** 打开企微客服 */
    fun onWeComClick(weComName: String?) {
        // 关闭 Emergency Sheet
        dismissEmergencySheet()
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.login()
            return
        }
        // Posts an empty ContactServiceEvent on the default EventBus.
        EventBus.getDefault().post(ContactServiceEvent())
    }

    /** 打开添加设备抽屉 */
    fun openDeviceSheet() {
        // The connect click is logged each time the sheet opens, before its flag changes.
        LogHomeV3_1_2.todayConnectClick()
        showDeviceSheetMutable.value = true
    }

    /** 关闭添加设备抽屉 */
    fun dismissDeviceSheet() {
        showDeviceSheetMutable.value = false
    }

    /** 设备抽屉内点击设备图标：关闭抽屉，按 key 透传到对应的设备入口逻辑 */
    fun onDeviceIconClick(device: DeviceStatus) {
        dismissDeviceSheet()
        // device.key comes from d.kind.key in deviceStatusFlow, so only kinds whose key is exactly
        // "headphone" or "glasses" lead anywhere. Any other key just closes the sheet.
        when (device.key) {
            "headphone" -> onHeadphoneIconClick()
            "glasses" -> onGlassesIconClick()
            // 其它设备 key 暂无入口
        }
    }

}

/*
 * Keeps a single ProfileV4UiState for the version 4 profile page, plus a separate devices flow
 * built from the device repositories. refresh fills the header, stats and menus from
 * AccountApiRouter. It resets the twin card and unread count unless the user was already logged in
 * and still is. The loaders then patch only their own fields with state?.copy, and each returns
 * early when logged out. Because the state stays null until refresh first runs, loadDigitalTwin,
 * loadAiReportNotice and loadMessageUnreadCount change nothing before that call.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_msg_center.service.impl.IMessageCenterApiService
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.repository.DeviceDataRepository
import com.bribelia.module_func_device.data.repository.DeviceRepository
import com.bribelia.module_func_profile.compose_ui.uistates.PROFILE_DEVICE_TODAY_KINDS
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileDevice
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileStat
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiState
import com.bribelia.module_func_profile.compose_ui.uistates.buildProfileDevice
import com.bribelia.module_func_profile.compose_ui.uistates.emptyTwinDeltas
import com.bribelia.module_func_profile.compose_ui.uistates.emptyTwinRadar
import com.bribelia.module_func_profile.data.repository.DigitalTwinRepository
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository
import com.bribelia.module_func_profile.scale.data.ScaleRepository
import com.bribelia.module_func_profile.store_helper.ProfileStoreHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 我的页 V4: user header, digital twin card, device list and menus. Every load runs when the page
 * is shown; a logged-out user gets the placeholder twin card and zero stats.
 */
@HiltViewModel
class ProfileV4ViewModel @Inject constructor(
    private val centerRepository: ProfileCenterRepository,
    private val digitalTwinRepository: DigitalTwinRepository,
    private val scaleRepository: ScaleRepository,
    private val deviceRepository: DeviceRepository,
    private val deviceDataRepository: DeviceDataRepository,
    private val savedStateHandle: SavedStateHandle,
    application: Application,
) : BaseViewModel<ProfileCenterRepository>(application) {

    /**
     * Returns the injected instance rather than constructing a new repository.
     */
    override fun initRepository(): ProfileCenterRepository = centerRepository

    /**
     * Null until the first refresh; every loader that uses it?.copy does nothing while it is null.
     */
    private val uiStateMutable = MutableStateFlow<ProfileV4UiState?>(null)
    val profileV4UiState: StateFlow<ProfileV4UiState?> = uiStateMutable

    /** Registered devices in kind order; headphone and glasses carry today's metrics. */
    val devices: StateFlow<List<ProfileDevice>> = combine(
        deviceRepository.devicesState,
        deviceDataRepository.todayStatus(DeviceKind.HEADPHONE),
        deviceDataRepository.todayStatus(DeviceKind.GLASSES),
    ) { summaries, headphoneToday, glassesToday ->
        summaries.map { summary ->
            val today = when (summary.kind) {
                // Only headphone and glasses rows get today's status; every other kind gets null,
                // so those rows have no metrics.
                DeviceKind.HEADPHONE -> headphoneToday
                DeviceKind.GLASSES -> glassesToday
                else -> null
            }
            // A null signalQuality becomes an empty string. Any emission from the three flows
            // rebuilds every row. Through stateIn the combination stays active for 5 seconds after
            // the last collector leaves, so a brief resubscription does not restart the upstream
            // flows.
            buildProfileDevice(summary.kind, summary.connected, summary.signalQuality.orEmpty(), today)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Header and menus from the account; the twin card falls back to placeholders when logged out. */
    fun refresh() {
        // Login state and account are read once, so every field below comes from the same
        // snapshot.
        val isLogin = AccountApiRouter.hasLogin()
        val account = AccountApiRouter.account
        // update may run its function again if the value changes at the same time, and it starts
        // from the old state so the twin fields and unread count can be carried over.
        uiStateMutable.update { old ->
            val state = (old ?: ProfileV4UiState()).copy(
                isLogin = isLogin,
                nickname = if (isLogin) account?.userNickName.orEmpty() else "",
                avatarUrl = if (isLogin) account?.userAvatar.orEmpty() else "",
                phone = if (isLogin) account?.userEncryptPhone.orEmpty() else "",
                stats = listOf(
                    ProfileStat(if (isLogin) "${account?.paperCount ?: 0}" else "0", "测评次数"),
                    ProfileStat(if (isLogin) "${account?.consultCount ?: 0}" else "0", "咨询次数"),
                    ProfileStat(if (isLogin) "${account?.registerDays ?: 0}" else "0", "加入观心天数"),
                ),
                menuTopList = centerRepository.generateMenuTopItemList(),
                menuItemList = centerRepository.generateMenuItemList(),
            )
            // The twin data and unread count are kept only when both the old and the new state are
            // logged in. The first refresh, a login or a logout resets them. For example, old null
            // with isLogin true gives an empty subtitle until loadDigitalTwin fills it. When
            // logged out, the subtitle becomes the login prompt.
            if (isLogin && old?.isLogin == true) state else state.copy(
                messageUnreadCount = 0,
                twinScore = null,
                twinTitle = "身心数字孪生",
                twinSubtitle = if (isLogin) "" else "登录后查看量表+行为数据",
                radar = emptyTwinRadar(),
                twinDeltas = emptyTwinDeltas(),
                twinAnalysisTitle = "",
                twinAnalysis = "",
            )
        }
    }

    /**
     * A null response body leaves the state as it is. A null opsLevelText keeps the current title.
     * An empty or null radar or deltas list falls back to the placeholders.
     */
    fun loadDigitalTwin() {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            block = { digitalTwinRepository.getDigitalTwin() },
            success = { response ->
                val twin = response.responseData() ?: return@launchRequest
                uiStateMutable.update { state ->
                    state?.copy(
                        twinScore = twin.opsScore,
                        twinTitle = twin.opsLevelText ?: state.twinTitle,
                        twinSubtitle = twin.updatedAtLabel.orEmpty(),
                        radar = twin.radar?.takeIf { it.isNotEmpty() } ?: emptyTwinRadar(),
                        twinDeltas = twin.deltas?.takeIf { it.isNotEmpty() } ?: emptyTwinDeltas(),
                        twinAnalysisTitle = twin.analysis?.title.orEmpty(),
                        twinAnalysis = twin.analysis?.body.orEmpty(),
                    )
                }
            },
            showLoading = false,
        )
    }

    /** Re-reads today's status of the devices that show a sync time. */
    fun refreshTodayStatus() {
        // A logged-out user triggers no refresh at all.
        if (!AccountApiRouter.hasLogin()) return
        // The kinds are refreshed one after another in a single coroutine. runCatching drops a
        // failure for one kind so the rest still run. Nothing is written to the UI state here.
        viewModelScope.launch {
            PROFILE_DEVICE_TODAY_KINDS.forEach { kind ->
                runCatching { deviceDataRepository.refreshTodayStatus(kind) }
            }
        }
    }

    /** The real-name status may have changed elsewhere: sync the account, then rebuild the page. */
    fun syncRealAuthOnShow() {
        if (!AccountApiRouter.hasLogin()) return
        // refresh is passed as the callback of the sync call instead of running straight away.
        AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId) { refresh() }
    }

    /**
     * The newest AI report turns the menu's "你有新报告" hint on when its paperId differs from the
     * one stored; no reports clears the hint.
     */
    fun loadAiReportNotice() {
        if (!AccountApiRouter.hasLogin()) return
        // Only the first item of the returned list is compared; the stored paperId is read here
        // but never written.
        launchRequest(
            block = { scaleRepository.loadScaleListData(999, 1, 10) },
            success = { response ->
                val newest = response.responseData()?.data?.firstOrNull()
                if (newest == null) {
                    // No report at all clears the stored notice and turns the hint off.
                    ProfileStoreHelper.saveAiReportNotice("")
                    ProfileStoreHelper.editCanShowNotice(false)
                } else if (newest.paperId != ProfileStoreHelper.getAirReportPaperId()) {
                    // A different paperId turns the hint on, and a matching one leaves the stored
                    // flag as it was. Either way the menu list is then rebuilt so it reflects the
                    // flag.
                    ProfileStoreHelper.editCanShowNotice(true)
                }
                uiStateMutable.update { it?.copy(menuItemList = centerRepository.generateMenuItemList()) }
            },
            showLoading = false,
        )
    }

    fun loadMessageUnreadCount() {
        // A logged-out user keeps whatever count the last refresh set.
        if (!AccountApiRouter.hasLogin()) return
        viewModelScope.launch {
            // No message-centre service registered, or a failed call, keeps the last count.
            val count = runCatching { TheRouter.get(IMessageCenterApiService::class.java)?.getUnreadCount("") }
                .getOrNull() ?: return@launch
            // Written only when a state already exists; a null count or a failed call returns
            // before this line.
            uiStateMutable.update { it?.copy(messageUnreadCount = count) }
        }
    }
}

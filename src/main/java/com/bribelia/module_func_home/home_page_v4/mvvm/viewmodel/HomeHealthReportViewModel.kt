/*
 * Builds the health report screen state by combining the fetched index metric, a loaded flag and
 * the device list into one StateFlow. loadReport requests the metric for the saved-state key.
 * Until the response handler sets the loaded flag, uiState emits null. onHardwareClick asks the
 * device repository to connect a device by its key.
 */
package com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_func_device.data.repository.DeviceRepository
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeIndexMetricResponse
import com.bribelia.module_func_home.home_page_v4.data.repository.HomeRepository
import com.bribelia.module_func_home.home_page_v4.uistates.HomeHealthReportUiState
import com.bribelia.module_func_home.home_page_v4.uistates.emptyHomeHealthReportUiState
import com.bribelia.module_func_home.home_page_v4.uistates.toHomeHealthReportUiState
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** 首页健康报告页：合并指标数据与设备连接状态。 */
@HiltViewModel
class HomeHealthReportViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val homeRepository: HomeRepository,
    private val deviceRepository: DeviceRepository,
    application: Application
) : BaseViewModel<BaseRepository>(application) {

    /**
     * Falls back to an empty string when the saved state has no "key" entry; the same value goes
     * to the metric request and to both ui-state mappers.
     */
    private val key: String = savedState["key"] ?: ""

    private val metricState = MutableStateFlow<GetHomeIndexMetricResponse?>(null)
    /**
     * Kept apart from metricState so that a null metric after loading (shown as the empty state)
     * can be told apart from not having loaded yet (shown as null).
     */
    private val loadedState = MutableStateFlow(false)

    /** 未加载完成时为 null；只统计已连接设备的 key。 */
    val uiState: StateFlow<HomeHealthReportUiState?> = combine(
        metricState,
        loadedState,
        deviceRepository.devicesState,
    ) { metric, loaded, devices ->
        if (!loaded) return@combine null
        // Only connected devices count; two connected devices of the same kind give that kind's
        // key once because of toSet.
        val enabledKeys = devices.filter { it.connected }.map { it.kind.key }.toSet()
        // metric 为空时展示空态。
        metric?.toHomeHealthReportUiState(key, enabledKeys)
            ?: emptyHomeHealthReportUiState(key, enabledKeys)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    override fun initRepository(): BaseRepository = BaseRepository()

    fun loadReport() {
        launchRequest(
            { homeRepository.getHomeIndexMetric(key) },
            { response: CommonResponse<GetHomeIndexMetricResponse> ->
                metricState.value = response.responseData()
                // Set after metricState, so when combine first sees loaded as true the new metric
                // is already in place.
                loadedState.value = true
            },
            showLoading = false,
        )
    }

    /**
     * The parameter shadows the report key and names a device; if byKey yields null, nothing is
     * connected.
     */
    fun onHardwareClick(key: String) {
        deviceRepository.byKey(key)?.connect(getApplication())
    }
}

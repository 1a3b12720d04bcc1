package com.bribelia.module_func_device.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.repository.ReportRepository
import com.bribelia.module_func_device.ui.uistates.ReportUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** The daily report of the device the route's "deviceType" names. */
@HiltViewModel
class ReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ReportRepository,
) : ViewModel() {
    private val kind = deviceKindOf(savedStateHandle)

    val report: StateFlow<ReportUiState> = repository.report(kind)

    fun onSelectDate(id: String) = repository.onSelectDate(kind, id)

    fun onLoadWeek(weekIndex: Int) = repository.onLoadWeek(kind, weekIndex)

    fun resetToYesterday() = repository.resetToYesterday(kind)
}

/** The kind whose key the route passed as "deviceType"; glasses when none matches. */
internal fun deviceKindOf(savedStateHandle: SavedStateHandle): DeviceKind {
    val key = savedStateHandle.get<String>("deviceType")
    return DeviceKind.entries.firstOrNull { it.key == key } ?: DeviceKind.GLASSES
}

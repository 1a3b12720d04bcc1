package com.bribelia.module_func_device.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bribelia.module_func_device.data.repository.ReportRepository
import com.bribelia.module_func_device.ui.uistates.WearRecordUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** The wear record of the route's "deviceType" on its "date". */
@HiltViewModel
class WearRecordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: ReportRepository,
) : ViewModel() {
    val record: StateFlow<WearRecordUiState> =
        repository.wearRecord(deviceKindOf(savedStateHandle), savedStateHandle.get<String>("date").orEmpty())
}

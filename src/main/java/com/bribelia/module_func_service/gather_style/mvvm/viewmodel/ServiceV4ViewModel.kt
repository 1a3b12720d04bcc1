/*
 * Hilt-injected view model that keeps the service page's UI state in a MutableStateFlow and
 * exposes it to callers as a read-only StateFlow; nothing in this class changes the state after
 * construction.
 */
package com.bribelia.module_func_service.gather_style.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_func_service.gather_style.compose_ui.ServiceV4UiState
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ServiceV4ViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    application: Application
) : BaseViewModel<BaseRepository>(application) {

    /**
     * The initial state sets only the content; other fields take their defaults.
     */
    private val mutableUiState: MutableStateFlow<ServiceV4UiState> = MutableStateFlow(
        ServiceV4UiState(
            content = "服务页"
        )
    )
    /**
     * Typing the field as StateFlow hides value assignment, so only this class can change the
     * state.
     */
    private val uiState: StateFlow<ServiceV4UiState> = mutableUiState

    val serviceV4UiState
        get() = uiState

    /**
     * A plain BaseRepository is enough because this class issues no requests of its own.
     */
    override fun initRepository(): BaseRepository {
        return BaseRepository()
    }
}

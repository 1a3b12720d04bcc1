/*
 * Drives the booking-success screen: it loads the current appointment on creation, exposes it
 * through a state flow, and turns cancel, reschedule and dial actions into repository calls,
 * toasts and a one-shot cancel event. Each request runs through the base class's launchRequest
 * with block and success callbacks, plus an error callback for the load. A successful reschedule
 * calls appointmentInfo again, so the page refetches rather than patching the time locally.
 * Dialing reads the appointment already held in state, so it has no number until a load succeeds.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.RescheduleAppointmentRequest
import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2BookSuccessUiState
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * 预约成功页面ViewModel
 */
@HiltViewModel
class BookStoreV2BookSuccessViewModel @Inject constructor(
    private val bookStoreV2Repository: BookStoreV2Repository,
    application: Application
) : BaseViewModel<BaseRepository>(application) {

    /**
     * Holds the page status and the loaded appointment; appointment stays null until a load
     * succeeds and is reset to null when one fails.
     */
    private val _bookSuccessUiState = MutableStateFlow(BookStoreV2BookSuccessUiState())
    val bookSuccessUiState: StateFlow<BookStoreV2BookSuccessUiState> = _bookSuccessUiState

    /**
     * Carries one signal per successful cancel; the one-slot buffer lets tryEmit store the value
     * instead of failing while a collector is still busy.
     */
    private val _cancelSuccessEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val cancelSuccessEvent: SharedFlow<Unit> = _cancelSuccessEvent

    /**
     * Starts the first load as soon as the ViewModel is created.
     */
    init {
        appointmentInfo()
    }

    /**
     * 预约信息
     */
    fun appointmentInfo() {
        // Marks the page Loading first, so a repeated call, such as after a reschedule, shows
        // loading again.
        _bookSuccessUiState.update { state ->
            state.copy(pageUiState = PageUiState.Loading)
        }
        // A failure still ends in Success with a null appointment, so the page leaves Loading; the
        // toast falls back to the default text when errMsg is blank.
        launchRequest(
            block = { bookStoreV2Repository.appointmentInfo() },
            success = { response ->
                _bookSuccessUiState.update { state ->
                    state.copy(
                        pageUiState = PageUiState.Success(Unit),
                        appointment = response.data
                    )
                }
            },
            showLoading = false,
            error = { error ->
                val message = error.errMsg.ifBlank { DEFAULT_ERROR_MESSAGE }
                Toaster.showShort(message)
                _bookSuccessUiState.update { state ->
                    state.copy(
                        pageUiState = PageUiState.Success(Unit),
                        appointment = null
                    )
                }
            }
        )
    }

    /**
     * 取消预约
     */
    fun cancelAppointment() {
        // Only success is handled; the toast is followed by the event the screen collects.
        launchRequest(
            block = { bookStoreV2Repository.cancelAppointment() },
            success = {
                Toaster.showShort("已取消预约")
                _cancelSuccessEvent.tryEmit(Unit)
            },
            showLoading = true
        )
    }

    /**
     * 修改预约时间
     */
    fun rescheduleAppointment(appointmentTime: String) {
        // On success it reloads appointment info instead of editing state, so the shown time comes
        // from the server.
        launchRequest(
            block = { bookStoreV2Repository.rescheduleAppointment(RescheduleAppointmentRequest(appointmentTime)) },
            success = {
                Toaster.showShort("修改成功")
                appointmentInfo()
            },
            showLoading = true
        )
    }

    fun dialStorePhone() {
        val phone = _bookSuccessUiState.value.appointment?.storePhone
        // A null or blank phone, including when no appointment is loaded, only shows a toast.
        if (phone.isNullOrBlank()) {
            Toaster.showShort("暂无门店电话")
            return
        }
        // The new-task flag is needed because the activity is started from the application
        // context, not an Activity.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        getApplication<Application>().startActivity(intent)
    }

    /**
     * Calls in this class use the injected repository, not this one.
     */
    override fun initRepository(): BaseRepository = BaseRepository()

    private companion object {
        const val DEFAULT_ERROR_MESSAGE = "加载失败"
    }
}

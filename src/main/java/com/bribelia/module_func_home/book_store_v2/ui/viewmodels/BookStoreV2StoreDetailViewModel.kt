/*
 * Drives a store detail page from navigation arguments held in SavedStateHandle, exposing the page
 * as one StateFlow and a successful booking as a one-shot SharedFlow event. On creation it shows
 * the passed store name as the title, then requests the detail; a non-blank merchant name from the
 * response replaces that title. Appointment info is a separate request made only for logged-in
 * users, and its failure leaves the page untouched. Booking takes the store id from saved state
 * and the name and phone from the current account, while dialing reads the phone from the last
 * loaded detail.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreRequest
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreResponse
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse
import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2StoreDetailUiState
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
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
 * 门店详情 ViewModel。
 *
 * 职责：
 * 1. 读取 SavedStateHandle 中的 storeId / storeName / latitude / longitude
 * 2. 加载门店详情
 * 3. 提供预约门店、拨打门店电话、刷新登录预约信息的动作
 */
@HiltViewModel
class BookStoreV2StoreDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val bookStoreV2Repository: BookStoreV2Repository,
    application: Application,
) : BaseViewModel<BaseRepository>(application) {

    /**
     * The only writable copy of page state; every change goes through update with copy, so fields
     * not named in a step keep their earlier values.
     */
    private val mutableStoreDetailUiState = MutableStateFlow(BookStoreV2StoreDetailUiState())

    /** 页面状态，详情页通过它驱动加载态和内容态。 */
    val storeDetailUiState: StateFlow<BookStoreV2StoreDetailUiState> = mutableStoreDetailUiState

    /**
     * With no replay, the event reaches only collectors active when it is emitted; the one-slot
     * buffer lets tryEmit succeed without suspending.
     */
    private val mutableBookSuccessEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** 预约成功的单次事件。 */
    val bookSuccessEvent: SharedFlow<Unit> = mutableBookSuccessEvent

    /**
     * Read once at construction and kept as the fallback title; a missing argument leaves the
     * title blank until the detail brings a merchant name.
     */
    private val storeName: String = savedStateHandle["storeName"] ?: ""

    /**
     * This block must stay below the storeName property, because Kotlin initialises members in
     * declaration order and storeName would otherwise still be null here.
     */
    init {
        mutableStoreDetailUiState.update {
            it.copy(storeName = storeName)
        }
        // The title is set before this call, so it shows while the request is in flight.
        loadStoreDetail()
    }

    /** 详情接口成功后，合并刷新标题、详情和页面状态。 */
    private fun onStoreDetailLoaded(response: CommonResponse<StoreDetailResponse>) {
        mutableStoreDetailUiState.update {
            // The page is marked Success even when response.data is null; in that case detail
            // becomes null and the title falls back to the passed name.
            it.copy(
                pageUiState = PageUiState.Success(Unit),
                detail = response.data,
                storeName = response.data?.merchantName.orEmpty().ifBlank { storeName },
            )
        }
    }

    /** 详情接口失败时只更新页面错误态。 */
    private fun onStoreDetailFailed(error: ResponseThrowable) {
        mutableStoreDetailUiState.update {
            // An error with a blank message still shows the default text rather than an empty
            // error.
            it.copy(pageUiState = PageUiState.Error(error.errMsg.ifBlank { DEFAULT_ERROR_MESSAGE }))
        }
    }

    /** 预约成功后给出提示并发送成功事件。 */
    private fun onAppointmentSucceeded(response: CommonResponse<AppointmentStoreResponse>) {
        Toaster.showShort("预约成功")
        mutableBookSuccessEvent.tryEmit(Unit)
    }

    /** 预约信息加载成功后合并进 UI 状态。 */
    private fun onAppointmentInfoLoaded(response: CommonResponse<AppointmentInfoResponse>) {
        mutableStoreDetailUiState.update {
            it.copy(appointment = response.data)
        }
    }

    /** 预约信息加载失败时不做处理。 */
    private fun onAppointmentInfoFailed(error: ResponseThrowable) {
    }

    /** 加载门店详情，并带上当前位置信息。 */
    fun loadStoreDetail() {
        // The id is read on every call, so a retry from the error state reads the current saved
        // value.
        val currentStoreId = savedStateHandle.get<String>("storeId")
        // A null or blank id fails at once without a request, and retrying fails the same way.
        if (currentStoreId.isNullOrBlank()) {
            mutableStoreDetailUiState.update {
                it.copy(pageUiState = PageUiState.Error(DEFAULT_ERROR_MESSAGE))
            }
            return
        }
        // Loading is set before the request so that a retry replaces the previous error state.
        mutableStoreDetailUiState.update {
            it.copy(pageUiState = PageUiState.Loading)
        }
        launchRequest(
            block = {
                bookStoreV2Repository.storeDetail(
                    storeId = currentStoreId,
                    lat = savedStateHandle.get<String>("latitude"),
                    lng = savedStateHandle.get<String>("longitude"),
                )
            },
            success = { onStoreDetailLoaded(it) },
            showLoading = false,
            error = { onStoreDetailFailed(it) },
        )
    }

    /**
     * 刷新登录后的预约信息。
     *
     * 说明：
     * 1. 这条请求独立于门店详情接口，失败不影响详情页主体展示。
     * 2. 未登录时直接把预约信息清空。
     */
    fun refreshAppointmentInfo() {
        // Clearing on logout stops an earlier account's appointment from staying on screen.
        if (!AccountApiRouter.hasLogin()) {
            mutableStoreDetailUiState.update {
                it.copy(appointment = null)
            }
            return
        }
        // No state is changed on failure, so the previously loaded appointment, if any, remains.
        launchRequest(
            block = { bookStoreV2Repository.appointmentInfo() },
            success = { onAppointmentInfoLoaded(it) },
            showLoading = false,
            error = { onAppointmentInfoFailed(it) },
        )
    }

    /** 预约门店，成功后给出提示并发送成功事件。 */
    fun appointmentStore(appointmentTime: String) {
        // 缺少门店 id 时不发起预约。
        val currentStoreId = savedStateHandle.get<String>("storeId")
        // The checks run in order: store id, then name, then phone, and the first failure shows
        // its toast and sends no request.
        if (currentStoreId.isNullOrBlank()) {
            Toaster.showShort("门店id不能为空")
            return
        }
        // 姓名和手机号取自当前登录账户。
        val account = AccountApiRouter.account
        val realName = account?.userRealName
        val phone = account?.userPhoneNum

        if (realName.isNullOrBlank()) {
            Toaster.showShort("姓名不能为空")
            return
        }
        if (phone.isNullOrBlank()) {
            Toaster.showShort("手机号不能为空")
            return
        }

        // Unlike the two page requests, this one passes showLoading = true and gives no error
        // handler; the success event is sent only from the success callback.
        launchRequest(
            block = {
                bookStoreV2Repository.appointmentStore(
                    AppointmentStoreRequest(
                        appointmentTime = appointmentTime,
                        name = realName,
                        phone = phone,
                        storeId = currentStoreId,
                    )
                )
            },
            success = { onAppointmentSucceeded(it) },
            showLoading = true,
        )
    }

    /**
     * 拨打门店电话。
     */
    fun dialStorePhone() {
        // Taken from the current state, so it is null until a detail load has succeeded.
        val contactPhone = mutableStoreDetailUiState.value.detail?.contactPhone
        if (contactPhone.isNullOrBlank()) {
            Toaster.showShort("暂无门店电话")
            return
        }
        // An Application context has no activity task, so NEW_TASK is needed to start the dialer;
        // ACTION_DIAL only fills in the number and does not place the call.
        getApplication<Application>().startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactPhone"))
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    /**
     * Store requests go through the injected bookStoreV2Repository, not this base repository.
     */
    override fun initRepository(): BaseRepository = BaseRepository()

    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "加载失败"
    }
}

/*
 * Backs a Compose doctor appointment screen: it loads a doctor's details and bookable dates,
 * fetches time slots for a chosen date and service duration, checks the order state, and then
 * either submits a booking or starts a payment. Network calls go through launchRequest. Their
 * results land in StateFlows that the UI observes, while one-off outcomes such as toasts, dialogs
 * and the start of payment go out through SharedFlows. The selected date and time slot are not
 * stored on their own; they are read back from the orderTimeSelect and selected flags inside the
 * loaded date list and time schedule. submitOrder is the main entry point and expects
 * doctorDetail, a slot selection and, when there is no orderId, checkOrderState to have run first.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.ReasonEventBean
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.helper.video.ScreenStateManager
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_func_service.doctor.mvvm.repository.DoctorRepository
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorApplyResultInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Hilt injects the saved-state handle with the navigation arguments and the doctor repository. The
 * BbcRepository from initRepository serves as repository for the payment and event-reporting
 * calls.
 */
@HiltViewModel
class DoctorComposeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val doctorRepository: DoctorRepository,
    application: Application
) : BaseViewModel<BbcRepository>(application) {

    override fun initRepository(): BbcRepository = BbcRepository()

    /**
     * Navigation arguments are read once, on first access, so a later change to the handle is not
     * seen.
     */
    val doctorId: String? by lazy { savedStateHandle.get<String>("doctorId") }
    val orderId: String? by lazy { savedStateHandle.get<String>("orderId") }
    // 来源页
    val from: String? by lazy { savedStateHandle.get<String>("from") }
    
    /**
     * Created lazily with this view model passed in, so it exists only once something first uses
     * it.
     */
    val ssm: ScreenStateManager by lazy {
        ScreenStateManager(this)
    }

    private val doctorInfoFlow = MutableStateFlow<DoctorDetailInfo?>(null)
    val doctorInfoState: StateFlow<DoctorDetailInfo?> = doctorInfoFlow.asStateFlow()

    /**
     * Starts as an empty list but becomes null when a detail response carries no data, which is
     * why readers use safe calls.
     */
    private val doctorDateListFlow = MutableStateFlow<List<DoctorDetailDateInfo>?>(emptyList())
    val doctorDateListState: StateFlow<List<DoctorDetailDateInfo>?> = doctorDateListFlow.asStateFlow()

    /**
     * Never holds null, because every write falls back to emptyTimeInfo.
     */
    private val timeScheduleFlow = MutableStateFlow(emptyTimeInfo())
    val timeScheduleState: StateFlow<DoctorTimeInfo> = timeScheduleFlow.asStateFlow()

    private val orderCheckFlow = MutableStateFlow<DoctorOrderCheckInfo?>(null)
    val orderCheckState: StateFlow<DoctorOrderCheckInfo?> = orderCheckFlow.asStateFlow()

    /**
     * This flow has no replay buffer, so an apply result emitted while nothing is collecting is
     * lost.
     */
    private val applyEventFlow = MutableSharedFlow<DoctorApplyResultInfo>()
    val doctorApplyEvent: SharedFlow<DoctorApplyResultInfo> = applyEventFlow.asSharedFlow()

    private val uiEventFlow = MutableSharedFlow<DoctorUiEvent>()
    val uiEvent: SharedFlow<DoctorUiEvent> = uiEventFlow.asSharedFlow()

    // 服务协议勾选状态
    var isProtocolCheckedState = MutableStateFlow(false)
    
    // 当前选中的权益项 (用于提交预约)
    var selectedEquityItemState = MutableStateFlow<DoctorOrderCheckInfo.GoodsItem.Item?>(null)

    // 空的上午/下午/晚上时间段
    fun emptyTimeInfo(): DoctorTimeInfo = DoctorTimeInfo(emptyList(), emptyList(), emptyList())

    /**
     * 查询医生在所选日期的可预约时间段
     */
    fun applyEnableSchedule(
        doctorId: String? = null,
        selectedDate: String? = null,
        inquiryDuration: Int? = null,
        orderType: String? = "2"
    ) {
        // A missing doctor ID is shown to the user and no request is made.
        if (doctorId.isNullOrEmpty()) {
            Toaster.showShort("医生ID不能为空")
            return
        }
        // With no date chosen, the slots are cleared locally instead of querying the server.
        if (selectedDate.isNullOrEmpty()) {
            timeScheduleFlow.value = emptyTimeInfo()
            return
        }
        // Sends doctorId as uid, orderType as layerId and inquiryDuration as moneyState. A null
        // response body resets the schedule to empty.
        launchRequest(
            block = {
                doctorRepository.applyEnableSchedule(
                    uid = doctorId,
                    layerId = orderType,
                    date = selectedDate,
                    moneyState = inquiryDuration
                )
            },
            success = { response ->
                response.responseData().let { data ->
                    timeScheduleFlow.value = data ?: emptyTimeInfo()
                }
            },
            showLoading = true
        )
    }


    /**
     * Gathers the booking inputs from current state: the date flagged orderTimeSelect, and the
     * first slot flagged selected across am, pm and em, searched in that order.
     */
    fun applyWithSelectedItem(item: DoctorOrderCheckInfo.GoodsItem.Item?) {
        val doctor = doctorInfoState.value
        val selectedDate = doctorDateListState.value?.find { it.orderTimeSelect == true }?.date
        val selectedTimeSlot = timeScheduleState.value?.let { t ->
            listOfNotNull(t.am, t.pm, t.em).flatten().find { tb -> tb.selected == true }
        }
        val departmentId = doctor?.departmentId.toString()
        val secondDepartmentId = doctor?.departmentId.toString()
        val levelId = doctor?.levelId.toString()
        val selectedDateStr = selectedDate.toString()
        val selectedTimeId = selectedTimeSlot?.id.toString()
        // Sent as 2 when the screen was opened with an orderId and as 1 otherwise.
        val from = if (!orderId.isNullOrEmpty()) 2 else 1

        // With no item, inquiryDuration is sent as 0.
        doctorApply(
            departmentId = departmentId,
            secondDepartmentId = secondDepartmentId,
            applyType = "1",
            levelId = levelId,
            doctorId = doctorId,
            selectedDate = selectedDateStr,
            selectedTimeId = selectedTimeId,
            from = from,
            orderId = orderId,
            inquiryDuration = item?.inquiryDuration ?: 0
        )
    }

    /**
     * Loads the order check result that submitOrder branches on. The doctor ID is sent as state
     * and the order ID as week.
     */
    fun checkOrderState(
        doctorId: String? = null,
        orderId: String? = null
    ) {
        if (doctorId.isNullOrEmpty()) {
            Toaster.showShort("医生ID不能为空")
            return
        }
        if (orderId.isNullOrEmpty()) {
            Toaster.showShort("缺少必要的参数")
            return
        }
        launchRequest(
            block = {
                doctorRepository.checkOrderState(
                    state = doctorId,
                    week = orderId
                )
            },
            success = { response ->
                orderCheckFlow.value = response.responseData()
            },
            showLoading = true
        )
    }

    /**
     * 执行支付请求，获取后台生成的预支付信息
     */
    fun commonPayRequest(payParams: WeakHashMap<String, Any?>, onPayCallback: (CommonPrePayResponse?) -> Unit) {
        // onPayCallback runs from the success handler and receives the prepay data, which may be
        // null.
        launchRequest(
            block = { repository.commonPayRequest(payParams) },
            success = { response ->
                onPayCallback.invoke(response.responseData())
            }
        )
    }

    /**
     * 组装支付参数并发起支付请求
     */
    fun doPay(
        payType: Int,
        hbPeriods: Int,
        selectedEquityItem: DoctorOrderCheckInfo.GoodsItem.Item?
    ) {
        // Builds the prepay parameters from the loaded doctor and the chosen equity item:
        // package_id comes from inquiryId, id from departmentId, and product_id from goodsId.
        val doctor = doctorInfoState.value
        val payParams = WeakHashMap<String, Any?>()
        payParams["pay_type"] = payType
        payParams["package_id"] = doctor?.inquiryId.toString()
        payParams["doctor_id"] = doctorId.toString()
        payParams["id"] = doctor?.departmentId.toString()
        payParams["hb_periods"] = hbPeriods
        payParams["service_type"] = "internal-goods"
        payParams["identity"] = "0"
        payParams["share_id"] = "0"
        payParams["room_id"] = AppKit.currentJoinRoomId
        payParams["product_id"] = selectedEquityItem?.goodsId
        // When an order ID comes back, the first params entry of the stored reason event gets
        // extraJson such as {"order_id":"A1"} for order A1. StartRealPay is emitted even when the
        // response is null, so the UI receives a null prepay in that case.
        commonPayRequest(payParams) { commonPrePayResponse ->
            // 将订单号写入待上报事件的扩展参数
            commonPrePayResponse?.orderId?.let { orderId ->
                val json = JSONObject()
                json.put("order_id", orderId)
                AppStorage.reasonEvent?.params?.getOrNull(0)?.extraJson = json.toString()
            }
            viewModelScope.launch {
                uiEventFlow.emit(DoctorUiEvent.StartRealPay(payType, commonPrePayResponse))
            }
        }
    }

    /**
     * 提交医生预约申请
     */
    fun doctorApply(
        departmentId: String?,
        secondDepartmentId: String?,
        applyType: String?,
        levelId: String?,
        doctorId: String?,
        selectedDate: String?,
        selectedTimeId: String?,
        from: Int,
        orderId: String?,
        inquiryDuration: Int
    ) {
        // On success the raw result is emitted first, and then the success dialog is shown.
        launchRequest(
            block = {
                doctorRepository.doctorApply(
                    departmentId,
                    secondDepartmentId,
                    applyType,
                    levelId,
                    doctorId,
                    selectedDate,
                    selectedTimeId,
                    from,
                    orderId,
                    inquiryDuration
                )
            },
            success = { response ->
                response.responseData()?.let { data ->
                    viewModelScope.launch {
                        applyEventFlow.emit(data)

                        // The date and time for the dialog are read again from state when the
                        // response arrives. If the user changed the selection in between, they can
                        // differ from what was submitted.
                        val selectedDate =
                            doctorDateListState.value?.find { doctorInfo -> doctorInfo.orderTimeSelect == true }?.date
                        val selectedTime =
                            timeScheduleState.value?.let { doctorTimeInfo ->
                                listOfNotNull(
                                    doctorTimeInfo.am,
                                    doctorTimeInfo.pm,
                                    doctorTimeInfo.em
                                ).flatten().find { timeBean -> timeBean.selected == true }
                            }

                        uiEventFlow.emit(
                            DoctorUiEvent.ShowApplySuccessDialog(
                                selectedDate,
                                selectedTime
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Both flows are filled from one response. A null body sets both the doctor and the date list
     * to null.
     */
    fun doctorDetail(doctorId: String?) {
        if (doctorId.isNullOrEmpty()) {
            Toaster.showShort("医生ID不能为空")
            return
        }
        launchRequest(
            block = { doctorRepository.doctorDetail(doctorId) },
            success = { response ->
                doctorInfoFlow.value = response.responseData()?.doctor
                doctorDateListFlow.value = response.responseData()?.date
            },
            showLoading = true
        )
    }

    fun onProtocolCheckChange(checked: Boolean) {
        isProtocolCheckedState.value = checked
    }

    /**
     * Choosing an item fetches the slots again for the selected date, using that item's
     * inquiryDuration. Clearing the item, or having no selected date, leaves the slots unchanged.
     */
    fun onSelectedEquityItemChange(item: DoctorOrderCheckInfo.GoodsItem.Item?) {
        selectedEquityItemState.value = item
        if (item != null) {
            val selectedDate = doctorDateListState.value?.find { it.orderTimeSelect == true }?.date
            if (selectedDate != null) {
                applyEnableSchedule(doctorId, selectedDate, item.inquiryDuration, "2")
            }
        }
    }

    /**
     * A null event is ignored, and the result of the upload is discarded.
     */
    fun reportPaySuccess(reasonEvent: ReasonEventBean?) {
        if (reasonEvent == null) return
        launchRequest(
            block = { repository.commonUpEvent(reasonEvent) },
            success = {  }
        )
    }

    /**
     * The checks run in order and stop at the first failure, each emitting a toast or dialog:
     * first a time slot, then the protocol checkbox, then real-name status if isRnNeeded.
     */
    fun submitOrder(isRnNeeded: Boolean) {
        val selectedTimeSlot = timeScheduleState.value?.let { t ->
            listOfNotNull(t.am, t.pm, t.em).flatten().find { tb -> tb.selected == true }
        }

        if (selectedTimeSlot == null) {
            viewModelScope.launch {
                uiEventFlow.emit(DoctorUiEvent.ShowToast("请选择预约时间"))
            }
            return
        }

        if (!isProtocolCheckedState.value) {
             viewModelScope.launch {
                uiEventFlow.emit(DoctorUiEvent.ShowToast("请勾选云杉服务协议"))
            }
            return
        }

        // 实名认证检查
        if (isRnNeeded) {
            val authStatus = AccountApiRouter.getAuthRealNameStatus()
            // Any status other than 1 opens the auth dialog. A null doctorId is passed as an empty
            // string.
            if (authStatus != 1) {
                viewModelScope.launch {
                    uiEventFlow.emit(DoctorUiEvent.ShowAuthDialog(doctorId ?: ""))
                }
                return
            }
        }

        val selectedEquity = selectedEquityItemState.value

        // Without an orderId, the order check decides the next step. If isToBuy is true, the pay
        // dialog opens for the selected equity. Otherwise validStatus 0 books directly, 1 or 2
        // shows a failure toast, and any other value shows the account-problem toast.
        if (orderId.isNullOrEmpty()) {
            val orderCheckInfo = orderCheckState.value
            // If checkOrderState has not produced a result yet, the method returns with no message
            // shown.
            if (orderCheckInfo == null) {
                return
            }

            if (orderCheckInfo.isToBuy == true) {
                if (selectedEquity == null) {
                    viewModelScope.launch {
                        uiEventFlow.emit(DoctorUiEvent.ShowToast("暂无可选问诊服务"))
                    }
                    return
                }
                // 显示支付弹窗
                viewModelScope.launch {
                    uiEventFlow.emit(DoctorUiEvent.ShowPayDialog(selectedEquity))
                }
            } else {
                when (orderCheckInfo.validStatus) {
                    0 -> {
                        applyWithSelectedItem(selectedEquity)
                    }

                    1, 2 -> {
                        viewModelScope.launch {
                            uiEventFlow.emit(DoctorUiEvent.ShowToast("预约失败"))
                        }
                    }

                    else -> {
                        viewModelScope.launch {
                            uiEventFlow.emit(DoctorUiEvent.ShowToast("您当前预约的医生账号异常，请联系客服。"))
                        }
                    }
                }
            }
        } else {
            // With an orderId, the order check and payment steps are skipped and the booking is
            // sent directly.
            applyWithSelectedItem(selectedEquity)
        }
    }
}

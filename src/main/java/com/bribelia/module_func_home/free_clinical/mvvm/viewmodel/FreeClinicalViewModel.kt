/*
 * Holds the screen state for booking a free consultation: the doctor list, bookable dates and time
 * slots, the appointment request, the full application form, the user's assistant info and the
 * home-page entry. Each request method first returns silently when no user is logged in. It then
 * hands a repository call to launchRequest and, on success, writes the response data into a
 * MutableStateFlow that the UI observes, mostly through a read-only StateFlow. Booking depends on
 * order: the caller must set doctorId and templateId, and freeDayCanApplyTime must set applyDay,
 * before doctorAppointment runs. Appointment outcomes are reported through submitActionState,
 * which the UI resets after handling them.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_func_home.free_clinical.mvvm.repository.FreeClinicalRepository
import com.bribelia.module_func_home.free_clinical.mvvm.response.CanApplyTimeResponse
import com.bribelia.module_func_home.free_clinical.mvvm.response.DoctorApplyType
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeApplyFullResponse
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalHomeResponse
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalOrderDateInfo
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorBodyBean
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo
import com.bribelia.module_func_home.free_clinical.mvvm.response.UserAssistantInfo
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 做自由诊有关的状态流转
 */
class FreeClinicalViewModel(application: Application) :
    BaseViewModel<FreeClinicalRepository>(application) {
    //-DOCTOR-LIST-------------------------------------------------------------------------------
    private val doctorDetailState = MutableStateFlow<FreeDoctorDetailPageResponse?>(null)
    /**
     * Read-only view of doctorDetailState, filled by freeDoctorList; stays null until the first
     * successful response.
     */
    val freeDoctorDetailUiData: StateFlow<FreeDoctorDetailPageResponse?> = doctorDetailState
    /**
     * Set by the caller, not by any method here; doctorAppointment refuses to book while it is
     * null or empty.
     */
    var doctorId: String? = null

    //-日期和时间列表-----------------------------------------------------------------------------------
    private val orderDateState = MutableStateFlow<FreeClinicalOrderDateInfo?>(null)
    val freeClinicalOrderDateUiData: StateFlow<FreeClinicalOrderDateInfo?> = orderDateState
    /**
     * Written only by freeDayCanApplyTime and sent unchecked in the appointment body, so it may
     * still be null there.
     */
    var applyDay: String? = null
    /**
     * Like doctorId, assigned from outside and required to be non-empty by doctorAppointment.
     */
    var templateId: String? = null
    private val canApplyTimeState = MutableStateFlow<CanApplyTimeResponse?>(null)
    /**
     * Filled by freeDayCanApplyTime with the slots for the day last requested.
     */
    val canApplyTimeResponseUiData: StateFlow<CanApplyTimeResponse?> = canApplyTimeState

    //-预约-------------------------------------------------------------------------------
    val freeApplyFullState = MutableStateFlow<FreeApplyFullResponse?>(null)
    /**
     * The backing freeApplyFullState is public and mutable, so callers can write it directly as
     * well as through fullApplyInfo.
     */
    val freeApplyFullUiData: StateFlow<FreeApplyFullResponse?> = freeApplyFullState
    /**
     * Starts at TYPE_NONE; doctorAppointment moves it to a result type and resetSubmitActionState
     * moves it back. A StateFlow drops a value equal to its current one, so a second identical
     * outcome reaches collectors only if the state was reset in between.
     */
    val submitActionMutable = MutableStateFlow(DoctorApplyType.TYPE_NONE)
    val submitActionState: StateFlow<DoctorApplyType> = submitActionMutable

    //-用户助理---------------------------------------------------------------------------------
    private val usrAssistantState = MutableStateFlow<UserAssistantInfo?>(null)
    val usrAssistantInfoState: StateFlow<UserAssistantInfo?> = usrAssistantState
    //------------------------------------------------------------------------------------------
    val submitMap: MutableMap<String, String> by lazy { createSubmitMap() }
    var submitHolderText: String = ""
    var localFreeClinicalDialogShow = false

    //-HOME页面-----------------------------------------------------------------------------------
    private val homeState = MutableStateFlow<FreeClinicalHomeResponse?>(null)
    val freeClinicalHomeUiData: StateFlow<FreeClinicalHomeResponse?> = homeState
    /**
     * Cleared to null by hideDialog; no method here sets it to a non-null value.
     */
    val showFreeClinicalEnterRoom = MutableStateFlow<PushRoomState?>(null)
    /**
     * Written by updateHomeInfo, which never leaves it empty after a successful home request.
     */
    val showFreeClinicalLeftTime = MutableStateFlow("")

    //----------------------------------------------------------------------------------------------
    private val orderFreeSuccessState = MutableStateFlow<OrderFreeSuccessInfo?>(null)
    val orderFreeSuccessInfoUiData: StateFlow<OrderFreeSuccessInfo?> = orderFreeSuccessState
    private val dialogVisibilityState = MutableStateFlow(false)
    /**
     * Toggled only by showDialog and hideDialog.
     */
    val dialogVisibility: StateFlow<Boolean> get() = dialogVisibilityState

    /*-----------------------------------+
     ||        下面是一部分的接口操作                ||
     +-----------------------------------*/

    /**
     * 可用时刻列表
     */
    fun freeDayCanApplyTime(applyDay: String? = null) {
        if (!AccountApiRouter.hasLogin()) return
        // A null or empty day returns before applyDay is stored, so the previously chosen day is
        // kept.
        if (applyDay.isNullOrEmpty()) return
        this.applyDay = applyDay
        launchRequest(
            block = { repository.freeDayCanApplyTime(applyDay) },
            success = { canApplyTimeState.value = it.data }
        )
    }

    fun freeDoctorList() {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            block = { repository.freeDoctorList() },
            success = { doctorDetailState.value = it.data }
        )
    }

    /**
     * 日期选择列表
     */
    fun freeClinicalDate() {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            block = { repository.freeClinicalDate() },
            success = { orderDateState.value = it.data }
        )
    }

    fun freeUserAssistant() {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            block = { repository.freeUserAssistant() },
            success = { usrAssistantState.value = it.data }
        )
    }

    fun freeUserSafety() {
        if (!AccountApiRouter.hasLogin()) return
        // The response is ignored; only the request itself is made.
        launchRequest(
            block = { repository.freeUserSafety() },
            success = { }
        )
    }

    fun doctorAppointment() {
        if (!AccountApiRouter.hasLogin()) return
        // Only the doctor and the template are checked here; applyDay is not.
        if (doctorId.isNullOrEmpty() || templateId.isNullOrEmpty()) {
            Toaster.showShort("请选择预约时间")
            return
        }
        // 申请日期加上申请的时间点
        launchRequest(
            block = { repository.doctorAppointment(FreeDoctorBodyBean(doctorId, templateId, applyDay)) },
            success = {
                orderFreeSuccessState.value = it.data
                submitActionMutable.value= DoctorApplyType.TYPE_FOR_SUCCESS
            },
            error = {
                orderFreeSuccessState.value = null
                when (it.code) {
                    // Each known server code selects a distinct submit action for the UI. Any
                    // other code shows the server's errMsg as a toast and leaves submitActionState
                    // unchanged. orderFreeSuccessState is cleared in every error case, so an
                    // earlier success is not displayed.
                    5001 -> {
                        submitActionMutable.value= DoctorApplyType.TYPE_FOR_TIME_USED
                    }

                    5002 -> {
                        // 弹出层要修改为客服页面
                        submitActionMutable.value= DoctorApplyType.TYPE_FOR_CARE_PAGE
                    }

                    5003 -> {
                        // 弹出层要修改为热线页面
                        submitActionMutable.value= DoctorApplyType.TYPE_FOR_HOT_PAGE
                    }

                    else -> {
                        // 提示错误信息
                        Toaster.showShort(it.errMsg)
                    }
                }
            }
        )
    }

    fun fullApplyInfo() {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            block = { repository.fullApplyInfo() },
            success = { freeApplyFullState.value = it.data }
        )
    }

    fun submitFreeForm(body: Map<String, String>, successBlock: () -> Unit) {
        // When no user is logged in, successBlock is never invoked and the caller gets no
        // callback.
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            block = { repository.submitFreeForm(body) },
            success = { successBlock.invoke() }
        )
    }

    //=======================下面的内容用于处理HOME 页面的信息刷新===================================

    /**
     * 监听义诊配置，开关有效时请求首页信息
     */
    fun freeClinicalHomeInfo() {
        if (!AccountApiRouter.hasLogin()) return
        // The page routes on the next result, so an earlier one is not read as this request's.
        homeState.value = null
        // 将诊所的配置的值读取到
        viewModelScope.launch {
            // Every call launches a new collector in viewModelScope. Each config emission is
            // checked and, when valid, starts its own home request, so a later config change can
            // refresh the home data without another call.
            ConfigCenter.AppConfigEnum.CONFIG_FOR_FREE_CLINICAL.configFlow.collect { configItem ->
                if (configItem == null || !configItem.configValid()) {
                    // The debug toast appears only when the custom-host flag is on and a config
                    // exists but is invalid; a null config is skipped without a toast.
                    if (AppKit.OPEN_CUSTOM_HOST_FLAG && configItem != null) {
                        Toaster.showShort("DEBUG:服务端配置的义诊开关是关闭的")
                    }
                    // Skipping leaves homeState empty, so the page does not route on this tap.
                    return@collect
                }
                launchRequest(
                    block = { repository.freeClinicalHomeInfo() },
                    success = {
                        updateHomeInfo(it)
                    }
                )
            }
        }
    }

    private fun updateHomeInfo(it: CommonResponse<FreeClinicalHomeResponse>) {
        homeState.value = it.data
        // Falls back to "3分钟" both when surplusStr is null and when it is empty. For example, data
        // with surplusStr "" shows "3分钟", while "5分钟" is shown as is.
        showFreeClinicalLeftTime.value =
            if (TextUtils.isEmpty(it.data?.surplusStr)) "3分钟" else it.data?.surplusStr ?: "3分钟"
    }

    // ====浮窗展示逻辑=================================
    fun showDialog() {
        dialogVisibilityState.value = true
    }

    fun hideDialog() {
        dialogVisibilityState.value = false
        // Hiding the dialog also clears the enter-room state, so a reopened dialog starts with
        // none.
        showFreeClinicalEnterRoom.value = null
    }

    fun resetSubmitActionState(){
        // Call this after handling an outcome so that the same result can be emitted again.
        submitActionMutable.value=DoctorApplyType.TYPE_NONE
    }

    private fun createSubmitMap(): MutableMap<String, String> {
        // A LinkedHashMap keeps keys in insertion order, so the form map iterates in the order its
        // fields were put. Through lazy, it is created only on the first access of submitMap.
        return LinkedHashMap()
    }

    /**
     * Supplies the repository that every request in this class calls.
     */
    override fun initRepository() = FreeClinicalRepository()
}

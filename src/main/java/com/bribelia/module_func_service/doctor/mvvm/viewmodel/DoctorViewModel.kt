/*
 * Fetches doctor lists, profile pages, schedules, order checks, payments, bookings and live rooms
 * through DoctorRepository, and publishes each result into its own MutableLiveData for the screen
 * to observe. No method returns data directly: a caller triggers a request and then watches the
 * matching holder. Several methods check their arguments first; on a bad one they show a short
 * toast and return before any request. Network calls go through the inherited launchRequest with a
 * success callback that posts the unwrapped response. Every holder is created lazily, on first
 * read.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.helper.video.ScreenStateManager
import com.bribelia.module_func_service.doctor.mvvm.repository.DoctorRepository
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorApplyResultInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorHomePageInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorLivingRoomInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

/**
 * 医生相关业务
 */
class DoctorViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DoctorRepository>(application) {
    /**
     * 订单id
     */
    val orderId by lazy {
        // Read once on first access and then cached by lazy, so later changes to the handle's
        // "orderId" entry are not seen; it is null when the key is absent.
        savedStateHandle.get<String>("orderId")
    }

    /**
     * 屏幕状态管理
     */
    val ssm by lazy {
        ScreenStateManager(this)
    }

    /**
     * 医生列表
     */
    val doctorsLiveData by lazy {
        MutableLiveData<List<DoctorInfo>>()
    }

    /**
     * 预约日期列表
     */
    val orderDateLiveData by lazy {
        MutableLiveData<List<DoctorDateInfo>>()
    }

    /**
     * 主页详情
     */
    val doctorDetailLiveDate by lazy {
        MutableLiveData<DoctorHomePageInfo>()
    }

    /**
     * 医生信息
     */
    val doctorInfoLiveData by lazy {
        MutableLiveData<DoctorDetailInfo>()
    }

    /**
     * 详情医生日期
     */
    val doctorDateListLiveData by lazy {
        MutableLiveData<List<DoctorDetailDateInfo>>()
    }

    /**
     * 详情医生时间
     */
    val timeScheduleLiveData by lazy {
        MutableLiveData<DoctorTimeInfo>()
    }

    /**
     * 订单查验
     */
    val orderCheckLiveData by lazy {
        MutableLiveData<DoctorOrderCheckInfo>()
    }

    /**
     * 医生预约支付
     */
    val doctorPrePayLiveData by lazy {
        MutableLiveData<CommonPrePayResponse>()
    }

    /**
     * 医生申请预约
     */
    val doctorApplyLiveData by lazy {
        MutableLiveData<DoctorApplyResultInfo>()
    }

    /**
     * 医生直播间
     */
    val doctorLivingData by lazy {
        MutableLiveData<List<DoctorLivingRoomInfo>>()
    }

    override fun initRepository() = DoctorRepository()

    /**
     * The dates come from the repository synchronously on the calling thread; postValue hands them
     * to observers on the main thread later.
     */
    fun generateOrderDate() {
        // This is posted directly, without launchRequest(), so no loading state or error handling
        // applies.
        orderDateLiveData.postValue(repository.generateOrderDate())
    }

    /**
     * 医生列表
     */
    fun doctorList(
        name:  String? = null,
        age: Int? = null,
        status: String? = null
    ) {
        // onEach changes each DoctorInfo in place, copying the status filter into its orderId
        // field. For example, with status "1" every returned item gets orderId "1". A null
        // responseData() posts null rather than an empty list.
        launchRequest(block = { repository.doctorList(name, age,status) },
            success = { doctorsLiveData.postValue(it.responseData()?.onEach {docInfo ->
                docInfo.orderId = status
            }) },
            showLoading = true
        )
    }

    /**
     * 医生直播show
     */
    fun doctorLivingBanner(hospitalId: String? = null) {
        // When not logged in, nothing is requested and doctorLivingData keeps whatever value it
        // already held.
        if (!AccountApiRouter.hasLogin()) { return }
        // The success callback posts it.data rather than responseData(), unlike the other requests
        // here.
        launchRequest(block = { repository.doctorLivingBanner(hospitalId) },
            success = { doctorLivingData.postValue(it.data)},
        )
    }

    /**
     * 医生主页
     */
    fun doctorDetail(id: String?, year: Int? = null) {
        // A null or empty id shows "doctor ID cannot be empty" and stops, so none of the three
        // detail holders is updated.
        if (id.isNullOrEmpty()) {
            Toaster.showShort("医生ID不能为空")
            return
        }

        // One response feeds three holders: the whole page, its doctor part and its date list. If
        // responseData() is null, all three receive null. No loading indicator is shown.
        launchRequest(block = { repository.doctorDetail(id, year) },
            success = { response ->
                val info = response.responseData()
                doctorDetailLiveDate.postValue(info)
                doctorInfoLiveData.postValue(info?.doctor)
                doctorDateListLiveData.postValue(info?.date)
            },
            showLoading = false
        )
    }

    /**
     * 申请排期
     */
    fun applyEnableSchedule(
        doctorId: String? = null,
        year: String? = null,
        month: Int? = null,
        source: String? = "2"
    ) {
        // Unlike doctorDetail, a bad year is not reported by toast. An empty year posts null to
        // timeScheduleLiveData, so observers must treat null as a cleared schedule.
        if (doctorId.isNullOrEmpty()) {
            Toaster.showShort("医生ID不能为空")
            return
        }

        if (year.isNullOrEmpty()) {
            timeScheduleLiveData.postValue(null)
            return
        }

        // The repository takes source before year and month, in a different order from this
        // method's parameters; source defaults to "2".
        launchRequest(block = { repository.applyEnableSchedule(doctorId, source, year, month) },
            success = { response -> timeScheduleLiveData.postValue(response.responseData())},
            showLoading = true
        )
    }

    /**
     * 检查订单状态
     */
    fun checkOrderState(
        orderId: String? = null,
        timeSlot: String? = null
    ) {
        // The orderId parameter shadows the lazy orderId property and defaults to null. A call
        // that omits it shows the toast and returns, rather than falling back to the saved-state
        // value.
        if (orderId.isNullOrEmpty()) {
            Toaster.showShort("医生ID不能为空")
            return
        }

        if (timeSlot.isNullOrEmpty()) {
            Toaster.showShort("缺少必要的参数")
            return
        }

        // The second repository argument is always passed as null here.
        launchRequest(block = { repository.checkOrderState(orderId, null, timeSlot) },
            success = {response -> orderCheckLiveData.postValue(response.responseData())},
            showLoading = false
        )
    }

    /**
     * 医生预约支付
     */
    fun doctorPrePay(
        packageId: String,
        doctorId:String,
        id: String,
        identity: String,
        shareId:String,
        payType: String,
        hbPeriods: String,
        roomId: String,
        remark: String? = null,
        pkgId: String? = null
    ) {
        // showLoading is not passed, so launchRequest()'s default applies.
        launchRequest(block = { repository
            .doctorPrePay(packageId, doctorId, id, identity, shareId, payType, hbPeriods,roomId,remark,pkgId) },
            success = { response ->
                doctorPrePayLiveData.postValue(response.responseData())
            }
        )
    }

    /**
     * 医生预约
     */
    fun doctorApply(
        doctorId: String?,
        dateSlot: String?,
        timeSlot: String?,
        name: String?,
        phone: String?,
        certificateNo: String?,
        symptom: String?,
        sex: Int,
        visitFee: String?,
        pkgId: Int
    ) {
        // No arguments are checked before the request: nullable values go to the repository as
        // they are, while sex and pkgId must always be supplied.
        launchRequest(block = {repository.doctorApply(doctorId, dateSlot, timeSlot, name, phone, certificateNo, symptom, sex, visitFee, pkgId)},
            success = { response ->
                doctorApplyLiveData.postValue(response.responseData())
            }
        )
    }
}

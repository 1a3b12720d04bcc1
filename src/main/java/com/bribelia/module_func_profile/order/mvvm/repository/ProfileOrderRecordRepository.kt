/*
 * Wraps a Retrofit service for the user's order history by type, plus the after-sale and refund
 * calls. The service proxy is built by RetrofitFactory on the first getApiService call and reused
 * for every later one. Each suspend method forwards its arguments unchanged and hands back the raw
 * CommonResponse, so status checks and error handling are left to the caller. The only state held
 * is that lazy proxy. Methods with a userId parameter fall back to the logged-in account's id when
 * no argument is given.
 */
package com.bribelia.module_func_profile.order.mvvm.repository

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_profile.order.mvvm.ProfileOrderApiService
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderConsultData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderCourseData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderDepartData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderEntityData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderGroupData
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundApplyResultBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundDetailBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundQuestionAfterSaleBean
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import okhttp3.RequestBody

class ProfileOrderRecordRepository: BaseRepository() {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create a single
     * proxy.
     */
    private val apiService = lazy { createApiService() }

    //服务
    private fun createApiService(): ProfileOrderApiService =
        RetrofitFactory.getApiService(ProfileOrderApiService::class.java)

    /**
     * Every request method goes through this accessor, which triggers the lazy creation on first
     * use.
     */
    fun getApiService(): ProfileOrderApiService {
        return apiService.value
    }

    // userId is not sent; the endpoint takes no parameters
    suspend fun userOrderRecordList(userId : String = AccountApiRouter.account!!.userId) : CommonResponse<ProfileOrderRecordDataBean> {
        // A call without a userId argument still evaluates the default, so it throws when no
        // account is set, even though the value is never sent.
        return getApiService().userOrderRecordList()
    }

    /**
     * The orderId is passed through as given; the repository does not check it for empty or blank
     * values.
     */
    suspend fun afterSaleOptionList(orderId : String): CommonResponse<RefundQuestionAfterSaleBean> {
        return getApiService().afterSaleOptionList(orderId)
    }

    /**
     * The payload is typed Any, so no typed data is parsed out of the response body.
     */
    suspend fun afterSaleBtnApply(orderId : String,applyReason : String) : CommonResponse<Any> {
        return getApiService().afterSaleBtnApply(orderId,applyReason)
    }

    /**
     * The userId defaults read the account on every call, not once per repository. They throw
     * NullPointerException when AccountApiRouter.account is null.
     */
    suspend fun bundleOrderRecord(userId : String = AccountApiRouter.account!!.userId) : CommonResponse<ProfileOrderBundleData> {
        return getApiService().bundleOrderRecord(userId)
    }

    /**
     * When no page argument is given, page 1 is sent; the other paged list methods below use the
     * same default.
     */
    suspend fun consultOrderList(userId : String = AccountApiRouter.account!!.userId, page : Int = 1) : CommonResponse<ProfileOrderConsultData> {
        return getApiService().consultOrderRecord(userId, page)
    }

    suspend fun courseOrderList(userId : String = AccountApiRouter.account!!.userId, page : Int = 1) : CommonResponse<ProfileOrderCourseData> {
        return getApiService().courseOrderRecord(userId, page)
    }

    suspend fun departmentOrderList(userId : String = AccountApiRouter.account!!.userId, page : Int = 1) : CommonResponse<ProfileOrderDepartData> {
        return getApiService().departmentOrderRecord(userId, page)
    }

    suspend fun entityOrderRecord(userId : String = AccountApiRouter.account!!.userId) : CommonResponse<ProfileOrderEntityData> {
        return getApiService().entityOrderRecord(userId)
    }

    suspend fun groupOrderRecord(userId : String = AccountApiRouter.account!!.userId, page : Int = 1) : CommonResponse<ProfileOrderGroupData> {
        return getApiService().groupOrderRecord(userId, page)
    }

    /**
     * Refunds are identified by an Int id here, while orders elsewhere in this class use String
     * ids.
     */
    suspend fun userRefundDetail(refundId: Int) : CommonResponse<RefundDetailBean> {
        return getApiService().userRefundDetail(refundId)
    }
    /**
     * The caller must build and encode the RequestBody; it is forwarded without being read or
     * checked.
     */
    suspend fun userCancelRefund(body: RequestBody) : CommonResponse<Any> {
        return getApiService().userCancelRefund(body)
    }
    suspend fun userRefundCheck(orderId: String): CommonResponse<ProfileOrderRefundCheckBean> {
        return getApiService().userRefundCheck(orderId)
    }

    /**
     * The body is passed through unchanged, as with userCancelRefund; the typed result is parsed
     * from the response.
     */
    suspend fun userRefundApply(body: RequestBody): CommonResponse<RefundApplyResultBean> {
        return getApiService().userRefundApply(body)
    }
}

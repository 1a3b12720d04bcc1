package com.bribelia.module_func_service.mvvm.api

import com.bribelia.module_func_service.mvvm.response.ServiceApplyRecordBean
import com.bribelia.module_func_service.mvvm.response.ServiceListBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The service module's own calls: the customer-service contacts, the user's services and their
 * appointment records, and cancelling a consult or a doctor appointment.
 */
interface ServiceFunctionApi {

    @GET("customer-service")
    suspend fun customServiceBase(): CommonResponse<Any>

    @GET("user-service/list")
    suspend fun loadServiceList(): CommonResponse<List<ServiceListBean>>

    @GET("user-service/apply-list")
    suspend fun loadServiceApplyList(): CommonResponse<List<ServiceApplyRecordBean>>

    @POST("consult/apply/{id}/cancel")
    suspend fun cancelConsultApply(@Path("id") id: String): CommonResponse<Any>

    @POST("prescription/doctor/apply/{id}/cancel")
    suspend fun cancelDoctorApply(@Path("id") id: String): CommonResponse<Any>
}

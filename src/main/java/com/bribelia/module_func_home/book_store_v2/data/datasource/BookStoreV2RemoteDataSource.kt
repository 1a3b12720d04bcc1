/*
 * Wraps the injected BookStoreV2Api for store booking. Each method is a suspend pass-through that
 * hands its arguments unchanged to the matching api call and returns that call's CommonResponse.
 * Nothing is caught or mapped here, so any exception the api throws reaches the caller, and every
 * call must run inside a coroutine.
 */
package com.bribelia.module_func_home.book_store_v2.data.datasource

import com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreRequest
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreResponse
import com.bribelia.module_func_home.book_store_v2.data.models.RescheduleAppointmentRequest
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph, so all callers go through the same api reference.
 */
@Singleton
class BookStoreV2RemoteDataSource @Inject constructor(private val api: BookStoreV2Api) {

    /**
     * Null arguments are forwarded as they are, because this layer adds no defaults or checks.
     */
    suspend fun storeList(store_name: String?, latitude: String?, longitude: String?): CommonResponse<StoreListResponse> {
        return api.storeList(store_name, latitude, longitude)
    }

    suspend fun storeDetail(store_id: String?, latitude: String?, longitude: String?): CommonResponse<StoreDetailResponse> {
        return api.storeDetail(store_id, latitude, longitude)
    }

    suspend fun appointmentStore(body: AppointmentStoreRequest): CommonResponse<AppointmentStoreResponse> {
        return api.appointmentStore(body)
    }

    suspend fun appointmentInfo(): CommonResponse<AppointmentInfoResponse> {
        return api.appointmentInfo()
    }

    /**
     * id defaults to null, so callers may leave it out and the api then receives null.
     */
    suspend fun appointmentList(page: Int, pageSize: Int, id: Long? = null): CommonResponse<AppointmentListResponse> {
        return api.appointmentList(page, pageSize, id)
    }

    /**
     * The payload is typed Any, so callers can rely only on the CommonResponse wrapper and not on
     * a typed body.
     */
    suspend fun cancelAppointment(): CommonResponse<Any> {
        return api.cancelAppointment()
    }

    suspend fun rescheduleAppointment(body: RescheduleAppointmentRequest): CommonResponse<Any> {
        return api.rescheduleAppointment(body)
    }

}

/*
 * Wraps the book-store booking and store lookup calls for the rest of the module by handing each
 * one straight to the injected remote data source and returning its CommonResponse untouched.
 * Every method is a suspend function, so callers must invoke it from a coroutine. This class adds
 * no state, mapping or caching of its own. The calls are independent and need no set order.
 */
package com.bribelia.module_func_home.book_store_v2.data.repository

import com.bribelia.module_func_home.book_store_v2.data.datasource.BookStoreV2RemoteDataSource
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreRequest
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreResponse
import com.bribelia.module_func_home.book_store_v2.data.models.RescheduleAppointmentRequest
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Under Dagger or Hilt, one instance is shared per owning component, so every injection point sees
 * the same data source.
 */
@Singleton
class BookStoreV2Repository @Inject constructor(
    val remoteDataSource: BookStoreV2RemoteDataSource
) : BaseRepository() {

    suspend fun appointmentInfo(): CommonResponse<AppointmentInfoResponse> {
        return remoteDataSource.appointmentInfo()

    }

    /**
     * lastId defaults to null, so callers may page with page and size alone; all three values pass
     * through unchecked.
     */
    suspend fun appointmentList(
        page: Int,
        size: Int,
        lastId: Long? = null
    ): CommonResponse<AppointmentListResponse> {
        return remoteDataSource.appointmentList(page, size, lastId)

    }

    suspend fun appointmentStore(request: AppointmentStoreRequest): CommonResponse<AppointmentStoreResponse> {
        return remoteDataSource.appointmentStore(request)

    }

    /**
     * No identifier is passed, so which appointment is cancelled is decided outside this class.
     */
    suspend fun cancelAppointment(): CommonResponse<Any> {
        return remoteDataSource.cancelAppointment()

    }

    suspend fun rescheduleAppointment(request: RescheduleAppointmentRequest): CommonResponse<Any> {
        return remoteDataSource.rescheduleAppointment(request)

    }

    /**
     * Nullable ids and coordinates are forwarded as-is; any null handling happens in the data
     * source.
     */
    suspend fun storeDetail(
        storeId: String?,
        lat: String?,
        lng: String?
    ): CommonResponse<StoreDetailResponse> {
        return remoteDataSource.storeDetail(storeId, lat, lng)

    }

    suspend fun storeList(
        city: String?,
        lat: String?,
        lng: String?
    ): CommonResponse<StoreListResponse> {
        return remoteDataSource.storeList(city, lat, lng)

    }


}

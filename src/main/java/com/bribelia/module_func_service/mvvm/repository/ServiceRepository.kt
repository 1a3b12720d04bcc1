/*
 * Forwards the service page's four suspend requests to ServiceFunctionApi, one call each, and
 * returns whatever the API returns. RetrofitFactory builds the API proxy on first use, and every
 * later call reuses it.
 */
package com.bribelia.module_func_service.mvvm.repository

import com.bribelia.module_func_service.mvvm.api.ServiceFunctionApi
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.retrofit.RetrofitFactory

/**
 * ServiceViewModel's requests, through ServiceFunctionApi.
 */
class ServiceRepository : BaseRepository() {

    private val apiService: ServiceFunctionApi by lazy {
        RetrofitFactory.getApiService(ServiceFunctionApi::class.java)
    }

    suspend fun loadServiceList() = apiService.loadServiceList()

    suspend fun loadServiceApplyList() = apiService.loadServiceApplyList()

    suspend fun cancelConsultApply(id: String) = apiService.cancelConsultApply(id)

    suspend fun cancelDoctorApply(id: String) = apiService.cancelDoctorApply(id)
}

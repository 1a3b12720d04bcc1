/*
 * Forwards each home-page request directly to the injected HomeApi and returns its CommonResponse
 * unchanged. It does no caching, mapping or error handling. Because the class is a Singleton,
 * every injection point shares one instance and one api.
 */
package com.bribelia.module_func_home.home_page_v4.data.datasource

import com.bribelia.module_func_home.home_page_v4.data.api.HomeApi
import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeIndexMetricResponse
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRemoteDataSource @Inject constructor(private val api: HomeApi) {


    suspend fun getEmergency(): CommonResponse<GetEmergencyResponse> {
        return api.getEmergency()
    }

    suspend fun getHome(): CommonResponse<GetHomeResponse> {
        return api.getHome()
    }

    /**
     * The scaleId is passed through as given, with no blank or format check here.
     */
    suspend fun getHomeIndexMetric(scaleId: String): CommonResponse<GetHomeIndexMetricResponse> {
        return api.getHomeIndexMetric(scaleId)
    }
}

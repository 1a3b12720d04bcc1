/*
 * Exposes three home-page requests as suspend functions that pass straight through to the injected
 * HomeRemoteDataSource and return its CommonResponse wrappers unchanged, with no mapping or
 * caching at this layer.
 */
package com.bribelia.module_func_home.home_page_v4.data.repository

import com.bribelia.module_func_home.home_page_v4.data.datasource.HomeRemoteDataSource
import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeIndexMetricResponse
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector keeps one shared instance in its scope, so all callers share this repository and
 * its data source.
 */
@Singleton
class HomeRepository @Inject constructor(
    private val remoteDataSource: HomeRemoteDataSource
) : BaseRepository() {

    suspend fun getEmergency(): CommonResponse<GetEmergencyResponse> = remoteDataSource.getEmergency()
    suspend fun getHome(): CommonResponse<GetHomeResponse> = remoteDataSource.getHome()
    /**
     * metricKey is forwarded exactly as given.
     */
    suspend fun getHomeIndexMetric(metricKey: String): CommonResponse<GetHomeIndexMetricResponse> =
        remoteDataSource.getHomeIndexMetric(metricKey)
}

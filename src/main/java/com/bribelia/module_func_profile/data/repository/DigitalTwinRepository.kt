/*
 * Exposes the digital twin fetch as an injected singleton that only forwards to the remote data
 * source, handing callers its CommonResponse unchanged.
 */
package com.bribelia.module_func_profile.data.repository

import com.bribelia.module_func_profile.data.datasource.DigitalTwinRemoteDataSource
import com.bribelia.module_func_profile.data.models.DigitalTwinResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 数字分身仓库
 */
@Singleton
class DigitalTwinRepository @Inject constructor(
    private val remoteDataSource: DigitalTwinRemoteDataSource
) : BaseRepository() {
    /**
     * Adds no caching or mapping, so each call invokes the remote data source again.
     */
    suspend fun getDigitalTwin(): CommonResponse<DigitalTwinResponse> = remoteDataSource.getDigitalTwin()
}

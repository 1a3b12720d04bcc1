/*
 * A singleton that holds the injected digital twin API and exposes its single fetch as a suspend
 * call.
 */
package com.bribelia.module_func_profile.data.datasource

import com.bribelia.module_func_profile.data.api.DigitalTwinApi
import com.bribelia.module_func_profile.data.models.DigitalTwinResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 数字孪生远程数据源
 */
@Singleton
class DigitalTwinRemoteDataSource @Inject constructor(
    private val digitalTwinApi: DigitalTwinApi
) {

    /**
     * Returns the API's CommonResponse as it is, with no mapping, caching or error handling here.
     */
    suspend fun getDigitalTwin(): CommonResponse<DigitalTwinResponse> {
        return digitalTwinApi.getDigitalTwin()
    }
}

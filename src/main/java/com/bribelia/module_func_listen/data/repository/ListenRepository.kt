/*
 * Exposes two suspend calls for the listening tutor plan, a form submission and an info fetch.
 * Each forwards its call to the injected remote data source and returns that source's
 * CommonResponse as is, with no mapping or error handling here.
 */
package com.bribelia.module_func_listen.data.repository

import com.bribelia.module_func_listen.data.datasource.ListenRemoteDataSource
import com.bribelia.module_func_listen.data.models.TutorPlanFormRequest
import com.bribelia.module_func_listen.data.models.TutorPlanFormResponse
import com.bribelia.module_func_listen.data.models.TutorPlanInfoResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListenRepository @Inject constructor(
    private val remoteDataSource: ListenRemoteDataSource
) : BaseRepository() {
    
    suspend fun tutorPlanForm(request: TutorPlanFormRequest): CommonResponse<TutorPlanFormResponse> {
        return remoteDataSource.tutorPlanForm(request)
    }

    suspend fun tutorPlanInfo(): CommonResponse<TutorPlanInfoResponse> {
        return remoteDataSource.tutorPlanInfo()
    }
}

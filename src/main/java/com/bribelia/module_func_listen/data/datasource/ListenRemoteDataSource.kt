/*
 * Forwards two suspend calls, form submission and plan info, straight to the injected ListenApi,
 * with no mapping or error handling of its own; callers must invoke them from a coroutine.
 */
package com.bribelia.module_func_listen.data.datasource

import com.bribelia.module_func_listen.data.api.ListenApi
import com.bribelia.module_func_listen.data.models.TutorPlanFormRequest
import com.bribelia.module_func_listen.data.models.TutorPlanFormResponse
import com.bribelia.module_func_listen.data.models.TutorPlanInfoResponse
import com.bribelia.module_net.mvvm.response.CommonResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one shared instance per injecting component, holding a single api
 * reference.
 */
@Singleton
class ListenRemoteDataSource @Inject constructor(private val api:ListenApi){

    /**
     * 全科一对一计划表单数据提交
     */
    suspend fun tutorPlanForm(request:TutorPlanFormRequest) = api.tutorPlanForm(request)

    /**
     * 获取全科课程测评方案页面数据
     */
    suspend fun tutorPlanInfo() = api.tutorPlanInfo()
}

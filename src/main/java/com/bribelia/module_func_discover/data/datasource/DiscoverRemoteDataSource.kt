/*
 * Exposes the discover feature's remote calls as suspend functions, each forwarding its arguments
 * to one DiscoverApi method and returning that method's CommonResponse unchanged. No caching,
 * mapping or error handling happens here, so any exception thrown by DiscoverApi propagates to the
 * caller. Because it is a @Singleton with an @Inject constructor, the injector builds it with the
 * api and shares one instance within its scope. It keeps no state of its own, so calls need no
 * particular order.
 */
package com.bribelia.module_func_discover.data.datasource

import com.bribelia.module_func_discover.data.api.DiscoverApi
import com.bribelia.module_func_discover.data.models.ActivityPopupAddRequest
import com.bribelia.module_func_discover.data.models.ActivityPopupAddResponse
import com.bribelia.module_func_discover.data.models.DiscoverConsultQuickBean
import com.bribelia.module_func_discover.data.models.DiscoverMatchResultBean
import com.bribelia.module_func_discover.data.models.DiscoverPageBean
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean
import com.bribelia.module_func_discover.data.models.FirstInterviewInfoResponse
import com.bribelia.module_func_discover.data.models.NewBudCompleteResultBean
import com.bribelia.module_func_discover.data.models.NewBudLoginBean
import com.bribelia.module_func_discover.data.models.NewBudRequest
import com.bribelia.module_func_discover.data.models.NewBudTaskRequest
import com.bribelia.module_func_discover.data.models.NewBudTaskResult
import com.bribelia.module_func_discover.data.models.XinYaBindTaskRequest
import com.bribelia.module_func_discover.data.models.XinYaEntriesData
import com.bribelia.module_func_discover.data.models.XinYaGenerateTaskAdvanceData
import com.bribelia.module_func_discover.data.models.XinYaGenerateTaskAndAdvanceRequest
import com.bribelia.module_func_discover.data.models.XinYaReplaceCourseTaskRequest
import com.bribelia.module_func_discover.data.models.XinYaSubmitCourseTaskRequest
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody

/**
 * 发现页数据远程数据源。
 */
@Singleton
class DiscoverRemoteDataSource @Inject constructor(
    private val api: DiscoverApi,
) {
    suspend fun firstInterviewInfo(): CommonResponse<FirstInterviewInfoResponse> = api.firstInterviewInfo()
    /**
     * lockForm is passed through as is; no range check happens here.
     */
    suspend fun consultantQuick(lockForm: Int): CommonResponse<DiscoverConsultQuickBean> =
        api.consultantQuick(lockForm)

    /**
     * The payload is typed Any, so callers get no typed data from this response.
     */
    suspend fun submitCourseTask(request: XinYaSubmitCourseTaskRequest): CommonResponse<Any> =
        api.submitCourseTask(request)

    /**
     * Delegates to api.taskReplace, the only method here whose api counterpart has a different
     * name.
     */
    suspend fun replaceCourseTask(request: XinYaReplaceCourseTaskRequest): CommonResponse<Any> =
        api.taskReplace(request)

    suspend fun getDiscoverDataV2(): CommonResponse<DiscoverPageV2Bean> =
        api.getDiscoverDataV2()

    /**
     * Takes the same NewBudRequest type as newBudTaskComplete but returns a different bean.
     */
    suspend fun newBudLoginDiscover(request: NewBudRequest): CommonResponse<NewBudLoginBean> =
        api.newBudLoginDiscover(request)

    suspend fun newBudTaskComplete(request: NewBudRequest): CommonResponse<NewBudCompleteResultBean> =
        api.newBudTaskComplete(request)

    suspend fun newBudV2Tasks(request: NewBudTaskRequest): CommonResponse<NewBudTaskResult> =
        api.newBudV2Tasks(request)

    /**
     * Takes a prebuilt okhttp RequestBody, so the caller chooses the encoding and content type;
     * nothing here inspects it.
     */
    suspend fun xinYaCheckIn(body: RequestBody): CommonResponse<Any> =
        api.xinYaCheckIn(body)

    suspend fun postStartOldTask(body: RequestBody): CommonResponse<Any> =
        api.postStartOldTask(body)

    /**
     * Returns DiscoverPageBean, distinct from the DiscoverPageV2Bean of getDiscoverDataV2; the two
     * are separate calls.
     */
    suspend fun getDiscoverData(): CommonResponse<DiscoverPageBean> =
        api.getDiscoverData()

    suspend fun xinYaBindTask(request: XinYaBindTaskRequest): CommonResponse<Any> =
        api.xinYaBindTask(request)

    suspend fun activityPopupAdd(request: ActivityPopupAddRequest): CommonResponse<ActivityPopupAddResponse> =
        api.activityPopupAdd(request)

    suspend fun matchResult(): CommonResponse<DiscoverMatchResultBean> =
        api.matchResult()

    suspend fun getXinYaEntries(): CommonResponse<XinYaEntriesData> =
        api.getXinYaEntries()

    suspend fun generateTaskAndAdvance(
        request: XinYaGenerateTaskAndAdvanceRequest,
    ): CommonResponse<XinYaGenerateTaskAdvanceData> =
        api.generateTaskAndAdvance(request)

}

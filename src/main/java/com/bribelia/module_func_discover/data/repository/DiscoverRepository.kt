/*
 * Gives the discover feature's network calls to higher layers as suspend functions. Each function
 * forwards its argument unchanged to DiscoverRemoteDataSource and returns that call's
 * CommonResponse as is. No method transforms, caches or combines results, and the only state held
 * is the injected data source. Callers therefore see exactly what the data source yields,
 * including anything it throws. The calls are independent, and nothing here enforces an order
 * between them.
 */
package com.bribelia.module_func_discover.data.repository

import com.bribelia.module_func_discover.data.datasource.DiscoverRemoteDataSource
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
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody

@Singleton
class DiscoverRepository @Inject constructor(
    private val remoteDataSource: DiscoverRemoteDataSource
) : BaseRepository() {

    suspend fun newBudLoginDiscover(request: NewBudRequest): CommonResponse<NewBudLoginBean> {
        return remoteDataSource.newBudLoginDiscover(request)
    }

    suspend fun newBudV2Tasks(request: NewBudTaskRequest): CommonResponse<NewBudTaskResult> {
        return remoteDataSource.newBudV2Tasks(request)
    }

    /**
     * Login and completion take the same NewBudRequest type; only the data-source endpoint
     * differs, so one request object can be built for both.
     */
    suspend fun newBudTaskComplete(request: NewBudRequest): CommonResponse<NewBudCompleteResultBean> {
        return remoteDataSource.newBudTaskComplete(request)
    }

    suspend fun firstInterviewInfo(): CommonResponse<FirstInterviewInfoResponse> {
        return remoteDataSource.firstInterviewInfo()
    }

    /**
     * The XinYa write calls return CommonResponse<Any>, so any data payload reaches the caller
     * untyped and must be checked or cast there.
     */
    suspend fun xinYaBindTask(body: XinYaBindTaskRequest): CommonResponse<Any> =
        remoteDataSource.xinYaBindTask(body)

    /**
     * This call and postStartOldTask take a raw okhttp RequestBody, so the caller must build and
     * encode the payload, including its media type.
     */
    suspend fun xinYaCheckIn(body: RequestBody): CommonResponse<Any> =
        remoteDataSource.xinYaCheckIn(body)

    suspend fun postStartOldTask(body: RequestBody): CommonResponse<Any> =
        remoteDataSource.postStartOldTask(body)

    suspend fun submitCourseTask(body: XinYaSubmitCourseTaskRequest): CommonResponse<Any> =
        remoteDataSource.submitCourseTask(body)

    /**
     * This is the only XinYa write call here whose response data is typed, as
     * XinYaGenerateTaskAdvanceData.
     */
    suspend fun generateTaskAndAdvance(body: XinYaGenerateTaskAndAdvanceRequest): CommonResponse<XinYaGenerateTaskAdvanceData> =
        remoteDataSource.generateTaskAndAdvance(body)

    suspend fun replaceCourseTask(body: XinYaReplaceCourseTaskRequest): CommonResponse<Any> =
        remoteDataSource.replaceCourseTask(body)

    suspend fun activityPopupAdd(request: ActivityPopupAddRequest): CommonResponse<ActivityPopupAddResponse> =
        remoteDataSource.activityPopupAdd(request)

    /**
     * The read calls from here on take no arguments, so whatever selects the data (user, session)
     * must be supplied below this layer.
     */
    suspend fun getXinYaEntries(): CommonResponse<XinYaEntriesData> =
        remoteDataSource.getXinYaEntries()

    suspend fun getDiscoverData(): CommonResponse<DiscoverPageBean> =
        remoteDataSource.getDiscoverData()

    /**
     * Version 1 and version 2 of the discover page are separate endpoints with different bean
     * types, and nothing here picks between them; the caller decides.
     */
    suspend fun getDiscoverDataV2(): CommonResponse<DiscoverPageV2Bean> =
        remoteDataSource.getDiscoverDataV2()

    suspend fun getMatchResult(): CommonResponse<DiscoverMatchResultBean> = remoteDataSource.matchResult()
    /**
     * consultantId is passed through without validation, so a zero or negative id reaches the data
     * source as given.
     */
    suspend fun getQuickConsultResult(consultantId: Int): CommonResponse<DiscoverConsultQuickBean> =
        remoteDataSource.consultantQuick(consultantId)
}

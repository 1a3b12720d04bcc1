/*
 * Counselor data access over two lazily created Retrofit services: the counselor API and the tutor
 * comment-list API. Each suspend function forwards its arguments to one endpoint and returns the
 * response as it is, so callers must run it inside a coroutine. localTabFragmentData is the only
 * method with no network call; it turns tab metadata into pager page providers.
 */
package com.bribelia.module_func_service.counselor.mvvm.repository

import androidx.fragment.app.Fragment
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_func_service.comment.ServiceTutorCommentListApiService
import com.bribelia.module_func_service.comment.ServiceTutorCommentListResponse
import com.bribelia.module_func_service.counselor.fragment.CounselorTabFragment
import com.bribelia.module_func_service.counselor.mvvm.CounselorApiService
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CheckRealNameRes
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorApplyPublicBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import java.util.WeakHashMap

class CounselorRepository : BaseRepository() {

    /**
     * lazy defers creating the service until the first request and then reuses that same instance.
     */
    private val apiService by lazy {
        RetrofitFactory.getApiService(CounselorApiService::class.java)
    }

    private val commentApiService by lazy {
        RetrofitFactory.getApiService(ServiceTutorCommentListApiService::class.java)
    }

    /**
     * Passes the fixed values 1 and 20 ahead of tutorId, so callers cannot change them.
     */
    suspend fun tutorCommentList(tutorId: String): CommonResponse<ServiceTutorCommentListResponse> {
        return commentApiService.tutorCommentList(
            1, 20, tutorId
        )
    }

    suspend fun activityPageData(activityId: String): CommonResponse<ActivityPageResponse> {
        return apiService.activityPageData(activityId)
    }

    suspend fun checkUserRealName(
        token: String?,
        idNum: String,
        userName: String) :CommonResponse<CheckRealNameRes> {
        return apiService.checkUserRealName(token, idNum, userName)
    }

    /**
     * The map is passed straight to the service. Entries whose keys are only weakly reachable may
     * be dropped from a WeakHashMap before the request reads them.
     */
    suspend fun counselorApply(params: WeakHashMap<String, Any>): CommonResponse<Any> {
        return apiService.counselorApply(params)
    }

    suspend fun counselorPublicApply(): CommonResponse<List<CounselorApplyPublicBean>> {
        return apiService.userApplyPublicOrder()
    }

    /**
     * The same keyword is sent as both of the first two arguments of the endpoint.
     */
    suspend fun counselorHomeData(keyword: String, type: String): CommonResponse<CounselorHomeResponse> {
        return apiService.counselorHomeData(keyword, keyword, type)
    }

    suspend fun counselorTabData(categoryCode: String): CommonResponse<CounselorTypeResponse> {
        return apiService.counselorTabData(categoryCode)
    }

    /**
     * All eleven values are forwarded in the same order. Every one is nullable except userId.
     */
    suspend fun counselorPrePay(consultCount: Int?, orderId: Int?, payPlatform: String?,
                                payType: String?, price: Int?, profileId: Int?, realName: String?,
                                token: String?, tutorId: Int?, userToken: String?, userId: Int)
        : CommonResponse<CommonPrePayResponse> {
        return apiService.counselorPrePay(consultCount, orderId, payPlatform, payType, price,
            profileId, realName, token, tutorId, userToken, userId)
    }

    /**
     * consultType defaults to null, so callers that do not filter by type can leave it out.
     */
    suspend fun counselorContentData(
        categoryCode: String,
        keyword: String,
        current: Int,
        consultType: String? = null): CommonResponse<CounselorCardResponse> {
        return apiService.counselorContentData(categoryCode, keyword, current, consultType)
    }

    /**
     * Builds one provider per tab in list order; an empty list gives an empty result. The capacity
     * of 10 is only the initial size and grows if needed. Each call to tabTargetPage builds a new
     * CounselorTabFragment from the tab's title, id and parentId, with both ids turned into
     * strings.
     */
    fun localTabFragmentData(tabList: List<CounselorTypeResponse.ConsultType.Children>): List<BasePagerAdapter.PageProvider> {
        val list = ArrayList<BasePagerAdapter.PageProvider>(10)
        tabList.forEach { child ->
            list.add(object : BasePagerAdapter.PageProvider {
                override val tabTargetPage: () -> Fragment = {
                    CounselorTabFragment.newInstance(
                        child.title,
                        child.id.toString(),
                        child.parentId.toString()
                    )
                }
            })
        }
        return list
    }

    /**
     * The return types of these one-line wrappers are inferred from the matching
     * CounselorApiService methods.
     */
    suspend fun tutorListBannerData(tutorId: String) = apiService.tutorListBannerData(tutorId)

    suspend fun tutorFeatureApplyData(id: String, userToken: String)
        = apiService.tutorFeatureApplyData(id, userToken)

    suspend fun consultSelect(tutorId: String?, userToken: String?)
        = apiService.consultSelect(tutorId, userToken)

    suspend fun relationAccount()
        = apiService.relationAccount()

    suspend fun getDiscoverData() = apiService.getDiscoverData()

    suspend fun getQuickConsultResult(selectedTag: Int) = apiService.consultantQuick(selectedTag)

    suspend fun getMatchResult() = apiService.matchResult()

    /**
     * Forwards all three strings to the service in the order given.
     */
    suspend fun getUserConsultId(token: String, tutorId: String, profileId: String) =
        apiService.getUserConsultId(token, tutorId, profileId)

}

/*
 * Backs the counselor screens. Each public method starts one repository request through the base
 * class's launchRequest and publishes the result to a LiveData field or to a StateFlow whose
 * mutable twin stays private. The instant-consult page calls ensureConsultPageInitialData to load
 * categories and the discover page once. It then calls loadTutorFirstPage, and later
 * counselorContentData pages build the tutor list, with each request carrying the city held in
 * currentLocationCity. Quick-consult and match results become navigation to a web page, a Flutter
 * route or a tab event. Activity pages keep one state flow per page key, and their goods are
 * bought through the payment dialog followed by a prepay request.
 */
package com.bribelia.module_func_service.counselor.mvvm.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.helper.video.ScreenStateManager
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.BbcCityByIpResponse
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.comment.ServiceTutorCommentListResponse
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event.CounselorApplyEvent
import com.bribelia.module_func_service.counselor.mvvm.repository.CounselorRepository
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultQuickBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorApplyPublicBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.MatchResultBean
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultBannerBean
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultIdBean
import com.bribelia.module_func_service.counselor.mvvm.response.TutorFeatureApplyBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.EventBus
import java.util.WeakHashMap

/**
 * The repository reached through `repository` is the one built in initRepository.
 * localBbcRepository and bbcRepository are two separate lazy BbcRepository instances: the first
 * serves the city requests and the second serves only requestCommonPay.
 */
class CounselorViewModel(application: Application) : BaseViewModel<CounselorRepository>(application) {

    val ssm by lazy { ScreenStateManager(this) }
    private val localBbcRepository by lazy { BbcRepository() }
    /**
     * Receives the same category children list that counselorTabData writes to consultTabFlow, for
     * observers that use LiveData.
     */
    val mutableTabTitle by lazy { MutableLiveData<List<CounselorTypeResponse.ConsultType.Children>>() }
    /**
     * Holds only the latest tutor page as returned, while tutorListFlow holds every page
     * accumulated so far.
     */
    val mutableCounselorCard by lazy { MutableLiveData<CounselorCardResponse>() }
    /**
     * Filled by mockTabFragmentData from the repository's local page providers, with no network
     * request.
     */
    val mutableTabFragment by lazy { MutableLiveData<List<BasePagerAdapter.PageProvider>?>() }
    val mutableCounselorHomeData by lazy { MutableLiveData<CounselorHomeResponse>() }
    val counselorIdLiveData by lazy { MutableLiveData<TutorConsultIdBean>() }
    val prePayResponseLiveData by lazy { MutableLiveData<CommonPrePayResponse>() }
    val familyMutableLiveData by lazy { MutableLiveData<List<CounselorFamilyInfo>>() }
    val orderMutableLiveData by lazy { MutableLiveData<CounselorOrderInfo>() }
    val publicApplyLiveData by lazy { MutableLiveData<List<CounselorApplyPublicBean>>() }
    val tutorBannerLiveData by lazy { MutableLiveData<List<TutorConsultBannerBean>>() }
    val tutorFeatureLiveData by lazy { MutableLiveData<List<TutorFeatureApplyBean>>() }
    val tutorCommentLiveData by lazy { MutableLiveData<ServiceTutorCommentListResponse>() }
    val consultantQuickData by lazy { MutableLiveData<ConsultQuickBean>() }
    /**
     * Posted only by callers outside this class. The routing here reads the bean passed in, not
     * this field.
     */
    val matchResultData by lazy { MutableLiveData<MatchResultBean>() }

    // 即时咨询页初始数据只加载一次
    private var initialDataLoaded = false

    // ========== 即时咨询 Flow ==========
    private val mutableConsultTabFlow by lazy {
        // Starts as an empty list, not null. Null appears only when a category response carries no
        // data, and the completion check in counselorTabData treats null and empty alike.
        MutableStateFlow<List<CounselorTypeResponse.ConsultType.Children>?>(emptyList())
    }
    val consultTabFlow: StateFlow<List<CounselorTypeResponse.ConsultType.Children>?> = mutableConsultTabFlow

    /**
     * Page 1 replaces this list and every later page appends to it. Pages must therefore arrive in
     * order for the tutors to stay in sequence.
     */
    private val mutableTutorListFlow by lazy { MutableStateFlow<List<CounselorCardResponse.Tutor>>(emptyList()) }
    val tutorListFlow: StateFlow<List<CounselorCardResponse.Tutor>> = mutableTutorListFlow

    /**
     * Starts true, so the list shows loading before the first request. It is cleared when a
     * content request ends or when counselorTabData finds no categories.
     */
    private val mutableTutorListLoadingFlow by lazy { MutableStateFlow(true) }
    val tutorListLoadingFlow: StateFlow<Boolean> = mutableTutorListLoadingFlow

    /**
     * Starts true and is overwritten with each page's hasMore, but only when that page returns
     * data.
     */
    private val mutableHasMore by lazy { MutableStateFlow(true) }
    val hasMoreFlow: StateFlow<Boolean> = mutableHasMore

    /**
     * Only setRefreshing raises this flag. Every finished content request lowers it, whether it
     * succeeded or failed.
     */
    private val mutableRefreshing by lazy { MutableStateFlow(false) }
    val isRefreshingFlow: StateFlow<Boolean> = mutableRefreshing

    // 定位城市
    private val mutableCurrentCity by lazy {
        // The default city id "0" is what counselorContentData sends until updateCurrentCity
        // replaces it. It matches the first entry that loadCityList prepends.
        MutableStateFlow(BbcCityInfo("0", "全国", null, null, null))
    }
    val currentLocationCity: StateFlow<BbcCityInfo> = mutableCurrentCity

    // 所有城市列表
    private val mutableCityListState by lazy { MutableStateFlow<List<BbcCityInfo>>(emptyList()) }
    /**
     * Once this list is non-empty, loadCityList never requests it again for the life of this view
     * model.
     */
    val cityListFlow: StateFlow<List<BbcCityInfo>> = mutableCityListState
    // 城市列表加载中状态
    private val mutableCityListLoadingState by lazy { MutableStateFlow(false) }
    /**
     * Besides driving a spinner, this flag stops a second city-list request while one is in
     * flight.
     */
    val cityListLoadingFlow: StateFlow<Boolean> = mutableCityListLoadingState

    // IP定位城市结果
    private val mutableIpLocatedCity by lazy { MutableStateFlow<BbcCityByIpResponse?>(null) }
    /**
     * Stays null until loadCityByIp succeeds. The result is never copied into currentLocationCity
     * here, so selecting it is left to the caller.
     */
    val ipLocatedCity: StateFlow<BbcCityByIpResponse?> = mutableIpLocatedCity
    // IP定位加载中状态
    private val mutableLocating by lazy { MutableStateFlow(false) }
    val isLocatingFlow: StateFlow<Boolean> = mutableLocating

    val discoverPageData by lazy { MutableLiveData<ConsultEnterPageBean>() }

    private val mutableConsultEnter by lazy { MutableStateFlow<ConsultEnterPageBean?>(null) }
    val consultEnterFlow: StateFlow<ConsultEnterPageBean?> = mutableConsultEnter

    /**
     * Writes the same response to discoverPageData and consultEnterFlow. On error neither changes,
     * so consultEnterFlow stays null if no load has ever succeeded.
     */
    fun fetchDiscoverPage() {
        launchRequest(
            showLoading = false,
            block = {
                repository.getDiscoverData()
            },
            success = {
                discoverPageData.postValue(it.responseData())
                mutableConsultEnter.value = it.responseData()
            }
        )
    }

    override fun initRepository(): CounselorRepository {
        return CounselorRepository()
    }

    private val bbcRepository by lazy { BbcRepository() }

    /**
     * 实名状态为 2 时直接提交申请，否则把实名状态回调给调用方
     */
    fun checkRealNameAndApply(
        params: WeakHashMap<String, Any>,
        tutorId: String?,
        userConsultId: String,
        onNotRealName: (Int) -> Unit
    ) {
        // Without a logged-in account, "0" is sent as the user id. A failed check reaches the
        // caller as status 0, the same as a real status 0.
        launchRequest(block = {
            repository.checkUserRealName(
                tutorId,
                AccountApiRouter.account?.userId ?: "0",
                userConsultId
            )
        }, success = {
            if (it.responseData()?.realNameStatus == 2) {
                // The apply request then runs with the caller's params unchanged. Its outcome
                // reaches listeners only through CounselorApplyEvent.
                counselorApply(params)
            } else {
                onNotRealName(it.responseData()?.realNameStatus ?: 0)
            }
        }, showLoading = false, error = {
            onNotRealName(0)
        })
    }

    /**
     * CounselorApplyEvent(true) is posted whenever a response arrives, even when success() is
     * false. In that case the server message is also toasted. Only a request error posts false.
     */
    fun counselorApply(params: WeakHashMap<String, Any>) {
        launchRequest(block =  {
            repository.counselorApply(params)
        },success =  {
            EventBus.getDefault().post(CounselorApplyEvent(true))
            if (!it.success()) {
                Toaster.showShort(it.responseMsg())
            }
        }, showLoading = false, error = {
            EventBus.getDefault().post(CounselorApplyEvent(false))
            Toaster.showShort(it.errMsg)
        })
    }

    /**
     * Both ids must be non-empty; otherwise a toast shows and nothing else changes, including the
     * loading flag. The city id is read inside the request block, so a city changed just before
     * the call is used.
     */
    fun counselorContentData(consultId: String?, consultTypeId: String?, page: Int) {
        if (consultId.isNullOrEmpty() || consultTypeId.isNullOrEmpty()) {
            Toaster.showShort("缺少参数")
            return
        }
        // Only the first page raises the full-list loading flag, so loading more pages keeps the
        // current tutors visible.
        if (page == 1) mutableTutorListLoadingFlow.value = true
        launchRequest(block = {
            val cityId = mutableCurrentCity.value.cityId
            repository.counselorContentData(consultTypeId, consultId, page, cityId)
        }, success = {
            it.responseData()?.let { data ->
                mutableCounselorCard.postValue(data)
                // Example: page 1 returns 10 tutors and the list holds those 10. Page 2 returns 8
                // and the list grows to 18. Requesting page 1 again drops back to that page's
                // tutors alone.
                mutableTutorListFlow.value = if (page == 1) {
                    data.tutors
                } else {
                    (mutableTutorListFlow.value ?: emptyList()) + data.tutors
                }
                // When the response data is null, the list and hasMore stay as they were, but the
                // two flags below are still cleared.
                mutableHasMore.value = data.hasMore
            }
            mutableRefreshing.value = false
            mutableTutorListLoadingFlow.value = false
        }, showLoading = false, error = {
            mutableRefreshing.value = false
            mutableTutorListLoadingFlow.value = false
        })
    }

    /**
     * An empty tutorId stops here with a toast. userConsultId is passed through even when empty.
     */
    fun counselorHomeData(tutorId: String, userConsultId: String) {
        if (TextUtils.isEmpty(tutorId)) {
            Toaster.showShort("咨询师id不能为空")
            return
        }
        launchRequest({
            repository.counselorHomeData(tutorId, userConsultId.toString())
        }, success = {
            mutableCounselorHomeData.postValue(it.responseData())
        })
    }

    /**
     * The default parent "0" asks for the top level. Both outputs are produced by calling
     * findCounselorTabChildren(1) on the response, once for the flow and once for the LiveData.
     */
    fun counselorTabData(parentId: String = "0") {
        launchRequest({ repository.counselorTabData(parentId) }, success = {
            mutableConsultTabFlow.value = it.responseData()?.findCounselorTabChildren(1)
            mutableTabTitle.postValue(it.responseData()?.findCounselorTabChildren(1))
        }, showLoading = false, complete = {
            // Without a category no tutor page is asked for, so the list's loading ends here.
            if (mutableConsultTabFlow.value.isNullOrEmpty()) mutableTutorListLoadingFlow.value = false
        })
    }

    /**
     * All arguments are forwarded unchanged to the repository, and only the response data is
     * posted. Observers must handle a null value when the response has no data.
     */
    fun counselorPrePay(
        consultType: Int?,
        doctorId: Int?,
        consultDate: String?,
        consultTime: String?,
        reservationId: Int?,
        periods: Int?,
        supervisorName: String?,
        recordExportAgreeFlag: String?,
        realNameApplyId: Int?,
        beijingTime: String?,
        activityId: Int
    ) {
        launchRequest({
            repository.counselorPrePay(
                consultType, doctorId, consultDate, consultTime, reservationId, periods, supervisorName,
                recordExportAgreeFlag, realNameApplyId, beijingTime, activityId
            )
        }, success = {
            prePayResponseLiveData.postValue(it.responseData())
        })
    }

    fun counselorPublicApply() {
        launchRequest({
            repository.counselorPublicApply()
        }, success = {
            this.publicApplyLiveData.postValue(it.responseData())
        }, showLoading = false)
    }

    /**
     * Runs synchronously: the providers come from the repository's local mapping of the given
     * categories, not from the network.
     */
    fun mockTabFragmentData(tabList: List<CounselorTypeResponse.ConsultType.Children>) {
        mutableTabFragment.postValue(repository.localTabFragmentData(tabList))
    }

    fun relationAccount() {
        launchRequest({
            repository.relationAccount()
        }, success = {
            familyMutableLiveData.postValue(it.responseData())
        })
    }

    /**
     * 获取咨询者订单信息
     */
    fun consultSelect(
        consultId: String?,
        consultTypeId: String?
    ) {
        launchRequest({
            repository.consultSelect(consultId, consultTypeId)
        }, success = {
            orderMutableLiveData.postValue(it.responseData())
        })
    }

    fun tutorCommentData(tutorId: String) {
        launchRequest({
            repository.tutorCommentList(tutorId)
        }, success = {
            tutorCommentLiveData.postValue(it.responseData())
        })
    }

    /**
     * Observers always get a value: a failed request posts an empty list instead of leaving the
     * previous one.
     */
    fun tutorFeatureApplyData(tutorId: String) {
        launchRequest({
            repository.tutorFeatureApplyData("${AccountApiRouter.account?.userId}", tutorId)
        }, success = {
            tutorFeatureLiveData.postValue(it.responseData())
        }, showLoading = false, error = {
            tutorFeatureLiveData.postValue(emptyList())
        })
    }

    /**
     * The fixed key "tutor_list" selects which banner set the repository asks for.
     */
    fun tutorListBannerData() {
        launchRequest({
            repository.tutorListBannerData("tutor_list")
        }, success = {
            tutorBannerLiveData.postValue(it.responseData())
        })
    }

    fun getUserConsultId(tutorId: String, consultTypeId: String) {
        launchRequest({
            repository.getUserConsultId(
                AccountApiRouter.account?.userId ?: "0",
                tutorId,
                consultTypeId
            )
        }, success = {
            counselorIdLiveData.postValue(it.responseData())
        }, showLoading = false)
    }

    /**
     * Two guards keep this to one successful load: a filled list returns at once, and so does a
     * request already in flight. Example: 30 cities arrive and the flow holds 31 entries with the
     * nationwide entry first. After an error the list stays empty, so the next call retries.
     */
    fun loadCityList(userLatitude: String?, userLongitude: String?) {
        val currentList = mutableCityListState.value
        if (!currentList.isNullOrEmpty()) return
        if (mutableCityListLoadingState.value) return
        mutableCityListLoadingState.value = true
        launchRequest({ localBbcRepository.cityList(userLatitude, userLongitude) }, success = {
            val list = it.responseData() ?: emptyList()
            val nationwide = BbcCityInfo("0", "全国", null, null, null)
            mutableCityListState.value = listOf(nationwide) + list
            mutableCityListLoadingState.value = false
        }, showLoading = false, error = {
            mutableCityListLoadingState.value = false
        })
    }

    /**
     * Does not reload tutors. The new city takes effect on the next counselorContentData request.
     */
    fun updateCurrentCity(city: BbcCityInfo) {
        mutableCurrentCity.value = city
    }

    /**
     * Unlike loadCityList, this has no guard, so each call starts a new lookup and overwrites the
     * previous result.
     */
    fun loadCityByIp() {
        mutableLocating.value = true
        launchRequest({ localBbcRepository.cityByIp() }, success = {
            mutableIpLocatedCity.value = it.responseData()
            mutableLocating.value = false
        }, showLoading = false, error = {
            mutableLocating.value = false
        })
    }

    fun setRefreshing(refreshing: Boolean) {
        mutableRefreshing.value = refreshing
    }

    /**
     * A source of exactly 1 goes to consultant routing. Any other value, including null, goes to
     * match routing.
     */
    fun routeQuickConsult(bean: ConsultQuickBean) {
        if (bean.source == 1) {
            routeQuickConsultant(bean)
        } else {
            routeQuickMatch(bean)
        }
    }

    // 按快速咨询的用户状态跳转到对应页面
    private fun routeQuickConsultant(bean: ConsultQuickBean) {
        // A state with no branch here opens nothing. A null source falls back to 1 in every route
        // argument.
        when (bean.quickConsultantUserState) {
            0, 4 -> {
                WebRouterHelper.openWebPage(
                    H5PagePath.consultLandPage(bean.source ?: 1), "即时咨询")
            }
            1 -> {
                FlutterRouter.openFlutterContainerPage("/find-counselor", mapOf("source" to (bean.source ?: 1)))
            }
            2 -> {
                FlutterRouter.openFlutterContainerPage("/no-consult-doctor", mapOf("source" to (bean.source ?: 1)))
            }
            3 -> {
                FlutterRouter.openFlutterContainerPage("/tutor-apply-info", mapOf(
                    "source" to (bean.source ?: 1),
                    "applyId" to bean.applyId.toString(),
                    "tutorId" to bean.tutorId.toString()
                ))
            }
            5 -> {
                // Switches an app tab through the event bus instead of opening a page. State 3 of
                // match routing posts the same event.
                EventBus.getDefault().post(AppTabSelectEvent(1, 0, true))
            }
        }
    }

    // 按匹配的用户状态跳转到对应页面
    private fun routeQuickMatch(bean: ConsultQuickBean) {
        // The Flutter routes always pass source 2, while the web routes use the bean's source with
        // 2 as the fallback. States 0 and 4 open the same page.
        when (bean.quickMatchUserState) {
            0 -> {
                WebRouterHelper.openWebPage(H5PagePath.consultLandPage(bean.source ?: 2), "心理健康中心")
            }
            1 -> {
                FlutterRouter.openFlutterContainerPage("/match-prepare", mapOf("source" to 2))
            }
            2 -> {
                FlutterRouter.openFlutterContainerPage("/no-consult-doctor", mapOf("source" to 2))
            }
            4 -> {
                WebRouterHelper.openWebPage(H5PagePath.consultLandPage(bean.source ?: 2), "心理健康中心")
            }
            3 -> {
                EventBus.getDefault().post(AppTabSelectEvent(1, 0, true))
            }
        }
    }

    /**
     * The request source is stamped onto the bean before routing because routeQuickConsult
     * branches on it. A response without data navigates nowhere.
     */
    fun getQuickConsultResult(source: Int) {
        launchRequest({
            repository.getQuickConsultResult(source)
        }, success = {
            val bean = it.responseData() ?: return@launchRequest
            bean.source = source
            routeQuickConsult(bean)
        }, showLoading = true)
    }

    fun getMatchResult() {
        launchRequest({
            repository.getMatchResult()
        }, success = {
            val bean = it.responseData() ?: return@launchRequest
            routeMatchResult(bean)
        }, showLoading = true)
    }

    /**
     * A questionAnswer of exactly 1 leads to the no-consult-doctor route. Any other value,
     * including null, leads to match-prepare. Both routes pass source 3.
     */
    private fun routeMatchResult(bean: MatchResultBean) {
        if (bean.questionAnswer == 1) {
            FlutterRouter.openFlutterContainerPage("/no-consult-doctor", mapOf("source" to 3))
        } else {
            FlutterRouter.openFlutterContainerPage("/match-prepare", mapOf("source" to 3))
        }
    }

    /**
     * The flag is set before the requests start, so a failed first load is not retried by later
     * calls. The tutor list itself is not loaded here.
     */
    fun ensureConsultPageInitialData() {
        if (initialDataLoaded) return
        initialDataLoaded = true
        counselorTabData()
        fetchDiscoverPage()
    }

    /**
     * Clears the old category's tutors before the request. parentId becomes the consultId and
     * childId the consultTypeId. If either is empty, the list stays cleared and the loading flag
     * stays as it was.
     */
    fun loadTutorFirstPage(parentId: String, childId: String) {
        mutableTutorListFlow.value = emptyList()
        counselorContentData(parentId, childId, 1)
    }

    // ========== 活动页 ==========
    private val pageStates = mutableMapOf<String, MutableStateFlow<PageUiState<ActivityPageResponse>>>()

    /**
     * getOrPut returns the same flow that loadActivityPage writes, so a screen can start
     * collecting before or after loading begins.
     */
    fun activityPageFlow(pageKey: String): StateFlow<PageUiState<ActivityPageResponse>> {
        return pageStates.getOrPut(pageKey) {
            MutableStateFlow(PageUiState.Initial)
        }
    }

    /**
     * Example: a key in Success or Loading returns at once unless forceRefresh is set. Initial,
     * Empty and Error always reload. A forced refresh of a Success page shows Loading again until
     * the response arrives.
     */
    fun loadActivityPage(pageKey: String, forceRefresh: Boolean = false) {
        val stateFlow = pageStates.getOrPut(pageKey) {
            MutableStateFlow(PageUiState.Initial)
        }
        val currentState = stateFlow.value
        if (!forceRefresh && (currentState is PageUiState.Success || currentState is PageUiState.Loading)) {
            return
        }
        stateFlow.value = PageUiState.Loading
        launchRequest(
            showLoading = false,
            block = {
                repository.activityPageData(pageKey)
            },
            success = {
                val data = it.responseData()
                if (data != null && !data.components.isNullOrEmpty()) {
                    stateFlow.value = PageUiState.Success(data)
                } else {
                    stateFlow.value = PageUiState.Empty
                }
            },
            error = {
                val msg = it.errMsg.takeIf { err -> err.isNotBlank() } ?: "加载失败，请稍后重试"
                stateFlow.value = PageUiState.Error(msg)
            }
        )
    }

    /**
     * The goods fields fall back to "group" and 0 when missing. Only non-null response data starts
     * the platform payment, which runs in viewModelScope with the given activity.
     */
    fun requestCommonPay(
        activity: Activity,
        item: ActivityPageResponse.GoodsComponentData.GoodsItemModel,
        payType: Int,
        hbPeriods: Int
    ) {
        launchRequest(
            showLoading = true,
            block = {
                bbcRepository.commonPayRequest(WeakHashMap<String, Any>().apply {
                    put("pay_type", payType)
                    put("hb_periods", hbPeriods)
                    put("service_type", item.serviceType ?: "group")
                    put("goods_id", item.goodsId ?: 0)
                })
            },
            success = {
                val prePayResponse = it.data ?: return@launchRequest
                PaymentApiRouter.startMethodRealPay(
                    viewModelScope,
                    payType,
                    activity,
                    prePayResponse.transformSdkRequest()
                )
            }
        )
    }

    /**
     * The title falls back from title to goodsName to an empty string, and the price falls back to
     * "0". The dialog returns the chosen payType and hbPeriods, which are passed on to
     * requestCommonPay.
     */
    fun buyActivityGoods(activity: Activity, goodsItem: ActivityPageResponse.GoodsComponentData.GoodsItemModel) {
        val title = goodsItem.title ?: goodsItem.goodsName ?: ""
        PaymentApiRouter.showPayDialog(
            viewModelScope,
            activity,
            goodsItem.activityPrice ?: "0",
            title
        ) { payType, hbPeriods ->
            requestCommonPay(activity, goodsItem, payType, hbPeriods)
        }
    }
}

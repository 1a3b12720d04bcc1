/*
 * Holds the data and navigation logic for an assessment page. Each load method passes a repository
 * call to launchRequest with a success block that writes the response into a private
 * MutableLiveData or MutableStateFlow. The UI reads those through the public read-only StateFlow
 * properties or through getter methods, several of which return the mutable holders themselves.
 * The v3 banner and list results go to both a LiveData and a StateFlow, so observers of either
 * kind get the same payload. The navigation methods check login first, may record a PayLastFrom
 * source in AppStorage, and then open the payment activity or the H5 evaluation page depending on
 * two flags on the clicked item.
 */
package com.bribelia.module_func_estimate.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_estimate.mvvm.repository.EstimateTableRepository
import com.bribelia.module_func_estimate.mvvm.response.EstimateDataBean
import com.bribelia.module_func_estimate.mvvm.response.EstimateDetailBean
import com.bribelia.module_func_estimate.mvvm.response.EstimateNewDataBean
import com.bribelia.module_func_estimate.mvvm.response.EstimateV2Data
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3BannerData
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3TabData
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_func_statistics.version.Log186
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EstimateFragmentViewModel(application: Application) : BaseViewModel<EstimateTableRepository>(application) {

    /**
     * Created on first access. The request callbacks fill it with postValue, so the write is
     * applied on the main thread whichever thread the callback runs on.
     */
    private val estimateDataLiveData: MutableLiveData<EstimateDataBean> by lazy { MutableLiveData() }
    private val estimateNewLiveData: MutableLiveData<EstimateNewDataBean> by lazy { MutableLiveData() }
    /**
     * Starts as null, so a collector of estimateDetailUiData can tell that no detail has arrived
     * yet. Only estimateDetail writes it, through getEstimateDetailFlow.
     */
    private val estimateDetailFlowState: MutableStateFlow<EstimateDetailBean?> = MutableStateFlow(null)
    /**
     * This is the same object as the private flow, only typed read-only, so it sees every write
     * made through getEstimateDetailFlow.
     */
    val estimateDetailUiData: StateFlow<EstimateDetailBean?> = estimateDetailFlowState

    @SuppressLint("NullSafeMutableLiveData")
    private val estimatePageFlowState: MutableStateFlow<EstimateV2Data?> = MutableStateFlow(null)
    val estimatePageUiData: StateFlow<EstimateV2Data?> = estimatePageFlowState

    @get:SuppressLint("NullSafeMutableLiveData")
    private val bannerListLiveData:MutableLiveData<List<EstimateV3BannerData>> by lazy { MutableLiveData() }

    @SuppressLint("NullSafeMutableLiveData")
    private val bannerFlowState: MutableStateFlow<List<EstimateV3BannerData?>?> =  MutableStateFlow(null)
    val bannerFlow: StateFlow<List<EstimateV3BannerData?>?> = bannerFlowState

    @SuppressLint("NullSafeMutableLiveData")
    private val tabDataFlowState: MutableStateFlow<List<EstimateV3TabData?>?> = MutableStateFlow(null)
    val tabDataFlow: StateFlow<List<EstimateV3TabData?>?> = tabDataFlowState

    @get:SuppressLint("NullSafeMutableLiveData")
    private val estimateListLiveDataLazy: MutableLiveData<EstimateV3DetailData> by lazy { MutableLiveData() }

    @SuppressLint("NullSafeMutableLiveData")
    private val estimateListFlowLoad: MutableStateFlow<EstimateV3DetailData?> = MutableStateFlow(null)
    val estimateListFlow: StateFlow<EstimateV3DetailData?> = estimateListFlowLoad

    /** 是否展示支付等待弹窗 */
    private val showPayWaitLoadingState = MutableStateFlow(false)
    /**
     * asStateFlow keeps collectors from setting the flag; only updateShowPayWaitLoading changes
     * it.
     */
    val showPayWaitLoading = showPayWaitLoadingState.asStateFlow()


    /** 更新等待支付loading状态 */
    fun updateShowPayWaitLoading(show:Boolean) {
        showPayWaitLoadingState.value = show
    }


    /**
     * 量表列表
     */
    fun getEstimateList(): MutableLiveData<EstimateDataBean> = estimateDataLiveData

    /**
     * 测评页信息
     */
    fun getEstimateNewData(): MutableLiveData<EstimateNewDataBean> = estimateNewLiveData

    /**
     * 测评详情信息
     */
    fun getEstimateDetailFlow(): MutableStateFlow<EstimateDetailBean?> = estimateDetailFlowState

    /**
     * 测评页信息 v2版本
     */
    fun getEstimatePageFlow(): MutableStateFlow<EstimateV2Data?> = estimatePageFlowState


    /**
     * 测评轮播图信息 v3版本
     */
    fun getBannerLiveData() = bannerListLiveData

    /**
     * v3:Banner的可变Flow状态
     */
    fun getBannerMutableFlow() = bannerFlowState

    /**
     * v3:量表列表信息的可变Flow状态
     */
    fun getEstimateListMutableFlow() = estimateListFlowLoad

    /**
     * v3:tab信息的可变Flow状态
     */
    fun getTabDataMutableFlow() = tabDataFlowState


    /**
     * v3:量表列表信息
     */
    fun getEstimateListLiveData() = estimateListLiveDataLazy


    /**
     * v2 测评页请求
     */
    fun estimatePageV2() {
        launchRequest({ repository.estimatePageV2() }, {
            // toMutableList copies the list, but the titles are set on the paper objects
            // themselves. Null papers are skipped by the safe call.
            val papers = it.data?.papers?.toMutableList()
            papers?.forEachIndexed { index, paper ->
                paper?.title = when (index) {
                    0 -> "全部"
                    1 -> "儿童"
                    2 -> "青少年"
                    3 -> "成人"
                    4 -> "老年"
                    else -> "全部"
                }
            }
            // The relabelled copy replaces the response list before publishing. If papers was
            // null, it stays null.
            it.data?.papers = papers
            // A response with null data resets the flow to null.
            getEstimatePageFlow().value = it.data
        })
    }

    /**
     * 测评页数据请求
     */
    fun getEstimatePageData() {
        launchRequest({ repository.estimatePageData() }, { estimateDataLiveData.postValue(it.responseData()) })
    }

    /**
     * 新测评页数据请求
     */
    fun getEstimateNewPageData() {
        launchRequest({ repository.estimateNewPageData() }, { estimateNewLiveData.postValue(it.responseData()) })
    }

    /**
     * 测评页面的轮播图v3接口
     */
    fun loadEstimateBannerData() {
        launchRequest({ repository.loadEstimateBannerData() }, {
            // Posting to the LiveData is deferred to the main thread, while the StateFlow on the
            // next line is set at once. For a short time, the two can hold different values.
            bannerListLiveData.postValue(it.responseData())
            getBannerMutableFlow().value = it.responseData()
        })
    }

    /**
     * 载入评估分类数据
     */
    fun loadEstimateTabData() {
        // The fixed key "assessment" picks which category tabs the repository loads.
        launchRequest({ repository.loadEstimateTabData("assessment") }, {
            getTabDataMutableFlow().value = it.responseData()
        })
    }

    /**
     * 载入tab对应的测评数据
     */
    fun loadEstimateByTabId(page: Int, pageSize: Int, typeId: Int, needToastLoading: Int) {
        // needToastLoading is passed straight to the repository. page and pageSize are not checked
        // here.
        launchRequest({ repository.loadEstimateByTabId(page, pageSize, typeId, needToastLoading) }, {
            getEstimateListMutableFlow().value = it.responseData()
            estimateListLiveDataLazy.postValue(it.responseData())
        }, error = {
            getEstimateListMutableFlow().value = null
            estimateListLiveDataLazy.postValue(null)
        })
    }

    fun estimateDetail(paperId: String?, onResultBlock: (bean: EstimateDetailBean?) -> Unit = { /*EMPTY*/ }) {
        // A null paperId sends no request and never invokes onResultBlock, so a caller waiting on
        // the callback gets nothing.
        paperId?.let {
            launchRequest({ repository.estimateDetail(it) }, {
                // The flow is set before the callback runs, so code in onResultBlock that reads
                // estimateDetailUiData sees the new detail.
                getEstimateDetailFlow().value = it.data
                onResultBlock.invoke(it.data)
            })
        }
    }

    //region 页面跳转
    /**
     * banner点击后的动作
     */
    fun toBannerEstimateClick(clickBean:EstimateV3BannerData,from2User:Boolean = false) {
        // Without login, the method returns early. No click is logged and no pay source is
        // written.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        Log186.evaluationListMbtiBannerClick(clickBean.id.toString())

        if(from2User){
            // The source is recorded only when from2User is true. Otherwise, the value already
            // stored in AppStorage is left unchanged.
            AppStorage.payLastFrom = PayLastFrom("user_cptab_banner_01", "测评tab顶部banner")
        }

        // Either flag equal to 1 sends the user to the payment activity with the id and name as
        // strings. With both flags at 0, for example, the H5 page opens with sharing and a title
        // bar.
        if (clickBean.isRecommendations == 1 || clickBean.isNeedPayment == 1) {
            TheRouter.build("/estimate/estimate_payment_activity")
                .withString("paperId", clickBean.id.toString())
                .withString("evaluationName", clickBean.paperName.toString())
                .navigation()
        } else {
            WebRouterHelper.openWebPage(H5PagePath.evaluationH5Page(clickBean.id.toString()), clickBean.paperName.toString(), share = true, showTitleBar = true)
        }
    }

    /**
     * 跳转到测评H5页面或付费页面
     */
    fun toEstimateNext(item: EstimateV3DetailData.Data,needPaySource:Boolean = false) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        // This entry logs the paper name, while the banner click logs the paper id.
        Log158.evaluationEntranceClick(item.paperName.toString())
        //确定正式付费动作来源
        if(needPaySource){
            // Marks the list as the pay source only when the caller asks for it, just as from2User
            // does for the banner.
            AppStorage.payLastFrom = PayLastFrom("user_cp_list_01", "测评tab列表")
        }
        //免费部分直接进H5
        if (item.isRecommendations == 1 || item.isNeedPayment == 1) {
            TheRouter.build("/estimate/estimate_payment_activity")
                .withString("paperId", item.id.toString())
                .withString("evaluationName", item.paperName.toString())
                .navigation()
        } else {
            WebRouterHelper.openWebPage(H5PagePath.evaluationH5Page(item.id.toString()), item.paperName.toString(), share = true, showTitleBar = true)
        }

    }

    /**
     * 点击报告页
     */
    fun toEstimateReportPage() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        // The report route takes no arguments and is opened only after the login check passes.
        TheRouter.build("/profile/scale_tab_page").navigation()
    }
    //endregion



    override fun initRepository() = EstimateTableRepository()

}

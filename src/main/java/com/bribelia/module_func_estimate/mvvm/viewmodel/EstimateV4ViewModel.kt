/*
 * Holds the state of an assessment screen in one state flow and fills it from repository calls,
 * with a second flow marking a pull-to-refresh in progress. loadPageData and loadTabs start
 * separate requests, each copying only its own fields into the latest state, while refresh runs
 * the same requests in parallel and writes them in a single copy. Tabs come before papers:
 * loadTabs picks the first tab and loads its papers, and selectTab loads the papers for the chosen
 * tab. Trend and intervention data are fetched only for a logged-in user. Click handlers route
 * through AppGotoHelper, TheRouter or WebRouterHelper, and opening a paper requires login.
 */
package com.bribelia.module_func_estimate.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_estimate.fragment.compose_ui.AssessTrend
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimateV4UiState
import com.bribelia.module_func_estimate.fragment.compose_ui.InterventionEntry
import com.bribelia.module_func_estimate.fragment.compose_ui.toAssessTrend
import com.bribelia.module_func_estimate.fragment.compose_ui.toInterventionEntries
import com.bribelia.module_func_estimate.mvvm.repository.EstimateTableRepository
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentPaperResponse
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTabsListResponse
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_func_statistics.version.LogEstimateV3_1_2
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The repository comes from initRepository through BaseViewModel, and every request in this class
 * is launched without the loading indicator.
 */
@HiltViewModel
class EstimateV4ViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    application: Application
) : BaseViewModel<EstimateTableRepository>(application) {

    /**
     * Writers copy the value current at write time and change only their own fields, so responses
     * from separate loaders don't erase each other's sections.
     */
    private val uiStateFlow = MutableStateFlow(EstimateV4UiState())
    val estimateV4UiState: StateFlow<EstimateV4UiState> = uiStateFlow.asStateFlow()

    /**
     * True from the start of refresh until launchMultiResult's complete callback, which runs after
     * success or failure, so it also blocks overlapping refreshes.
     */
    private val refreshingFlow = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshingFlow.asStateFlow()

    override fun initRepository() = EstimateTableRepository()

    fun onInterveneClick(item: InterventionEntry) {
        AppGotoHelper.handleGoto(item.goto)
    }

    fun onMoreScaleClick() {
        val currentState = uiStateFlow.value
        // This is null when tabs are not loaded yet or the index is out of range, and the log then
        // gets a null title.
        val tab = currentState.tabs?.getOrNull(currentState.selectedTabIndex)
        LogEstimateV3_1_2.INSTANCE.assessmentMoreClick(tab?.title)
        AppGotoHelper.handleGoto(currentState.tabsGoto)
    }

    fun toEstimateNext(item: PsychologicalAssessmentPaperResponse.Paper, buySource: Boolean = true) {
        // Guests see the login prompt, and nothing is logged or navigated.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.showLogin()
            return
        }
        Log158.evaluationEntranceClick(item.paperName.orEmpty())
        LogEstimateV3_1_2.INSTANCE.assessmentScaleClick(item.paperName.orEmpty())
        // This is written before either branch, so it is also set when the paper opens the web
        // page instead of payment.
        if (buySource) AppStorage.payLastFrom = PayLastFrom("user_cp_list_01", "测评tab列表")
        // Recommended or paid papers open the payment page, the others open the web page directly
        if (item.isRecommendations == 1 || item.isNeedPayment == 1) {
            // A null paper id is sent as an empty string.
            TheRouter.build("/estimate/estimate_payment_activity")
                .withString("paperId", item.id?.toString().orEmpty())
                .withString("evaluationName", item.paperName.orEmpty())
                .navigation()
        } else {
            WebRouterHelper.openWebPage(
                url = H5PagePath.evaluationH5Page(item.id?.toString().orEmpty()),
                pageTitle = item.paperName.orEmpty(),
                showTitleBar = true
            )
        }
    }

    /**
     * The three requests run independently, in no fixed order, and tabs and papers are not part of
     * this load.
     */
    fun loadPageData() {
        homeAiTalkInfo()
        loadTrend()
        loadIntervention()
    }

    fun loadTabs() {
        // Null tabs are filtered out before storing, so selectedTabIndex counts positions in the
        // filtered list. An empty list leaves scales unchanged because no paper load starts.
        launchRequest(block = { repository.psychologicalAssessmentTabsList() }, success = {
            val response = it.responseData()
            val tabs = response?.list.orEmpty().filterNotNull()
            uiStateFlow.value = uiStateFlow.value.copy(tabs = tabs, tabsGoto = response?.goto, selectedTabIndex = 0)
            tabs.firstOrNull()?.let { tab ->
                loadPapers(tab)
            }
        }, showLoading = false)
    }

    fun selectTab(index: Int) {
        val current = uiStateFlow.value
        val tabs = current.tabs.orEmpty()
        // With three tabs, index 3 or -1 is ignored, and so is any index while tabs are null.
        if (index !in tabs.indices) return
        uiStateFlow.value = current.copy(selectedTabIndex = index)
        loadPapers(tabs[index])
    }

    fun refresh() {
        if (refreshingFlow.value) return
        refreshingFlow.value = true
        // The new state is copied from the latest value when the results arrive, and the scale
        // request uses the tab selected at this moment.
        val current = uiStateFlow.value
        // For example, refresh starts on tab index 1 and the user selects tab 2 before responses
        // arrive; the ids differ at write time, so the tab-1 papers are dropped and the list
        // loaded by selectTab stays.
        val selectedTab = current.tabs.orEmpty().getOrNull(current.selectedTabIndex)
        // All requests start together with async and are awaited before the single state write, so
        // no section updates until the slowest one returns.
        launchMultiResult(
            block = {
                val aiDeferred = async { repository.aiEvaluationEntries() }
                val trendDeferred = if (AccountApiRouter.hasLogin()) async {
                    // For guests these deferreds stay null, and the write keeps the existing trend
                    // and interventions.
                    repository.psychologicalAssessmentTrend()
                } else null
                val interventionDeferred = if (AccountApiRouter.hasLogin()) async {
                    repository.interventionRecommend()
                } else null
                val scaleDeferred = selectedTab?.let {
                    // A tab without an id requests papers for id 0.
                    async { repository.psychologicalAssessmentPaper(it.id ?: 0) }
                }

                val aiResponse = aiDeferred.await()
                val trendResponse = trendDeferred?.await()
                val interventionResponse = interventionDeferred?.await()
                val scaleResponse = scaleDeferred?.await()

                // Sections that were not requested keep their current data
                val latest = uiStateFlow.value
                val sameTab = latest.tabs.orEmpty().getOrNull(latest.selectedTabIndex)?.id == selectedTab?.id
                uiStateFlow.value = latest.copy(
                    banners = aiResponse.responseData()?.homepageList.orEmpty(),
                    bannerLoaded = true,
                    scales = if (scaleDeferred == null || !sameTab) latest.scales
                    else scaleResponse?.responseData()?.data.orEmpty().filterNotNull(),
                    trend = if (trendDeferred == null) latest.trend
                    else (trendResponse?.responseData()?.toAssessTrend() ?: AssessTrend()),
                    interventions = if (interventionDeferred == null) latest.interventions
                    else interventionResponse?.responseData()?.toInterventionEntries().orEmpty()
                )
            },
            complete = { refreshingFlow.value = false },
            showLoading = false
        )
    }

    /**
     * Replaces the whole scales list with the response's non-null papers, and a null tab id is
     * requested as 0.
     */
    private fun loadPapers(tab: PsychologicalAssessmentTabsListResponse.Tab) {
        launchRequest(block = { repository.psychologicalAssessmentPaper(tab.id ?: 0) }, success = {
            uiStateFlow.value = uiStateFlow.value.copy(scales = it.responseData()?.data.orEmpty().filterNotNull())
        }, showLoading = false)
    }

    /**
     * bannerLoaded is set in complete rather than success, so it turns true after a failed request
     * too, while banners keep their earlier value.
     */
    fun homeAiTalkInfo() {
        launchRequest(block = { repository.aiEvaluationEntries() }, success = {
            uiStateFlow.value = uiStateFlow.value.copy(
                banners = it.responseData()?.homepageList.orEmpty()
            )
        }, showLoading = false, complete = {
            uiStateFlow.value = uiStateFlow.value.copy(
                bannerLoaded = true
            )
        })
    }

    fun loadIntervention() {
        // Guests return without a request, so interventions keep whatever they held.
        if (!AccountApiRouter.hasLogin()) {
            return
        }
        launchRequest(block = { repository.interventionRecommend() }, success = {
            uiStateFlow.value = uiStateFlow.value.copy(
                interventions = it.responseData()?.toInterventionEntries().orEmpty()
            )
        }, showLoading = false)
    }

    fun loadTrend() {
        if (!AccountApiRouter.hasLogin()) {
            return
        }
        // A successful response without data clears the trend to an empty AssessTrend instead of
        // keeping the old one.
        launchRequest(block = { repository.psychologicalAssessmentTrend() }, success = {
            val trend = it.responseData()?.toAssessTrend() ?: AssessTrend()
            uiStateFlow.value = uiStateFlow.value.copy(trend = trend)
        }, showLoading = false)
    }
}

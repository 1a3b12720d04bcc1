/*
 * Builds and exposes the ADHD report lists and opens individual reports as web pages. `load`
 * fetches up to 1000 reports into `items`, grouped into a today section and a history section,
 * then signals the view through `contentRvRefreshLiveData`. `loadAdhdReports` publishes the raw
 * list through `adhdReportList` instead. Both then use the first report's phone number to fetch a
 * code, exchange it for an access token and store it with `AdhdDs.syncToken`, which the report
 * URLs later read. Both share the `loading` guard, so neither starts while the other runs.
 */
package com.eltetec.module_func_adhd.ui.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.eltetec.module_func_adhd.data.bean.ConsultPlanResponse
import com.eltetec.module_func_adhd.data.bean.ReportSelfItem
import com.eltetec.module_func_adhd.data.bean.WjVerifyCodeResponse
import com.eltetec.module_func_adhd.data.net.AdhdDs
import com.eltetec.module_func_adhd.data.resp.AdhdRepository
import com.eltetec.module_func_adhd.ui.state.AdhdReportContentItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdReportEmptyItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdReportTitleItemUiState
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdhdReportListViewModel(application: Application) :
    BaseViewModel<AdhdRepository>(application) {

    /**
     * Shared by `load` and `loadAdhdReports`. It is cleared once the list is published, before the
     * token steps, and again by each request's `complete` callback.
     */
    @Volatile
    private var loading: Boolean = false

    /**
     * Holds title, empty and content item states in display order, rebuilt from scratch on every
     * `load`.
     */
    val items = mutableListOf<Any>()

    /**
     * Starts at -2 and is set to -1 each time `load` finishes rebuilding `items`.
     */
    val contentRvRefreshLiveData = MutableLiveData(-2)

    private val mutableAdhdReportList = MutableStateFlow<List<ReportSelfItem>>(emptyList())
    val adhdReportList: StateFlow<List<ReportSelfItem>> = mutableAdhdReportList.asStateFlow()

    private val mutablePlanReportList = MutableStateFlow<List<ConsultPlanResponse.ConsultPlanItemData>>(emptyList())
    val planReportList: StateFlow<List<ConsultPlanResponse.ConsultPlanItemData>> = mutablePlanReportList.asStateFlow()

    /**
     * Opens the item's own `pathUri` directly, with no token or query added here.
     */
    fun gotoConsultPlanReport(item: ConsultPlanResponse.ConsultPlanItemData) {
        WebRouterHelper.openWebPage(item.pathUri.toString(), "", false, null, null, false, null, null, true)
    }

    /**
     * Maps `reportCode` to a report path segment. For example, "daily" gives path "daily" with id
     * taken from `reportId`, while "tova_visual" gives "tova-report" with id taken from
     * `userProgramId`.
     */
    fun gotoReport(item: ReportSelfItem) {
        val map = mapOf(
            "evaluate_ability" to "new-pre-post-evaluation",
            "evaluate_training_month" to "training/mvp",
            "training_attention_chase" to "training/mvp",
            "daily_b" to "daily_b",
            "daily" to "daily",
            "assessment" to "evaluation",
            "evaluate_introduct" to "drainage",
            "evaluate_whole_1" to "new-evaluation",
            "evaluate_whole_2" to "new-evaluation",
            "evaluate_whole_3" to "gx-brain-ability-assess",
            "evaluate_whole_post" to "after-evaluation",
            "evaluate_brain_month" to "month-001",
            "tova_visual" to "tova-report",
        )
        val s = map[item.reportCode]
        val id = if (s == "daily") item.reportId else item.userProgramId
        // The current `AdhdDs.token` is sent as `h`. `patientId` prefers `userFamilyId`, then
        // `patientId`, then an empty string, and other nullable ids also fall back to an empty
        // string.
        val url = "/report/dtx/$s?h=${AdhdDs.token}&source=miniprogram&id=$id&code=${item.reportCode}&patientId=${item.userFamilyId ?: item.patientId ?: ""}&programId=${item.programId ?: ""}&reportId=${item.reportId ?: ""}&userUnitId=${item.userUnitId ?: ""}&isTripartite=true"
        WebRouterHelper.openWebPage("${AppEnvHelper.ADHD.getAdhdWebUrl()}$url", "报告")
    }

    /**
     * Returns at once if a load is already in progress, so repeated calls do not build `items`
     * twice.
     */
    fun load() {
        if (loading) {
            return
        }
        loading = true
        launchMultiResult(complete = { loading = false }) {
            items.clear()
            val response = repository.reportList(1, 1000)
            val responseData = response.data?.data
            // A null or empty response leaves `items` with a single empty-state entry and skips
            // the token steps.
            if (responseData.isNullOrEmpty()) {
                items.add(AdhdReportEmptyItemUiState("暂无报告数据"))
                contentRvRefreshLiveData.postValue(-1)
                loading = false
                return@launchMultiResult
            }
            val today = LocalDate.now()
            val todayReports = mutableListOf<ReportSelfItem>()
            val historyReports = mutableListOf<ReportSelfItem>()
            for (item in responseData) {
                // Only the date part is kept, so any time on the current local date counts as
                // today and everything else, past or future, counts as history.
                val reportDate = LocalDate.parse(item.reportTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                if (reportDate.isEqual(today)) {
                    todayReports.add(item)
                } else {
                    historyReports.add(item)
                }
            }
            // Each section always gets its title. An empty section gets a placeholder item instead
            // of content rows.
            if (todayReports.isNotEmpty()) {
                items.add(AdhdReportTitleItemUiState("今日"))
                todayReports.forEach {
                    items.add(AdhdReportContentItemUiState(it.reportName ?: "", it.userFamilyName ?: "", it.reportTime ?: "", it))
                }
            } else {
                items.add(AdhdReportTitleItemUiState("今日"))
                items.add(AdhdReportEmptyItemUiState("今日无报告数据"))
            }
            if (historyReports.isNotEmpty()) {
                items.add(AdhdReportTitleItemUiState("历史"))
                historyReports.forEach {
                    items.add(AdhdReportContentItemUiState(it.reportName ?: "", it.userFamilyName ?: "", it.reportTime ?: "", it))
                }
            } else {
                items.add(AdhdReportTitleItemUiState("历史"))
                items.add(AdhdReportEmptyItemUiState("历史无报告数据"))
            }
            // Posted before the token steps, so the list shows even if the token exchange stops
            // early.
            contentRvRefreshLiveData.postValue(-1)
            loading = false
            // Each token step returns quietly on a missing phone, code or access token, leaving
            // the existing `AdhdDs` token in place.
            val s = responseData[0].phone ?: return@launchMultiResult
            val response2 = repository.getCode(s)
            val data2: WjVerifyCodeResponse = response2.data ?: return@launchMultiResult
            val code = data2.code ?: return@launchMultiResult
            val response3 = repository.oauthToken(s, code)
            val data3 = response3.data
            val token = data3?.accessToken ?: return@launchMultiResult
            AdhdDs.syncToken(token)
        }
    }

    /**
     * Follows the same flow as `load`, but publishes the raw response list to the StateFlow
     * instead of building `items`.
     */
    fun loadAdhdReports() {
        if (loading) {
            return
        }
        loading = true
        launchMultiResult(complete = { loading = false }) {
            val response = repository.reportList(1, 1000)
            val responseData = response.data?.data
            if (responseData.isNullOrEmpty()) {
                // A null or empty response publishes an empty list, so collectors clear the
                // previous reports.
                mutableAdhdReportList.value = emptyList()
                loading = false
                return@launchMultiResult
            }
            // The guard is released before the list is published, so another load may start while
            // the token steps below are still running.
            loading = false
            mutableAdhdReportList.value = responseData
            val s = responseData[0].phone ?: return@launchMultiResult
            val response2 = repository.getCode(s)
            val data2: WjVerifyCodeResponse = response2.data ?: return@launchMultiResult
            val code = data2.code ?: return@launchMultiResult
            val response3 = repository.oauthToken(s, code)
            val data3 = response3.data
            val token = data3?.accessToken ?: return@launchMultiResult
            AdhdDs.syncToken(token)
        }
    }

    /**
     * Does not use the `loading` guard, so overlapping calls each assign the list when their own
     * response arrives.
     */
    fun loadConsultPlanReports() {
        launchRequest(
            block = { repository.consultPlanReportList(1, 1000) },
            success = { response ->
                if (response.responseData() != null && (response.responseData() as ConsultPlanResponse?)?.data.isNullOrEmpty().not()) {
                    // Only a non-null response with a non-empty `data` list is published. Any
                    // other result publishes an empty list.
                    mutablePlanReportList.value = (response.responseData() as ConsultPlanResponse?)?.data ?: emptyList()
                } else {
                    mutablePlanReportList.value = emptyList()
                }
            }
        )
    }

    /**
     * Supplies the repository used by every request in this view model.
     */
    override fun initRepository(): AdhdRepository = AdhdRepository()
}

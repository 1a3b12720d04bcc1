/*
 * Loads a user program's current training unit and turns it into a flat list of row states: a
 * title, an optional report entry, a date and unit info row, and one game row per practice. load
 * fetches the practices, then the report configuration, and then the report theme only when a
 * report should show. It keeps the practices and the matching report in fields that goToGame and
 * lookReport later read to build web addresses. A loading flag drops calls made while a load is
 * running, and the list is rebuilt on each load.
 */
package com.eltetec.module_func_adhd.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.eltetec.module_func_adhd.data.bean.ReportConfigResponseItem
import com.eltetec.module_func_adhd.data.bean.ReportItem
import com.eltetec.module_func_adhd.data.bean.UserPracticesResponse
import com.eltetec.module_func_adhd.data.net.AdhdDs
import com.eltetec.module_func_adhd.data.resp.AdhdRepository
import com.eltetec.module_func_adhd.ui.state.AdhdDetailGameItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdDetailInfoItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdDetailReportItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdDetailTitleItemUiState
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class AdhdDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AdhdRepository>(application) {

    override fun initRepository(): AdhdRepository = AdhdRepository()
    /**
     * Row states of mixed types in display order; load clears and refills this list, so it is
     * complete only once contentRvRefreshLiveData receives -1.
     */
    val items: MutableList<Any> = mutableListOf()
    /**
     * Starts at -2; load posts -1 only after every row has been added.
     */
    val contentRvRefreshLiveData = MutableLiveData<Int>(-2)
    val toastLiveData = MutableLiveData<String?>()

    private var userPractices: UserPracticesResponse? = null
    private var currentReport: ReportItem? = null
    /**
     * Read once from the saved state; a missing key gives 0, which load rejects with a toast.
     */
    private val userProgramId: Int by lazy {
        savedStateHandle.get<Int>("userProgramId") ?: 0
    }

    /**
     * Volatile so that a reset written inside the launched block is seen by a later load call.
     */
    @Volatile
    private var loading = false

    /**
     * Returns true only when every practice of the unit is complete and no config entry ending at
     * this unit has one of the filtered codes. Example: 4 of 4 complete, unitIndex 3, and an entry
     * with end 3 and code evaluate_training_month gives false.
     */
    private fun shouldShowReport(
        userPractices: UserPracticesResponse,
        reportConfig: List<ReportConfigResponseItem>
    ): Boolean {
        // A null practice list has a null size, which never equals the completed sum, so the
        // report is hidden.
        if (userPractices.practicesCompleteSum != userPractices.unitPractices?.size) {
            return false
        }
        val codeFilter = listOf("training_attention_chase", "evaluate_training_month")
        reportConfig.forEach {
            if (it.end == userPractices.unitIndex && it.code != null) {
                if (codeFilter.contains(it.code)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Adds the family and unit ids from the last load, the practice id (empty when null) and the
     * token to the web base address.
     */
    fun goToGame(adhdUnitPractice: UserPracticesResponse.UnitPractice) {
        val miniProgramParams =
            "/miniProgram?patientId=${userPractices?.userFamilyId}&userUnitId=${userPractices?.userUnitId}&unitPracticeId=" + (adhdUnitPractice.unitPracticeId
                ?: "") + "&h=" + AdhdDs.token
        val e = AppEnvHelper.ADHD
        val target = e.getAdhdWebUrl() + miniProgramParams

        WebRouterHelper.openWebPage(target, "")
    }

    fun load() {
        if (loading) {
            return
        }
        loading = true
        // The id is checked before any request, and the flag is reset so that a later call can
        // retry.
        if (userProgramId == 0) {
            toastLiveData.postValue("参数错误")
            loading = false
            return
        }
        // The requests run one after another; each early exit clears loading before it returns.
        launchMultiResult {
            val userPractices = repository.userPractices(userProgramId = userProgramId)
            val userPracticesDataTemp = userPractices.data
            if (userPracticesDataTemp == null) {
                toastLiveData.postValue("获取数据失败，请稍后重试")
                loading = false
                return@launchMultiResult
            } else {
                this@AdhdDetailViewModel.userPractices = userPracticesDataTemp
            }
            val reportConfig = repository.reportConfig(userProgramId = userProgramId)
            val reportConfigDataTemp = reportConfig.data
            // An empty config list is treated as a failure, and no rows are built.
            if (reportConfigDataTemp.isNullOrEmpty()) {
                toastLiveData.postValue("获取数据失败，请稍后重试")
                loading = false
                return@launchMultiResult
            }
            // Clearing first keeps repeated loads from duplicating rows.
            items.clear()
            items.add(AdhdDetailTitleItemUiState("数字化测评"))
            val shouldShowReport =
                shouldShowReport(
                    userPractices = userPracticesDataTemp,
                    reportConfig = reportConfigDataTemp,
                )
            if (shouldShowReport) {
                // The report row is added before the theme is fetched; it is shown even if no
                // theme matches.
                items.add(AdhdDetailReportItemUiState(0))
                val reportTheme = repository.reportTheme(userProgramId = userProgramId)
                // Pick the report matching the current unit: a daily report by index, or a single-unit report ending here
                val theme =
                    reportTheme.data?.firstOrNull {
                        // && binds tighter than ||, so the daily code check applies only to the
                        // first condition; the first theme that matches is used.
                        it.code == "daily" && it.index == userPracticesDataTemp.unitIndex || (it.end == it.start && it.end == userPracticesDataTemp.unitIndex)
                    }
                // When no theme matches, currentReport becomes null and lookReport does nothing.
                currentReport = theme
            }
            val localDate = LocalDate.now()
            val timeStr = localDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
            items.add(
                AdhdDetailInfoItemUiState(
                    timeStr,
                    userPracticesDataTemp.unitIndex ?: 0,
                    userPracticesDataTemp.unitDesc ?: ""
                )
            )
            // Null entries are dropped before indexing, so indices count only non-null practices.
            val unitPractices = userPracticesDataTemp.unitPractices?.filterNotNull() ?: emptyList()
            // This is the index of the first incomplete practice, or 0 when all are complete. With
            // completion flags [1, 1, 0, 0] it is 2. Index 2 can then be clicked (if its type is 1
            // and the program isn't closed), while index 3 stays locked until index 2 is
            // complete.
            val firstNoPassIndex =
                unitPractices.indexOfFirst { it.practiceComplete != 1 }.takeIf { it != -1 } ?: 0
            unitPractices.forEachIndexed { index, it ->
                var canClick = false
                val isPass = it.practiceComplete == 1
                if (!isPass) {
                    // A completed practice is never clickable, so its row also gets isLock true.
                    // With flags [1, 0], index 1 is unlocked only when its practiceType is 1.
                    canClick =
                        it.practiceType == 1 && index == firstNoPassIndex && userPracticesDataTemp.userProgramIsClose != 1
                }
                items.add(
                    AdhdDetailGameItemUiState(
                        isFinish = isPass,
                        isLock = !canClick,
                        data = it,
                        gameName = it.practiceName ?: "",
                        gameTags = it.tags?.filterNotNull() ?: emptyList()
                    )
                )
            }
            contentRvRefreshLiveData.postValue(-1)
            loading = false
        }
    }

    fun lookReport(state: AdhdDetailReportItemUiState) {
        // Report code -> web report path
        val type = mapOf(
            "training_attention_chase" to "training/mvp",
            "evaluate_training_month" to "training/mvp",
            "assessment" to "evaluation",
            "evaluate_whole_1" to "new-evaluation",
            "evaluate_whole_2" to "new-evaluation",
            "evaluate_whole_3" to "gx-brain-ability-assess",
            "evaluate_whole_post" to "after-evaluation",
            "evaluate_ability" to "new-pre-post-evaluation",
            "evaluate_introduct" to "drainage",
            "evaluate_brain_month" to "month-001",
            "tova_visual" to "tova-report",
            "daily" to "daily",
            "daily_b" to "daily_b"
        )
        // Without a report from load, no page is opened.
        val report = currentReport ?: return
        val routerType = type[report.code]
        val token = AdhdDs.token
        // Daily reports use the weekly report id, and all other codes use the program id.
        val id = if (routerType == "daily") report.weeklyReportId else report.userProgramId
        // patientId uses userFamilyId first, then patientId, and is empty when both are null.
        val param =
            "/report/dtx/$routerType?h=$token&source=miniprogram&id=$id&code=${report.code}&patientId=${report.userFamilyId ?: report.patientId ?: ""}&programId=${report.programId ?: ""}&reportId=${report.reportId ?: ""}&userUnitId=${report.userUnitId ?: ""}&isTripartite=true"
        val e = AppEnvHelper.ADHD
        val target = e.getAdhdWebUrl() + param

        WebRouterHelper.openWebPage(target, "")
    }
}

/*
 * Loads an ADHD service order for the phone and ospId taken from saved state, then exposes the
 * order's plans as rows for the list UI. load drives one pass through loadPlan: log in if no token
 * is held, fetch the order plan, fetch the family record, start the service, then open the brain
 * service. getOrderDetail and getFamily store currentPlan and familyRecord, and startService,
 * openBrainService and onUserUnitClick read them later, so the fetches must come first. Clicking a
 * unit opens either an evaluation game page or a report page, chosen by the unit's status codes.
 */
package com.eltetec.module_func_adhd.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eltetec.module_func_adhd.data.bean.OpenBrainServiceParam
import com.eltetec.module_func_adhd.data.bean.ReportItem
import com.eltetec.module_func_adhd.data.bean.UserFamilyResponse
import com.eltetec.module_func_adhd.data.bean.UserOrderAssignParam
import com.eltetec.module_func_adhd.data.bean.UserOrderPackagesPlanResponse
import com.eltetec.module_func_adhd.data.net.AdhdDs
import com.eltetec.module_func_adhd.data.resp.AdhdRepository
import com.eltetec.module_func_adhd.ui.compose_ui.AdhdPlanListItemUiState
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_statistics.version.Log174
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AdhdListViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AdhdRepository>(application) {

    companion object {
        /**
         * Each reader falls back when the key is missing: an empty string for the text values, and
         * 0 for the id. readOspId also gives 0 for a non-numeric value, so "12a" becomes 0.
         */
        private fun readOrderId(handle: SavedStateHandle) =
            handle.get<String>("orderId") ?: ""

        private fun readPhone(handle: SavedStateHandle) =
            handle.get<String>("phone") ?: ""

        private fun readOspId(handle: SavedStateHandle) =
            handle.get<String>("wjOspId")?.toIntOrNull() ?: 0
    }

    override fun initRepository(): AdhdRepository = AdhdRepository()

    /**
     * The lazy delegates read saved state on first access, not when the object is built.
     */
    private val orderId by lazy { readOrderId(savedStateHandle) }

    val phone by lazy { readPhone(savedStateHandle) }

    /**
     * A value of 0 means missing or unparsable, and loadPlan stops on it.
     */
    val ospId by lazy { readOspId(savedStateHandle) }


    val nickNameLiveData = MutableLiveData<String>()
    val dayLiveData = MutableLiveData<Int>()
    val expirationDateLiveData = MutableLiveData<String>()

    private val _planList = MutableStateFlow<List<AdhdPlanListItemUiState>>(emptyList())
    val planList: StateFlow<List<AdhdPlanListItemUiState>> = _planList

    private val _expandedPlanId = MutableStateFlow<Int?>(null)
    val expandedPlanId: StateFlow<Int?> = _expandedPlanId

    val toastLiveData = MutableLiveData<String>()

    /**
     * Guards against overlapping runs. loadPlan clears it on every early return and at its end.
     */
    @Volatile
    private var loading = false

    /**
     * Calls made while an earlier pass is still running are ignored.
     */
    fun load() {
        if (loading) return
        loading = true
        launchMultiResult {
            loadPlan()
        }
    }

    var currentPlan: UserOrderPackagesPlanResponse? = null

    var familyRecord: UserFamilyResponse.Record? = null

    /**
     * Each failed check posts a toast and resets loading before it returns, so a later load can
     * retry.
     */
    private suspend fun loadPlan() {
        val needPhone = phone
        if (needPhone.isBlank()) {
            toastLiveData.postValue("手机号不能为空")
            loading = false
            return
        }
        if (ospId == 0) {
            toastLiveData.postValue("参数异常")
            loading = false
            return
        }
        // Logs in only when no token is held. login stores a non-empty token through
        // AdhdDs.syncToken.
        if (AdhdDs.token.isBlank()) {
            val token = login()
            if (token.isEmpty()) {
                toastLiveData.postValue("认证失败")
                loading = false
                return
            }
        }
        //0 获取方案
        val spi = getOrderDetail()
        if (spi == null) {
            toastLiveData.postValue("获取信息失败")
            loading = false
            return
        }
        // This checks the raw spiList, not the filtered visible rows. An order whose items are all
        // hidden still passes.
        spi.spiList.orEmpty().let { planList ->
            if (planList.isEmpty()) {
                toastLiveData.postValue("订单服务包不存在")
                loading = false
                return
            }
        }
        //1 获取用户信息
        val family = getFamily()
        // The family record must have a userId, a phone and a name, or the pass stops.
        if (family?.userId == null || family.phone.isNullOrBlank() || family.name.isNullOrBlank()) {
            toastLiveData.postValue("请先完善就诊人信息:错误码101")
            loading = false
            return
        }

        //2 初始化数据
        startService()

        openBrainService()
        loading = false

    }


    /**
     * Only the first record is used. The method returns null when the list is empty or missing,
     * and then familyRecord keeps its old value.
     */
    suspend fun getFamily(): UserFamilyResponse.Record? {
        val resp = repository.getUserFamily()
        val family = resp.data?.records?.getOrNull(0) ?: return null
        familyRecord = family
        nickNameLiveData.postValue(family.name.orEmpty())
        return family
    }

    suspend fun getOrderDetail(): UserOrderPackagesPlanResponse? {
        var resp = repository.getOrderServicePackagesPlan(ospId)
        // The code A00400 triggers one login and a single retry. The second response is used as it
        // is.
        if (resp.code == "A00400") {
            //未登录
            login()
            resp = repository.getOrderServicePackagesPlan(ospId)
        }
        val ctx = resp.data ?: return null
        currentPlan = ctx
        // The displayed day counts from one, so a startDays of 0 shows 1. A null startDays counts
        // as 0.
        dayLiveData.postValue((ctx.startDays ?: 0) + 1)
        // Keeps the first 10 characters. A shorter string throws, and a null one misses, so both
        // give "0".
        val startTime = try {
            ctx.startTime?.substring(0, 10) ?: "0"
        } catch (_: Exception) {
            "0"
        }
        val endTime = try {
            ctx.endTime?.substring(0, 10) ?: "0"
        } catch (_: Exception) {
            "0"
        }
        expirationDateLiveData.postValue("$startTime 至 $endTime")
        // A plan is shown only with a nonzero userProgramId, a non-empty name and show set to
        // true.
        val visiblePlans =
            ctx.spiList.orEmpty().filter {
                it.userProgramId != null && it.userProgramId != 0 && !it.itemName.isNullOrEmpty() && it.show == true
            }
        if (visiblePlans.isEmpty()) {
            _planList.value = emptyList()
            return ctx
        }
        val planCount = visiblePlans.size
        // Units are changed in place. isUnderway is true only for the unit whose id matches the
        // plan's currentUserUnitId.
        val rows = visiblePlans.map { p ->
            val units = p.userUnit.orEmpty().map { unit ->
                unit.apply {
                    this.isUnderway = p.currentUserUnitId == userUnitId
                }
            }
            AdhdPlanListItemUiState(
                planTitle = p.itemName.orEmpty(),
                userProgramId = p.userProgramId ?: 0,
                userUnit = units,
                patientId = p.patientId ?: 0
            )
        }
        _planList.value = rows
        // A single plan is always expanded. Otherwise the order's currentUserProgramId is
        // expanded, and if that is null the previous expansion is kept. For example, three plans
        // with currentUserProgramId 7 expand 7.
        if (planCount == 1 || ctx.currentUserProgramId != null) {
            _expandedPlanId.value =
                if (planCount == 1) rows.first().userProgramId else ctx.currentUserProgramId
        }
        return ctx
    }

    fun onPlanExpand(userProgramId: Int) {
        // Tapping the expanded plan again collapses it.
        _expandedPlanId.value = if (_expandedPlanId.value == userProgramId) null else userProgramId
    }

    fun onUserUnitClick(
        itemUiState: AdhdPlanListItemUiState, userUnit: UserOrderPackagesPlanResponse.UserUnit
    ) {
        // Status 1 with completion -1 or 2 means evaluate. Status 1 with completion 1, or status 2
        // with completion 0 or 1, means view report. Any other combination does nothing, and
        // evaluate is checked first.
        val isEvaluate =
            (userUnit.userUnitStatus == 1 && userUnit.userUnitComplete in listOf(-1, 2))
        val isViewReport =
            (userUnit.userUnitStatus == 1 && userUnit.userUnitComplete == 1) || (userUnit.userUnitStatus == 2 && userUnit.userUnitComplete in listOf(
                0,
                1
            ))
        // For example, spId 5, program 12 and unit 30 give "5-12-30". Missing ids become 0.
        val paramDesc = "${currentPlan?.spId ?: 0}-${itemUiState.userProgramId}-${
            userUnit.userUnitId ?: 0
        }"
        when {
            isEvaluate -> {
                Log174.adhdAssessmentCatalogueButtonClick("立即测评", paramDesc)
                openRedirectGame(
                    userUnit.userUnitId ?: 0, itemUiState.patientId
                )
            }

            isViewReport -> {
                Log174.adhdAssessmentCatalogueButtonClick("查看报告", paramDesc)
                // The unit's index is matched against each report's end value.
                openReportPage(itemUiState.userProgramId, userUnit.userUnitIndex ?: 0)
            }
        }
    }

    private fun openReportPage(userProgramId: Int, end: Int) {
        // The report list is fetched on IO, and navigation switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val findItem =
                repository.reportTheme(userProgramId).data?.firstOrNull { item -> item.end == end }

            if (findItem == null) {
                toastLiveData.postValue("查询用户方案报告失败")
            } else {
                withContext(Dispatchers.Main) {
                    lookReport(findItem)
                }
            }
        }

    }

    suspend fun startService(): Boolean {
        // A nonzero patientId on the plan means the service already started, so nothing is sent.
        if (currentPlan?.patientId != null && currentPlan?.patientId != 0) {
            return true
        }
        // Read before anything else, because the later getOrderDetail replaces currentPlan.
        val orderStatus = currentPlan?.orderStatus?.code
        val assignRet = repository.userOrderAssign(
            UserOrderAssignParam(familyRecord?.id ?: 0, ospId,
                currentPlan?.spiList?.map { it.id ?: 0 } ?: emptyList())
        )
        // Only A00200 counts as a successful assignment.
        if (assignRet.code != "A00200") {
            //报错
            toastLiveData.postValue("服务开启失败，请稍后重试")
            return false
        }
        // Only order status 21 needs the explicit start call.
        if (orderStatus == 21) {
            val startRet = repository.userOrderStart(ospId)
            if (startRet.data != true) {
                toastLiveData.postValue("服务开启失败，请稍后重试")
                return false
            }
        }
        toastLiveData.postValue("服务开启中...")
        // Waits three seconds, then refetches so that currentPlan and the rows reflect the started
        // service.
        delay(3000L)
        getOrderDetail()
        toastLiveData.postValue("服务开启成功")
        return true
    }

    suspend fun openBrainService() {
        // Does nothing without a plan. The response is not checked.
        val plan = currentPlan ?: return
        repository.openBrainService(
            OpenBrainServiceParam(plan.endTime,
                orderId,
                plan.serviceTime,
                plan.startTime,
                plan.spiList?.map { it.id ?: 0 } ?: emptyList())
        )
    }

    /**
     * Gets a code for the phone, then exchanges it for a token. An empty code is still sent.
     * Returns an empty string on failure.
     */
    suspend fun login(): String {
        val wjCodeResp = repository.getCode(phone)
        val code = wjCodeResp.data?.code ?: ""
        val tokenResp = repository.oauthToken(phone, code)
        val token = tokenResp.data?.accessToken ?: ""
        if (token.isNotEmpty()) {
            AdhdDs.syncToken(token)
        }
        return token
    }


    private fun openRedirectGame(userUnitId: Int, patientId: Int?) {
        // The current token is passed in the h query parameter.
        val url =
            AppEnvHelper.ADHD.getAdhdWebUrl() + "/redirectGame?h=${AdhdDs.token}&userUnitId=${userUnitId}&patientId=${patientId}&thirdCode=gxy"
        TheRouter.build("/adhd/web").withString("webUrl", url).navigation()
    }

    fun lookReport(reportData: ReportItem) {
        // Maps the report code to a web path segment. Some codes share a segment.
        val itemType = when (reportData.code) {
            "evaluate_ability" -> "new-pre-post-evaluation"

            "evaluate_training_month",
            "training_attention_chase",
                -> "training/mvp"

            "daily_b" -> "daily_b"
            "daily" -> "daily"
            "assessment" -> "evaluation"
            "evaluate_introduct" -> "drainage"
            "evaluate_whole_1", "evaluate_whole_2" -> "new-evaluation"
            "evaluate_whole_3" -> "gx-brain-ability-assess"
            "evaluate_whole_post" -> "after-evaluation"
            "evaluate_brain_month" -> "month-001"
            "tova_visual" -> "tova-report"
            else -> null
        }
        val THIRD_TOKEN = AdhdDs.token
        // Daily reports use weeklyReportId. All other reports use userProgramId.
        val id = if (itemType == "daily") reportData.weeklyReportId else reportData.userProgramId
        val code = reportData.code
        // userFamilyId is preferred over patientId. Missing ids become empty strings in the URL.
        val patientId = reportData.userFamilyId ?: reportData.patientId ?: ""
        val programId = reportData.programId ?: ""
        val reportId = reportData.reportId ?: ""
        val userUnitId = reportData.userUnitId ?: ""
        val WEB_URL =
            "/report/dtx/$itemType?h=$THIRD_TOKEN&source=miniprogram&id=$id&code=$code&patientId=${patientId}&programId=${programId}&reportId=${reportId}&userUnitId=${userUnitId}&isTripartite=true"

        val finalRouter = AppEnvHelper.ADHD.getAdhdWebUrl() + WEB_URL

        // The page opens with an empty second argument.
        WebRouterHelper.openWebPage(finalRouter, "")
    }


}

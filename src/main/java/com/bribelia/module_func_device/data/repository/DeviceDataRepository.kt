/*
 * Keeps per-device today-status, stage-trend and stage-advice state for headphones and glasses,
 * loaded from the remote data source and exposed as read-only StateFlows. Each polling loop runs
 * only while its flow has collectors. Both refresh methods first require a login. A non-forced
 * call returns early inside the 30 s TTL, and the check is repeated under a per-device mutex
 * before the network call. Results are mapped into UI states. A failure resets the flows but
 * leaves the timestamp unchanged, so the next call retries. A period change updates the shared
 * period flow and forces a trend reload.
 */
package com.bribelia.module_func_device.data.repository

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.data.models.TrendResponse
import com.bribelia.module_func_device.ui.uistates.AdviceItem
import com.bribelia.module_func_device.ui.uistates.InsightItem
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class DeviceDataRepository @Inject constructor(
    private val remoteSource: DeviceRemoteDataSource,
) {
    private companion object {
        /**
         * Polling passes force = true, so the TTL only limits callers that do not force a refresh.
         */
        const val REFRESH_INTERVAL_MS = 30_000L
        const val CACHE_TTL_MS = 30_000L
        const val DEFAULT_TREND_PERIOD = 7
        /**
         * These numerals label the first ten advice items, with index 0 taking the first entry.
         */
        val NUMERALS = listOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    }

    /**
     * The SupervisorJob keeps one failing coroutine from cancelling the other polling loops, and
     * nothing ever cancels this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // 按设备独立的运行状态：每台设备各自的轮询门控、缓存、加载锁与数据流
    private class DeviceKindState {
        // 今日状态
        val todayStatusFlow = MutableStateFlow<TodayStatusResponse?>(null)
        val todayLock = Mutex()
        // A value of 0 means never loaded, so the first non-forced call always passes the TTL
        // check.
        var lastStatusTime = 0L

        // 阶段趋势/建议
        val stageTrendFlow = MutableStateFlow(StageTrendUiState())
        val stageAdviceFlow = MutableStateFlow(StageAdviceUiState())
        // The period is a number of days and feeds dateRange.
        val periodFlow = MutableStateFlow(DEFAULT_TREND_PERIOD)
        val stageLock = Mutex()
        var lastReportTime = 0L
    }

    /**
     * Only these two kinds get state, so stateFor throws for any other kind.
     */
    private val stateByKind = listOf(DeviceKind.HEADPHONE, DeviceKind.GLASSES).associateWith { DeviceKindState() }

    init {
        stateByKind.forEach { (kind, state) ->
            // 今日状态轮询
            scope.launch {
                // Subscriber counts are reduced to a boolean and deduplicated, so the loop
                // restarts only when the count moves between zero and positive. When it drops to
                // zero, collectLatest cancels the running loop at its delay.
                state.todayStatusFlow.subscriptionCount
                    .map { it > 0 }
                    .distinctUntilChanged()
                    .collectLatest { hasSubs ->
                        if (!hasSubs) return@collectLatest
                        // The loop refreshes as soon as the first collector arrives and then every
                        // 30 s until it is cancelled.
                        while (true) {
                            refreshTodayStatus(kind, force = true)
                            delay(REFRESH_INTERVAL_MS)
                        }
                    }
            }
            // 阶段趋势轮询
            scope.launch {
                state.stageTrendFlow.subscriptionCount
                    .map { it > 0 }
                    .distinctUntilChanged()
                    .collectLatest { hasSubs ->
                        if (!hasSubs) return@collectLatest
                        while (true) {
                            refreshStageReport(kind, force = true)
                            delay(REFRESH_INTERVAL_MS)
                        }
                    }
            }
        }
    }

    private fun stateFor(kind: DeviceKind): DeviceKindState =
        checkNotNull(stateByKind[kind]) { "设备 $kind 尚未接入今日状态 / 阶段趋势接口" }

    /**
     * Collecting this flow raises subscriptionCount, which starts the polling loop for this kind.
     */
    fun todayStatus(kind: DeviceKind): StateFlow<TodayStatusResponse?> =
        stateFor(kind).todayStatusFlow.asStateFlow()

    fun stageTrend(kind: DeviceKind): StateFlow<StageTrendUiState> =
        stateFor(kind).stageTrendFlow.asStateFlow()

    fun stageAdvice(kind: DeviceKind): StateFlow<StageAdviceUiState> =
        stateFor(kind).stageAdviceFlow.asStateFlow()

    suspend fun refreshTodayStatus(kind: DeviceKind, force: Boolean = false) {
        // When logged out, the call returns without touching the flow, so the last value stays.
        if (!AccountApiRouter.hasLogin()) return

        val state = stateFor(kind)
        val now = System.currentTimeMillis()
        // This fast check outside the lock stops callers with fresh data from waiting on the
        // mutex.
        if (!force && now - state.lastStatusTime < CACHE_TTL_MS) return

        state.todayLock.withLock {
            // The check runs again because another caller may have finished loading while this one
            // waited. If two callers arrive together, the second sees the new lastStatusTime and
            // returns.
            val nowInLock = System.currentTimeMillis()
            if (!force && nowInLock - state.lastStatusTime < CACHE_TTL_MS) return

            // Cancellation is rethrown so a cancelled polling loop stops instead of being treated
            // as a failed request.
            val latest = try {
                when (kind) {
                    DeviceKind.HEADPHONE -> remoteSource.getHeadphoneTodayStatus()
                    DeviceKind.GLASSES -> remoteSource.getGlassesTodayStatus()
                    else -> return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }

            if (latest != null && latest.success()) {
                state.todayStatusFlow.value = latest.responseData()
                state.lastStatusTime = System.currentTimeMillis()
            } else {
                // 请求失败：不缓存失败结果，避免整个 TTL 窗口里一直返回 null
                state.todayStatusFlow.value = null
            }
        }
    }

    fun period(kind: DeviceKind): StateFlow<Int> = stateFor(kind).periodFlow.asStateFlow()

    /**
     * An unchanged period is a no-op. Otherwise the forced reload runs in the repository scope, so
     * it does not depend on the caller's lifecycle.
     */
    fun onPeriodChange(kind: DeviceKind, period: Int) {
        val state = stateFor(kind)
        if (state.periodFlow.value == period) return
        state.periodFlow.value = period
        scope.launch {
            refreshStageReport(kind, force = true)
        }
    }

    /**
     * 刷新阶段趋势/建议。
     */
    suspend fun refreshStageReport(kind: DeviceKind, force: Boolean = false) {
        if (!AccountApiRouter.hasLogin()) return

        val state = stateFor(kind)
        val now = System.currentTimeMillis()
        if (!force && now - state.lastReportTime < CACHE_TTL_MS) return

        // The range is fixed before waiting on the lock, so a waiting call uses the period it saw.
        // A later onPeriodChange launches its own reload with the new range.
        val (start, end) = dateRange(state.periodFlow.value) // 开始加载时锁定本次的日期范围
        state.stageLock.withLock {
            val nowInLock = System.currentTimeMillis()
            if (!force && nowInLock - state.lastReportTime < CACHE_TTL_MS) return

            val trendResp = try {
                when (kind) {
                    DeviceKind.HEADPHONE -> remoteSource.getHeadphoneTrend(start, end)
                    DeviceKind.GLASSES -> remoteSource.getGlassesTrend(start, end)
                    else -> return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val data = trendResp?.responseData()
            // Success also requires non-null data, because a successful response with no body
            // falls through to the reset.
            if (trendResp != null && trendResp.success() && data != null) {
                state.stageTrendFlow.value = data.toTrendState()
                state.stageAdviceFlow.value = data.toAdviceState()
                state.lastReportTime = System.currentTimeMillis()
                return
            }

            // 服务端 GET 不可用：不缓存失败结果（避免整个 TTL 窗口卡在空状态）
            state.stageTrendFlow.value = StageTrendUiState()
            state.stageAdviceFlow.value = StageAdviceUiState()
        }
    }

    private fun dateRange(period: Int): Pair<String, String> {
        // Both ends of the range are inclusive ISO dates in Shanghai time. A period of 7 starts
        // six days before today, and a period of 1 gives start equal to end.
        val today = LocalDate.now(ZoneId.of("Asia/Shanghai"))
        return today.minusDays((period - 1).toLong()).toString() to today.toString()
    }

    /**
     * Null scores are dropped, so series positions may not line up with days. The stage insight
     * comes first, then the baseline, and each is added only when its title is non-blank.
     */
    private fun TrendResponse.toTrendState(): StageTrendUiState = StageTrendUiState(
        series = scores?.mapNotNull { it.score?.toFloat() }.orEmpty(),
        insights = buildList {
            stageStatus?.takeIf { !it.title.isNullOrBlank() }
                ?.let { add(InsightItem(it.title.orEmpty(), it.description.orEmpty())) }
            todayBaseline?.takeIf { !it.title.isNullOrBlank() }
                ?.let { add(InsightItem(it.title.orEmpty(), it.description.orEmpty())) }
        }
    )

    /**
     * Each suggestion item is labelled by its position in the list.
     */
    private fun TrendResponse.toAdviceState(): StageAdviceUiState {
        val items = suggestion?.items.orEmpty()
        return StageAdviceUiState(
            summary = suggestion?.summary.orEmpty(),
            advices = items.mapIndexed { index, item ->
                AdviceItem(title = adviceLabel(index), content = item)
            }
        )
    }

    /**
     * Indexes 0 to 9 use the numeral list. Index 10 and above fall back to digits, so index 10
     * gives a label ending in 11.
     */
    private fun adviceLabel(index: Int): String =
        NUMERALS.getOrNull(index)?.let { "建议$it" } ?: "建议${index + 1}"
}

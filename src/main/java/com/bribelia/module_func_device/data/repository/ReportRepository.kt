/*
 * Keeps one report state per device kind and turns remote hardware-report responses into calendar,
 * status and content UI state. Callers get a StateFlow from report or wearRecord. Each call first
 * matches the state to the signed-in user, then launches coroutines that fetch one week or one
 * day, cache the returned days by date and call refreshState, which rebuilds status, content and
 * report markers from that cache. A per-kind version counter is read before each fetch and
 * compared after it, so results that arrive after a user switch or a date rollover are dropped.
 * While the selected day is generating, one polling job refetches that day until its status
 * changes.
 */
package com.bribelia.module_func_device.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource
import com.bribelia.module_func_device.data.models.GetHardwareReportsResponse
import com.bribelia.module_func_device.ui.uistates.ReportAdjustment
import com.bribelia.module_func_device.ui.uistates.ReportContent
import com.bribelia.module_func_device.ui.uistates.ReportDay
import com.bribelia.module_func_device.ui.uistates.ReportFinding
import com.bribelia.module_func_device.ui.uistates.ReportMetric
import com.bribelia.module_func_device.ui.uistates.ReportRecommendation
import com.bribelia.module_func_device.ui.uistates.ReportStatus
import com.bribelia.module_func_device.ui.uistates.ReportTrendSeries
import com.bribelia.module_func_device.ui.uistates.ReportUiState
import com.bribelia.module_func_device.ui.uistates.ReportWearLevel
import com.bribelia.module_func_device.ui.uistates.ReportWeek
import com.bribelia.module_func_device.ui.uistates.WearRecordUiState
import com.bribelia.module_func_device.ui.uistates.WearSession
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 资料库：管理“设备 → UI 数据”。
 *
 * 入参：DeviceKind（GLASSES 或 HEADPHONE）。
 * 返回：状态流，按 kind 分别保存状态。
 *
 * 行为：
 * - 返回时立刻 emit 一次初始数据（weeks=近 31 天, selectedDateId=昨天）
 * - 同时启动首次加载
 * - 当前用户由 getCurrentUserId() 得到
 *
 * ## 用户切换处理
 * - 用户切换时，自动清除状态并重新加载
 * - 版本号机制确保异步请求安全
 */
@Singleton
class ReportRepository @Inject constructor(
    private val remoteDataSource: DeviceRemoteDataSource
) {
    /**
     * Mutable state for one kind. Coroutines launched here run on the main dispatcher, and week
     * fetches are also serialized by the mutex.
     */
    private class DeviceState {
        val uiState = MutableStateFlow(ReportUiState())
        val mutex = Mutex()
        /**
         * Bumped on a user switch and on a date rollover. Every fetch compares its captured value
         * after the network call and discards its result when the value differs.
         */
        var version = 0
        var userId: String? = null
        /**
         * The generating-poll job. scheduleGeneratingPoll keeps at most one active job per kind.
         */
        var refreshJob: Job? = null
        /**
         * Stays false until initializeState has built the calendar and launched the first week
         * load. A user switch or a date rollover clears it again.
         */
        var initialized = false
        /**
         * Week indices whose load has started, which loadWeek uses to skip duplicates. An index
         * stays here after a successful load, so later loadWeek calls for that week return early
         * until the index is removed.
         */
        val pendingWeeks = mutableSetOf<Int>()
        /**
         * Week indices fetched successfully. Only these weeks get their hasReport flags rewritten
         * by markReportedDays.
         */
        val loadedWeeks = mutableSetOf<Int>()
        /**
         * Response days keyed by their date string, shared by the report path and the wear-record
         * path.
         */
        val days = mutableMapOf<String, GetHardwareReportsResponse.Day>()
        /**
         * One flow per date handed out by wearRecord, reused when the same date is requested
         * again.
         */
        val recordFlows = mutableMapOf<String, MutableStateFlow<WearRecordUiState>>()
    }

    /**
     * SupervisorJob keeps one failed load from cancelling the others. Work starts at once when the
     * caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * getState uses getValue, so it relies on the kind being one of the two entries put here.
     */
    private val states = EnumMap<DeviceKind, DeviceState>(DeviceKind::class.java).apply {
        put(DeviceKind.GLASSES, DeviceState())
        put(DeviceKind.HEADPHONE, DeviceState())
    }

    private fun getState(kind: DeviceKind) = states.getValue(kind)

    /**
     * On the first call this builds the calendar and starts loading yesterday's week. On later
     * calls it reselects yesterday and forces that week to reload.
     */
    fun report(kind: DeviceKind): StateFlow<ReportUiState> {
        val deviceState = ensureUserState(kind)
        // 用户切换后 initialized 被清除，此处会重新初始化
        if (!initializeState(kind, deviceState)) {
            // 已初始化过时，重置到昨天并触发加载
            resetToYesterday(kind)
        }
        return deviceState.uiState.asStateFlow()
    }

    /**
     * 重置到昨天并加载报告
     */
    fun resetToYesterday(kind: DeviceKind) {
        val deviceState = ensureUserState(kind)
        // After the date changes, the rows are rebuilt so they end on the current yesterday.
        val expectedYesterdayId = LocalDate.now(zone).minusDays(1).format(isoDateFormatter)
        val currentYesterdayId = deviceState.uiState.value.weeks.flatMap { it.days }
            .lastOrNull { it.isYesterday }?.id
        if (deviceState.initialized && currentYesterdayId != expectedYesterdayId) {
            // Bumping the version discards in-flight week loads made for the old calendar. The day
            // cache is kept because it is keyed by date.
            deviceState.version += 1
            deviceState.initialized = false
            deviceState.pendingWeeks.clear()
            deviceState.loadedWeeks.clear()
        }
        // When a rebuild just happened, initializeState has already selected yesterday and
        // launched its week load.
        if (initializeState(kind, deviceState)) return

        val state = deviceState.uiState.value
        val yesterday = state.weeks.flatMap { it.days }.lastOrNull { it.isYesterday } ?: return
        val yesterdayId = yesterday.id
        val yesterdayWeekIndex = state.weeks.indexOfFirst { w -> w.days.any { it.isYesterday } }.coerceAtLeast(0)

        // 更新选中状态到昨天
        val updatedWeeks = state.weeks.map { w ->
            w.copy(days = w.days.map { d -> d.copy(isSelected = d.id == yesterdayId) })
        }
        deviceState.uiState.value = state.copy(weeks = updatedWeeks, selectedDateId = yesterdayId)

        // 刷新状态并触发加载
        refreshState(kind)
        // 强制重新加载当周数据
        deviceState.pendingWeeks.remove(yesterdayWeekIndex)
        deviceState.loadedWeeks.remove(yesterdayWeekIndex)
        scope.launch { loadWeek(kind, yesterdayWeekIndex) }
    }

    fun wearRecord(kind: DeviceKind, date: String): StateFlow<WearRecordUiState> {
        val deviceState = ensureUserState(kind)
        // Repeated requests for the same date share one flow. Every call still launches a load,
        // and that load uses the day cache when it holds the date.
        val flow = deviceState.recordFlows.getOrPut(date) {
            MutableStateFlow(WearRecordUiState(kind = kind, date = date))
        }
        scope.launch { loadWearRecord(kind, date, flow) }
        return flow.asStateFlow()
    }

    /**
     * Selects the week's last real day, skipping the empty padding slots, then loads the week. The
     * load returns early when the week is already pending.
     */
    fun onLoadWeek(kind: DeviceKind, weekIndex: Int) {
        val weeks = getState(kind).uiState.value.weeks
        val week = weeks.getOrNull(weekIndex) ?: return
        val last = week.days.lastOrNull { it.id.isNotEmpty() }
        if (last != null) updateSelectedDate(kind, last.id)
        scope.launch { loadWeek(kind, weekIndex) }
    }

    fun onSelectDate(kind: DeviceKind, id: String) {
        updateSelectedDate(kind, id)
    }

    /**
     * 确保用户状态存在且为当前用户
     *
     * 如果发现用户切换，会：
     * 1. 清除旧用户的所有状态
     * 2. 递增版本号
     * 3. 重新初始化状态
     *
     * @return 当前用户对应的 DeviceState
     */
    private fun ensureUserState(kind: DeviceKind): DeviceState {
        val deviceState = getState(kind)
        // A null user, from no account or from a failing lookup, leaves the existing state
        // untouched.
        val current = getCurrentUserId()

        if (current != null && deviceState.userId != current) {
            // 用户切换：清理旧状态
            deviceState.refreshJob?.cancel()
            deviceState.refreshJob = null
            deviceState.version += 1
            deviceState.userId = current
            deviceState.initialized = false
            deviceState.pendingWeeks.clear()
            deviceState.loadedWeeks.clear()
            deviceState.days.clear()
            deviceState.recordFlows.clear()
            // initialized is now false, so report's following initializeState call builds the
            // state again and starts the first load.
            deviceState.uiState.value = createInitialUiState(kind)
        }
        return deviceState
    }

    /**
     * 初始化状态
     * @return 是否执行了初始化
     */
    private fun initializeState(kind: DeviceKind, deviceState: DeviceState): Boolean {
        if (deviceState.initialized) return false
        deviceState.initialized = true
        deviceState.uiState.value = createInitialUiState(kind)
        // The calendar ends with yesterday, so this picks the last week, index 4 for the 31-day
        // range. coerceAtLeast turns the not-found value -1 into 0.
        val weekIndex = deviceState.uiState.value
            .weeks
            .indexOfLast { w -> w.days.any { it.isYesterday } }
            .coerceAtLeast(0)
        scope.launch { loadWeek(kind, weekIndex) }
        return true
    }


    /**
     * 获取当前用户 ID，取不到或出错时返回 null
     */
    private fun getCurrentUserId(): String? =
        runCatching { AccountApiRouter.account?.getUserId() }.getOrNull()

    /**
     * 创建初始 UI 状态，默认选中昨天
     */
    private fun createInitialUiState(kind: DeviceKind): ReportUiState {
        // buildWeeks receives yesterday, so the calendar's last day and its isYesterday marker are
        // yesterday in the fixed zone.
        val weeks = buildWeeks(LocalDate.now(zone).minusDays(1))
        val yesterdayId = weeks.flatMap { it.days }
            .lastOrNull { it.isYesterday }
            ?.id
            .orEmpty()
        val selectedWeeks = weeks.map { week ->
            week.copy(days = week.days.map { day ->
                day.copy(isSelected = day.id == yesterdayId)
            })
        }
        return ReportUiState(
            kind = kind,
            weeks = selectedWeeks,
            selectedDateId = yesterdayId
        )
    }

    // ===== 轮询 =====

    /**
     * 生成中轮询，每 GENERATING_POLL_INTERVAL_MS 重试一次
     * 只在有订阅时拉取，直到不再是生成中
     */
    private fun scheduleGeneratingPoll(kind: DeviceKind) {
        val deviceState = getState(kind)
        // Leaving GENERATING cancels the job. This includes calls from refreshState made inside
        // the poll loop itself.
        if (deviceState.uiState.value.status != ReportStatus.GENERATING) {
            deviceState.refreshJob?.cancel()
            deviceState.refreshJob = null
            return
        }
        // Only one poll loop runs per kind. refreshState calls made from inside the loop arrive
        // here and return.
        if (deviceState.refreshJob?.isActive == true) return
        deviceState.refreshJob = scope.launch {
            // The first refetch waits a full interval. Status is checked before and after each
            // fetch, so the loop ends as soon as a fetch yields another status.
            if (deviceState.uiState.value.status != ReportStatus.GENERATING) return@launch
            delay(GENERATING_POLL_INTERVAL_MS)
            while (true) {
                if (deviceState.uiState.value.status != ReportStatus.GENERATING) return@launch
                // 只在有订阅时轮询
                if (deviceState.uiState.subscriptionCount.value > 0) {
                    loadSelectedDay(kind)
                }
                if (deviceState.uiState.value.status != ReportStatus.GENERATING) return@launch
                delay(GENERATING_POLL_INTERVAL_MS)
            }
        }
    }

    // ===== 缓存刷新 =====

    private fun refreshState(kind: DeviceKind) {
        val deviceState = getState(kind)
        val state = deviceState.uiState.value
        // Status and content come only from the cache entry for the selected date.
        val cached = deviceState.days[state.selectedDateId]
        val (status, content) = if (cached == null) {
            // 首次加载前：当前周正在请求中时显示 LOADING，避免显示空状态
            val weekIndex = state.weeks.indexOfFirst { w -> w.days.any { it.id == state.selectedDateId } }
            // LOADING needs the selected day's week to be started but not yet loaded. A failed
            // load removes the index from pendingWeeks, so the same day then shows NO_DATA.
            val isWeekPending = weekIndex >= 0 &&
                deviceState.pendingWeeks.contains(weekIndex) &&
                !deviceState.loadedWeeks.contains(weekIndex)
            if (isWeekPending) ReportStatus.LOADING to null
            else ReportStatus.NO_DATA to null
        } else buildStatusAndContent(cached)
        deviceState.uiState.value = state.copy(
            status = status,
            content = content,
            weeks = markReportedDays(deviceState, state.weeks)
        )
        // Every refresh starts or stops polling to match the new status.
        scheduleGeneratingPoll(kind)
    }

    private fun updateSelectedDate(kind: DeviceKind, id: String) {
        val deviceState = getState(kind)
        val state = deviceState.uiState.value
        val updated = state.weeks.map { w ->
            w.copy(days = w.days.map { d -> d.copy(isSelected = d.id == id) })
        }
        // An id that is not in the calendar is still stored. refreshState then shows its cached
        // data, or NO_DATA.
        deviceState.uiState.value = state.copy(weeks = updated, selectedDateId = id)
        refreshState(kind)
    }

    private fun markReportedDays(
        deviceState: DeviceState,
        weeks: List<ReportWeek>
    ): List<ReportWeek> {
        // Weeks not in loadedWeeks are returned unchanged and keep their earlier hasReport flags.
        // Padding days are also left as they are.
        return weeks.mapIndexed { weekIndex, week ->
            if (weekIndex !in deviceState.loadedWeeks) return@mapIndexed week
            week.copy(
                days = week.days.map { day ->
                    if (day.id.isEmpty()) return@map day
                    val cachedDay = deviceState.days[day.id]
                    val reportReady = isReportReady(cachedDay)
                    day.copy(hasReport = reportReady)
                }
            )
        }
    }

    private fun isReportReady(day: GetHardwareReportsResponse.Day?): Boolean {
        if (day == null) return false
        // An explicit hasReport flag wins. Only when it is null does the presence of a report
        // object decide.
        val hasReport = day.hasReport ?: (day.report != null)
        // A generating day gets the report marker before any report exists. A success day gets it
        // only when it has a report.
        return day.reportStatus == "generating" || (day.reportStatus == "success" && hasReport)
    }

    // ===== 状态/内容转换 =====

    private fun buildStatusAndContent(day: GetHardwareReportsResponse.Day?): Pair<ReportStatus, ReportContent?> {
        if (day == null) return ReportStatus.NO_DATA to null
        val reportReady = day.hasReport ?: (day.report != null)
        // A success day without a report falls through to NO_DATA, as does any other or missing
        // status string.
        val status = when {
            day.reportStatus == "generating" -> ReportStatus.GENERATING
            day.reportStatus == "success" && reportReady -> ReportStatus.SUCCESS
            else -> ReportStatus.NO_DATA
        }
        // Content is built only for SUCCESS. GENERATING and NO_DATA carry null content.
        val content = if (status == ReportStatus.SUCCESS) buildReportContent(day) else null
        return status to content
    }

    private fun buildReportContent(day: GetHardwareReportsResponse.Day): ReportContent {
        val wear = day.wear
        // Missing wear data counts as zero seconds and zero wears, which the formatters render as
        // the zero-hours fallback.
        val wearTotalSeconds = wear?.totalDurationSeconds ?: 0
        val wearCount = wear?.wearCount ?: 0
        val (durationValue, durationUnit) = splitDuration(wearTotalSeconds)
        val (avgValue, avgUnit) = formatAverageWearTime(wearTotalSeconds, wearCount)
        return ReportContent(
            surpassPercent = day.report?.matchPercent ?: 0,
            summaryText = day.report?.summary.orEmpty(),
            todayScore = day.score ?: 0,
            metrics = buildMetrics(day.metrics),
            trendSeries = buildTrendSeries(day.hourly),
            wearDurationValue = durationValue,
            wearDurationUnit = durationUnit,
            wearTimes = wearCount,
            perWearDurationValue = avgValue,
            perWearDurationUnit = avgUnit,
            wearSegments = buildWearLevels(wear?.sessions),
            sessions = buildWearSessions(wear?.sessions),
            findings = day.report?.findings?.items?.map {
                // Missing fields become empty strings, and a missing findings or adjustments list
                // becomes an empty list.
                ReportFinding(it.timeRange.orEmpty(), it.title.orEmpty(), it.body.orEmpty())
            }.orEmpty(),
            adjustments = day.report?.adjustments?.map {
                ReportAdjustment(it.title.orEmpty(), it.body.orEmpty())
            }.orEmpty(),
            recommendation = day.report?.recommend?.let {
                // A missing recommend block leaves recommendation null. The badge text is the
                // fixed constant.
                ReportRecommendation(
                    badgeText = RECOMMEND_BADGE_TEXT,
                    title = it.title.orEmpty(),
                    description = it.description.orEmpty(),
                    iconUrl = it.icon.orEmpty(),
                    goto = it.goto.orEmpty()
                )
            },
            generatedAt = formatGeneratedAt(day.generatedAt)
        )
    }

    // ===== 穿戴记录 =====

    private fun buildWearRecordState(
        day: GetHardwareReportsResponse.Day?,
        kind: DeviceKind,
        date: String
    ): WearRecordUiState {
        // Without a day, only kind and date are set and the other fields keep their defaults.
        if (day == null) return WearRecordUiState(kind = kind, date = date)
        val wear = day.wear
        val wearTotalSeconds = wear?.totalDurationSeconds ?: 0
        val wearCount = wear?.wearCount ?: 0
        val (durationValue, durationUnit) = splitDuration(wearTotalSeconds)
        val (avgValue, avgUnit) = formatAverageWearTime(wearTotalSeconds, wearCount)
        return WearRecordUiState(
            kind = kind,
            date = date,
            wearDurationValue = durationValue,
            wearDurationUnit = durationUnit,
            wearTimes = wearCount,
            perWearDurationValue = avgValue,
            perWearDurationUnit = avgUnit,
            wearSegments = buildWearLevels(wear?.sessions),
            sessions = buildWearSessions(wear?.sessions),
            generatedAt = formatGeneratedAt(day.generatedAt)
        )
    }


    private fun buildWearSessions(list: List<GetHardwareReportsResponse.WearSession>?): List<WearSession> {
        // Sessions without a start time are dropped. A missing wear number gives the generic name,
        // and a missing end time gives an empty string.
        return list.orEmpty().mapNotNull { session ->
            val start = session.startTime ?: return@mapNotNull null
            WearSession(
                name = session.wearNo?.let { "第${it}次佩戴" } ?: "佩戴",
                duration = formatDurationText(session.durationSeconds),
                startTime = start,
                endTime = session.endTime.orEmpty(),
                avgScore = session.score ?: 0
            )
        }
    }

    // ===== 拉取 =====

    /**
     * 拉取指定一周的数据
     *
     * 通过 version 检测用户切换，防止数据污染
     */
    private suspend fun loadWeek(kind: DeviceKind, weekIndex: Int) {
        // Without login, nothing is marked pending, so a later call can still load the week.
        if (!AccountApiRouter.hasLogin()) return

        val deviceState = getState(kind)
        // Captured before any suspension, so later comparisons catch a user switch or date
        // rollover that happened in the meantime.
        val version = deviceState.version
        // add returns false when the week is already pending or loaded, so duplicate requests stop
        // here.
        if (!deviceState.pendingWeeks.add(weekIndex)) return

        // Refreshing before waiting on the mutex lets the selected day show LOADING while the
        // request is queued.
        refreshState(kind)

        // Only one week request per kind runs at a time.
        deviceState.mutex.withLock {
            // 检查: 本周是否仍在等待、版本是否变化
            if (weekIndex !in deviceState.pendingWeeks) return@withLock
            // Both checks cover resets that ran while this call waited. Those resets already
            // cleared pendingWeeks and bumped the version, so there is nothing to undo here.
            if (deviceState.version != version) return@withLock

            val week = deviceState.uiState.value.weeks.getOrNull(weekIndex) ?: return@withLock
            // Padding slots have empty ids, so the range covers only real days. The oldest week,
            // four blanks then three dates, requests just those three dates.
            val validDays = week.days.filter { it.id.isNotEmpty() }
            if (validDays.isEmpty()) return@withLock

            val from = validDays.first().id
            val to = validDays.last().id

            // Exceptions from the data source become null and are handled like an unsuccessful
            // response.
            val result = runCatching {
                remoteDataSource.getHardwareReports(kind.key, from, to)
            }.getOrNull()

            // 异步返回后再次检查版本，防止用户切换后数据污染
            if (deviceState.version != version) return@withLock
            // A non-success result or a missing payload yields null.
            val response = result?.takeIf { it.success() }?.responseData() as GetHardwareReportsResponse?
            if (response == null) {
                // Removing the index lets a later loadWeek retry this week. refreshState then
                // shows NO_DATA unless the day is cached.
                deviceState.pendingWeeks.remove(weekIndex)
                refreshState(kind)
                return@withLock
            }
            // The week also stays in pendingWeeks, so it is not fetched again until
            // resetToYesterday or a reset clears it.
            deviceState.loadedWeeks.add(weekIndex)
            response.days.orEmpty().forEach { day ->
                day.date?.let { deviceState.days[it] = day }
            }
            refreshState(kind)
        }
    }

    private suspend fun loadSelectedDay(kind: DeviceKind) {
        val deviceState = getState(kind)
        val version = deviceState.version
        // Reads the day selected at poll time, so polling follows date changes.
        val date = deviceState.uiState.value.selectedDateId
        if (date.isEmpty()) return
        if (!AccountApiRouter.hasLogin()) return
        // Runs outside the mutex and fetches only the selected date, as a range from that date to
        // itself.
        val result = runCatching {
            remoteDataSource.getHardwareReports(kind.key, date, date)
        }.getOrNull()

        // 异步返回后检查版本
        if (deviceState.version != version) return
        val response = result?.takeIf { it.success() }?.responseData() as GetHardwareReportsResponse? ?: return

        // Only the entry for the requested date is used. If it is absent, the cache keeps any
        // older entry for that date.
        val day = response.days.orEmpty().firstOrNull { it.date == date }
        if (day != null) deviceState.days[date] = day
        refreshState(kind)
    }

    private suspend fun loadWearRecord(
        kind: DeviceKind,
        date: String,
        flow: MutableStateFlow<WearRecordUiState>
    ) {
        val deviceState = getState(kind)
        val version = deviceState.version
        // A cached day is served without a request, so this method does not refetch a date that is
        // already cached.
        deviceState.days[date]?.let {
            flow.value = buildWearRecordState(it, kind, date)
            return
        }
        if (!AccountApiRouter.hasLogin()) return

        val result = runCatching {
            remoteDataSource.getHardwareReports(kind.key, date, date)
        }.getOrNull()

        // 异步返回后检查版本
        if (deviceState.version != version) return
        val response = result?.takeIf { it.success() }?.responseData() as GetHardwareReportsResponse? ?: return

        // The first returned day is used and cached under its own date. A null day sets the flow
        // to the empty record state.
        val day = response.days.orEmpty().firstOrNull()
        if (day != null) day.date?.let { deviceState.days[it] = day }
        flow.value = buildWearRecordState(day, kind, date)
    }

    // ===== 日历 =====

    private fun buildWeeks(today: LocalDate): List<ReportWeek> {
        // HISTORY_DAYS 30 gives 31 dates counting back from the given day. chunked(7) groups them
        // newest first into 7, 7, 7, 7 and 3, and the outer reversed() puts the oldest group
        // first.
        return (0..HISTORY_DAYS)
            .map { today.minusDays(it.toLong()) }
            .chunked(7)
            .reversed()
            .map { range ->
                val sorted = range.reversed()
                // Each group is turned ascending and, if short, front-padded with unselectable
                // empty days. The oldest week becomes four blanks then three dates, and the last
                // week ends on the given day.
                val days = buildList {
                    repeat(7 - sorted.size) { add(ReportDay(id = "", isSelectable = false)) }
                    sorted.forEach { date ->
                        add(
                            ReportDay(
                                id = date.format(isoDateFormatter),
                                dayOfMonth = date.dayOfMonth,
                                weekdayCn = weekdayLabel(date),
                                isYesterday = date == today,
                                isSelectable = true
                            )
                        )
                    }
                }
                // The title follows the week's last real day, so a week spanning two months takes
                // the later month.
                ReportWeek(title = monthLabel(days), days = days)
            }
    }

    // ===== 折线数据 =====

    private fun buildTrendSeries(list: List<GetHardwareReportsResponse.Hour>?): List<ReportTrendSeries> = listOf(
        ReportTrendSeries("综合", buildHourlySeries(list) { it.score }),
        ReportTrendSeries("专注", buildHourlySeries(list) { it.findMetricValue("focus") }),
        ReportTrendSeries("焦虑", buildHourlySeries(list) { it.findMetricValue("anxiety") }),
        ReportTrendSeries("放松", buildHourlySeries(list) { it.findMetricValue("relaxation") }),
        ReportTrendSeries("警觉", buildHourlySeries(list) { it.findMetricValue("sensitivity") }),
    )

    private fun buildWearLevels(list: List<GetHardwareReportsResponse.WearSession>?): List<ReportWearLevel> {
        // One slot per hour of the day, all NONE until a session covers them.
        val levels = MutableList(24) { ReportWearLevel.NONE }
        list.orEmpty().forEach { session ->
            val start = session.startTime?.substringBefore(':')?.toIntOrNull() ?: return@forEach
            // Only the text before the first colon is read as the hour. A missing or unparsable
            // end falls back to the start hour.
            val end = session.endTime?.substringBefore(':')?.toIntOrNull() ?: start
            // An end not after the start marks only the start hour. For example, 22:00 to 01:00
            // marks hour 22 and 09:10 to 09:50 marks hour 9, while 09:30 to 11:15 marks hours 9
            // and 10.
            val normalizedEnd = if (end > start) end else start + 1
            val hourEnd = normalizedEnd.coerceAtMost(24)
            for (hour in start until hourEnd) {
                // Hours outside 0..23 are skipped, so a bad start value cannot index past the
                // list.
                if (hour in 0..23) levels[hour] = ReportWearLevel.SOLID
            }
        }
        return levels
    }

    private fun buildHourlySeries(
        list: List<GetHardwareReportsResponse.Hour>?,
        value: (GetHardwareReportsResponse.Hour) -> Int?
    ): List<Int?> = Array<Int?>(24) { null }.also { result ->
        list.orEmpty().forEach { hour ->
            val index = hour.hour ?: return@forEach
            // Hours outside 0..23 are ignored. A repeated hour keeps the last value seen.
            if (index !in result.indices) return@forEach
            result[index] = value(hour)
        }
    }.toList()

    private fun buildMetrics(list: List<GetHardwareReportsResponse.Metric>?): List<ReportMetric> {
        if (list.isNullOrEmpty()) return emptyList()
        // associateBy keeps the last metric when a key repeats.
        val metricsMap = list.associateBy { it.key }
        // This list fixes the output order. Keys missing from the response are skipped, so fewer
        // than four metrics may come back.
        return listOf("sensitivity", "relaxation", "anxiety", "focus").mapNotNull { key ->
            val metric = metricsMap[key] ?: return@mapNotNull null
            ReportMetric(metric.name.orEmpty(), metric.value ?: 0)
        }
    }

    // ===== 工具函数 =====

    private fun GetHardwareReportsResponse.Hour.findMetricValue(key: String): Int? =
        metrics.orEmpty().firstOrNull { it.key == key }?.value

    private fun formatAverageWearTime(totalSeconds: Int, wearCount: Int): Pair<String, String> {
        if (wearCount <= 0 || totalSeconds <= 0) return "0" to "小时"
        // Float division comes before rounding. 4500 seconds over 2 wears averages 2250 s, which
        // gives 38 minutes; 9000 over 2 averages 4500 s, which rounds to 1 hour.
        val avgSeconds = totalSeconds / wearCount.toFloat()
        return if (avgSeconds >= 3600) {
            ((avgSeconds / 3600f).roundToInt()).toString() to "小时"
        } else {
            (max(1, (avgSeconds / 60f).roundToInt())).toString() to "分钟"
        }
    }

    private fun splitDuration(seconds: Int): Pair<String, String> = when {
        // Whole hours are floored here, unlike the rounded average: 5400 seconds shows 1 hour.
        // Below an hour, minutes are rounded with a floor of 1, so 90 seconds shows 2 minutes and
        // any positive value under 90 shows 1 minute.
        seconds >= 3600 -> (seconds / 3600).toString() to "小时"
        seconds > 0 -> (max(1, (seconds / 60f).roundToInt())).toString() to "分钟"
        else -> "0" to "小时"
    }

    private fun formatDurationText(seconds: Int?): String {
        if (seconds == null || seconds <= 0) return ""
        // Seconds are floored to whole minutes: 3660 gives 1 hour 1 minute, and 7200 gives 2
        // hours.
        val minutes = seconds / 60
        val hours = minutes / 60
        val remainder = minutes % 60
        return when {
            hours > 0 && remainder > 0 -> "${hours}小时${remainder}分钟"
            hours > 0 -> "${hours}小时"
            else -> "${remainder}分钟"
        }
    }

    private fun formatGeneratedAt(generatedAt: String?): String {
        // Only the text before the first space is parsed as an ISO date, so a trailing time part
        // is ignored. Blank, missing or unparsable input yields an empty string.
        val date = generatedAt?.takeIf { it.isNotBlank() }?.substringBefore(' ') ?: return ""
        return runCatching {
            val parsed = LocalDate.parse(date, isoDateFormatter)
            "${parsed.year}年${parsed.monthValue}月${parsed.dayOfMonth}日生成"
        }.getOrElse { "" }
    }

    private fun monthLabel(days: List<ReportDay>): String {
        val date = days.lastOrNull { it.id.isNotEmpty() }?.id ?: return ""
        return runCatching {
            LocalDate.parse(date, isoDateFormatter).let { "${it.year}年${it.monthValue}月" }
        }.getOrDefault("")
    }

    /**
     * dayOfWeek.value runs from 1 for Monday to 7 for Sunday, which maps to indices 0 to 6.
     */
    private fun weekdayLabel(date: LocalDate): String =
        weekdayNames[date.dayOfWeek.value - 1]

    private companion object {
        /**
         * Counted inclusively back from yesterday, which gives 31 days in the calendar.
         */
        const val HISTORY_DAYS = 30
        const val RECOMMEND_BADGE_TEXT = "为你推荐 · 给自己一段放松时间"
        const val GENERATING_POLL_INTERVAL_MS = 10 * 1000L
        /**
         * Yesterday is always computed in this fixed zone, whatever the device's time zone.
         */
        val zone = ZoneId.of("Asia/Shanghai")
        val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        val weekdayNames = arrayOf("一", "二", "三", "四", "五", "六", "日")
    }
}

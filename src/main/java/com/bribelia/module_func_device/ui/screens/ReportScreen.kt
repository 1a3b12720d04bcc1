/*
 * Renders the daily report page: a fixed title bar and week calendar on top, then a body chosen
 * from the report status. A successful report with content shows a lazy list of up to seven cards.
 * Each card plays a staggered fade-and-rise entrance that restarts when the selected date changes.
 * Calendar taps, week page changes, back presses and the wear card's click are passed up through
 * callbacks, and the screen keeps no state of its own apart from animation progress. Preview
 * functions at the end build static sample state for the success, no-data and generating bodies.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_business_base.compose_widget.rememberRevealProgress
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.ui.components.report.ReportAdjustmentCard
import com.bribelia.module_func_device.ui.components.report.ReportCalendar
import com.bribelia.module_func_device.ui.components.report.ReportComprehensiveCard
import com.bribelia.module_func_device.ui.components.report.ReportEmptyState
import com.bribelia.module_func_device.ui.components.report.ReportFooter
import com.bribelia.module_func_device.ui.components.report.ReportPeriodFindingsCard
import com.bribelia.module_func_device.ui.components.report.ReportTodayStatusCard
import com.bribelia.module_func_device.ui.components.report.ReportTrendCard
import com.bribelia.module_func_device.ui.components.report.ReportWearTimeCard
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

/**
 * 日报页面：标题栏 + 周日历，下方按报告状态显示报告卡片列表、加载中、生成中或无数据状态。
 */
@Composable
fun ReportScreen(
    report: ReportUiState,
    onSelectDate: (String) -> Unit,
    onLoadWeek: (Int) -> Unit,
    onBack: () -> Unit,
    onViewWearDetail: () -> Unit,
) {
    // Read once and shared by the page background and the loading indicator, so both follow the
    // active theme.
    val colors = MaterialTheme.colorScheme

    // Every body branch below uses weight(1f), so it takes exactly the height left under the title
    // bar and calendar, which therefore never scroll away with the cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.colorFFF3F5F4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SimpleTitleBar(title = "我的报告", onBackClick = onBack)
        // The calendar gets every week and the selected id, and reports date picks as the id
        // string and page changes as an Int to onLoadWeek. It stays interactive in every status,
        // so the user can change date while a report is loading or being generated.
        ReportCalendar(
            weeks = report.weeks,
            selectedDateId = report.selectedDateId,
            onDateSelected = onSelectDate,
            onPageChange = onLoadWeek,
        )
        when (report.status) {
            ReportStatus.SUCCESS -> {
                val content = report.content
                // A SUCCESS status without content falls back to the same no-data empty state
                // rather than rendering an empty list.
                if (content == null) {
                    NoDataEmptyState(report.kind)
                } else {
                    // Only this list scrolls. navigationBarsPadding keeps the last card clear of
                    // the system navigation bar, contentPadding adds 16dp around the list and
                    // spacedBy puts 16dp between cards.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .navigationBarsPadding(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Each card has a fixed string key, so LazyColumn keeps per-item state
                        // stable when the optional findings or adjustment cards appear or vanish.
                        // The index passed to ReportCardEntrance is tied to the card, not its list
                        // position. With no findings, the adjustment card still starts at 5 × 50 =
                        // 250ms, which leaves a 100ms gap after the wear card at 150ms.
                        item(key = "comprehensive") {
                            // All cards share selectedDateId as their animation key, so choosing
                            // another date restarts the whole staggered sequence together.
                            ReportCardEntrance(key = report.selectedDateId, index = 0) {
                                ReportComprehensiveCard(
                                    percent = content.surpassPercent,
                                    summaryText = content.summaryText,
                                )
                            }
                        }
                        item(key = "today") {
                            ReportCardEntrance(key = report.selectedDateId, index = 1) {
                                ReportTodayStatusCard(
                                    score = content.todayScore,
                                    metrics = content.metrics,
                                )
                            }
                        }
                        item(key = "trend") {
                            ReportCardEntrance(key = report.selectedDateId, index = 2) {
                                ReportTrendCard(series = content.trendSeries)
                            }
                        }
                        item(key = "wear") {
                            ReportCardEntrance(key = report.selectedDateId, index = 3) {
                                // This is the only card wired to a caller callback. Tapping it
                                // runs onViewWearDetail with no arguments, and the caller decides
                                // what to show.
                                ReportWearTimeCard(
                                    wearDurationValue = content.wearDurationValue,
                                    wearDurationUnit = content.wearDurationUnit,
                                    wearCount = content.wearTimes,
                                    wearSegments = content.wearSegments,
                                    onClick = onViewWearDetail,
                                )
                            }
                        }
                        // The findings card is left out entirely when the list is empty, rather
                        // than drawn as an empty card.
                        if (content.findings.isNotEmpty()) {
                            item(key = "findings") {
                                ReportCardEntrance(key = report.selectedDateId, index = 4) {
                                    ReportPeriodFindingsCard(findings = content.findings)
                                }
                            }
                        }
                        // The card appears if either part exists. It can therefore receive an
                        // empty adjustments list together with a non-null recommendation, or
                        // adjustments with a null recommendation.
                        if (content.adjustments.isNotEmpty() || content.recommendation != null) {
                            item(key = "adjustment") {
                                ReportCardEntrance(key = report.selectedDateId, index = 5) {
                                    // The click does nothing when the recommendation, its goto or
                                    // the goto string is null or empty. Otherwise the goto string
                                    // is handed unchanged to AppGotoHelper.handleGoto.
                                    ReportAdjustmentCard(
                                        adjustments = content.adjustments,
                                        recommendation = content.recommendation,
                                        onClick = {
                                            content.recommendation?.goto
                                                ?.takeIf { it.isNotEmpty() }
                                                ?.let { AppGotoHelper.handleGoto(it) }
                                        },
                                    )
                                }
                            }
                        }
                        // The footer is always the last item and always shows generatedAt whenever
                        // content is present.
                        item(key = "footer") {
                            ReportCardEntrance(key = report.selectedDateId, index = 6) {
                                ReportFooter(generatedAt = content.generatedAt)
                            }
                        }
                    }
                }
            }

            // The loading body fills the same weighted region as the list and centers a 32dp
            // spinner with a 3dp stroke in the theme's primary color.
            ReportStatus.LOADING -> {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = colors.primary,
                        strokeWidth = 3.dp,
                    )
                }
            }

            // The generating body uses its own image and fixed text. Its second line points the
            // user to other dates, which the still-active calendar allows.
            ReportStatus.GENERATING -> {
                ReportEmptyState(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    imageRes = R.drawable.report_generating,
                    title = "日报生成中，请稍后查看",
                    lines = listOf("正在整理当日检测数据", "您也可以先查看其他日期的报告"),
                )
            }

            // NO_DATA shares its visuals with the SUCCESS-without-content case above.
            ReportStatus.NO_DATA -> {
                NoDataEmptyState(report.kind)
            }
        }
    }
}

/**
 * Declared on ColumnScope so it can use weight(1f), which means it can only be called inside a
 * Column. HEADPHONE gets the headphone illustration, and every other DeviceKind, including
 * GLASSES, falls through to the glasses illustration.
 */
@Composable
private fun ColumnScope.NoDataEmptyState(kind: DeviceKind) {
    ReportEmptyState(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .navigationBarsPadding(),
        imageRes = when (kind) {
            DeviceKind.HEADPHONE -> R.drawable.report_empty_headphone
            else -> R.drawable.report_empty_glasses
        },
        title = "当日暂无佩戴记录",
        lines = listOf("这一天尚未记录到设备佩戴数据", "您可切换其他日期查看"),
    )
}

/**
 * Each card animates for 400ms, and each index starts 50ms after the previous one. The footer at
 * index 6 therefore starts at 300ms and settles at 700ms after the key changes.
 */
private const val revealDurationMs = 400
private const val revealStaggerMs = 50
/**
 * The control points rise steeply at the start and flatten long before the end. Most of the fade
 * and lift happens early, and the card eases gently into place.
 */
private val revealEasing = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)

// 卡片入场动画：按 index 错开延迟，淡入并从下方 16dp 上移；key 变化时重新播放。
@Composable
private fun ReportCardEntrance(
    key: Any,
    index: Int,
    content: @Composable () -> Unit,
) {
    // The delay grows with the index, for example 0ms for the comprehensive card and 150ms for the
    // wear card. Because the same key is passed for every card, they all restart together.
    val progress = rememberRevealProgress(
        key = key,
        durationMs = revealDurationMs,
        easing = revealEasing,
        delay = index * revealStaggerMs,
    )
    Box(
        modifier = Modifier.graphicsLayer {
            alpha = progress.value
            // At progress 0 the card is transparent and drawn 16dp lower. At 0.5 it is half opaque
            // and 8dp lower, and at 1 it is fully visible in place. translationY only moves the
            // drawing, so the list's layout and spacing never shift while cards animate.
            translationY = (1f - progress.value) * 16.dp.toPx()
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * This preview shows the success body with every optional card present. Its tall height lets the
 * lazy list compose all seven cards at once.
 */
@DevicePreviews
@Composable
@Preview(name = "整页 360×2000", widthDp = 360, heightDp = 1800, showBackground = true)
private fun ReportScreenPreview() {
    AppTheme {
        ReportScreen(
            report = createUiState(ReportStatus.SUCCESS),
            onSelectDate = {},
            onLoadWeek = {},
            onBack = {},
            onViewWearDetail = {},
        )
    }
}

/**
 * With NO_DATA the sample has null content and kind GLASSES, so this preview shows the glasses
 * empty-state illustration.
 */
@DevicePreviews
@Composable
@Preview(name = "整页 360×2000", widthDp = 360, heightDp = 1080, showBackground = true)
private fun ReportScreenNoDataPreview() {
    AppTheme {
        ReportScreen(
            report = createUiState(ReportStatus.NO_DATA),
            onSelectDate = {},
            onLoadWeek = {},
            onBack = {},
            onViewWearDetail = {},
        )
    }
}

/**
 * The generating preview has no content, so it exercises only the generating empty state below the
 * calendar.
 */
@DevicePreviews
@Composable
@Preview(name = "整页 360×2000", widthDp = 360, heightDp = 1800, showBackground = true)
private fun ReportScreenGeneratingPreview() {
    AppTheme {
        ReportScreen(
            report = createUiState(ReportStatus.GENERATING),
            onSelectDate = {},
            onLoadWeek = {},
            onBack = {},
            onViewWearDetail = {},
        )
    }
}

// 预览用的静态示例数据。
private fun createUiState(
    status: ReportStatus,
): ReportUiState = sampleUiState(status)

/**
 * Content is built only for SUCCESS and is null for every other status, which mirrors what each
 * screen branch reads. selectedDateId matches the one day marked isSelected in sampleWeeks, so the
 * calendar highlight and the report agree.
 */
private fun sampleUiState(status: ReportStatus): ReportUiState {
    val showContent = status == ReportStatus.SUCCESS
    return ReportUiState(
        kind = DeviceKind.GLASSES,
        status = status,
        weeks = sampleWeeks(),
        selectedDateId = "2026-11-03",
        content = if (showContent) sampleContent() else null,
    )
}

/**
 * The sample has two weeks of seven days each. Each ReportDay gets a date id, a day-of-month
 * number and a weekday label, and every day is selectable. Only the final day is flagged
 * isYesterday and isSelected.
 */
private fun sampleWeeks(): List<ReportWeek> {
    return listOf(
        ReportWeek(
            title = "2026年10月",
            days = listOf(
                ReportDay("2026-10-21", 21, "三", isSelectable = true),
                ReportDay("2026-10-22", 22, "四", isSelectable = true),
                ReportDay("2026-10-23", 23, "五", isSelectable = true),
                ReportDay("2026-10-24", 24, "六", isSelectable = true),
                ReportDay("2026-10-25", 25, "日", isSelectable = true),
                ReportDay("2026-10-26", 26, "一", isSelectable = true),
                ReportDay("2026-10-27", 27, "二", isSelectable = true),
            ),
        ),
        ReportWeek(
            title = "2026年11月",
            days = listOf(
                ReportDay("2026-10-28", 28, "三", isSelectable = true),
                ReportDay("2026-10-29", 29, "四", isSelectable = true),
                ReportDay("2026-10-30", 30, "五", isSelectable = true),
                ReportDay("2026-10-31", 31, "六", isSelectable = true),
                ReportDay("2026-11-01", 1, "日", isSelectable = true),
                ReportDay("2026-11-02", 2, "一", isSelectable = true),
                ReportDay("2026-11-03", 3, "二", isSelectable = true, isYesterday = true, isSelected = true),
            ),
        ),
    )
}

/**
 * Because the sample has non-empty findings, two adjustments and a recommendation, all seven cards
 * render. Each trend series holds 24 values, and the first includes null entries, which the
 * ReportTrendSeries type accepts. wearSegments also has 24 entries, and its six SOLID entries form
 * three separate runs, consistent with wearDurationValue "6" and wearTimes 3.
 */
private fun sampleContent(): ReportContent {
    return ReportContent(
        surpassPercent = 80,
        summaryText = "在有效监测时段中，您的整体表现较好。上午的专注评分较高。下午放松评分有所降低，疲劳评分上升。可以在任务之间留一点休息时间，让投入与放松都有空间。",
        todayScore = 89,
        metrics = listOf(
            ReportMetric("警觉值", 66),
            ReportMetric("放松值", 30),
            ReportMetric("焦虑值", 90),
            ReportMetric("专注值", 87),
        ),
        trendSeries = listOf(
            ReportTrendSeries(
                label = "综合",
                values = listOf(100, 71, 55, null, 67, 85, 48, null, null, null, 80, 89, 95, 75, null, null, null, 89, 100, 83, null, null, null, 100),
            ),
            ReportTrendSeries(
                label = "专注",
                values = listOf(82, 90, 74, 66, 58, 88, 92, 71, 63, 55, 77, 85, 90, 80, 72, 61, 53, 78, 86, 91, 69, 60, 52, 81),
            ),
            ReportTrendSeries(
                label = "焦虑",
                values = listOf(30, 26, 22, 18, 20, 33, 41, 38, 35, 29, 24, 27, 36, 44, 40, 33, 28, 25, 31, 39, 43, 37, 30, 28),
            ),
            ReportTrendSeries(
                label = "放松",
                values = listOf(55, 60, 58, 62, 66, 61, 54, 48, 45, 50, 57, 63, 60, 52, 47, 51, 58, 64, 61, 55, 49, 53, 59, 62),
            ),
            ReportTrendSeries(
                label = "警觉",
                values = listOf(40, 38, 42, 46, 50, 44, 39, 35, 33, 37, 41, 47, 45, 40, 36, 34, 38, 43, 48, 46, 41, 37, 35, 39),
            ),
        ),
        wearDurationValue = "6",
        wearDurationUnit = "小时",
        wearTimes = 3,
        wearSegments = listOf(
            ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE,
            ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE,
            ReportWearLevel.NONE, ReportWearLevel.SOLID, ReportWearLevel.SOLID, ReportWearLevel.SOLID,
            ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.SOLID, ReportWearLevel.SOLID,
            ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.SOLID,
            ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE,
        ),
        findings = listOf(
            ReportFinding(
                time = "09:00-12:00",
                title = "上午表现较突出",
                description = "这一时段珍贵评分较高，是当日较突出的表现。",
            ),
            ReportFinding(
                time = "14:00-16:00",
                title = "午后评分有所回落",
                description = "与上午相比评分较低，可结合当时的实际感受回顾。",
            ),
            ReportFinding(
                time = "18:00-19:00",
                title = "傍晚评分回升",
                description = "与午后相比评分回升，单日数据不用于判断长期规律。",
            ),
        ),
        adjustments = listOf(
            ReportAdjustment(
                title = "在任务间隙，留一点空白",
                description = "下午的疲劳评分较高。完成一件事后，可以先停一停，在根据自己的感受安排下一项。",
            ),
            ReportAdjustment(
                title = "回顾上午，找到适合自己的节奏",
                description = "上午的专注评分较高，可以回想当时的任务与环境，留意哪些安排更适合自己。",
            ),
        ),
        recommendation = ReportRecommendation(
            badgeText = "为你推荐 · 给自己一段放松时间",
            title = "听一段白噪音",
            description = "挑一种喜欢的声音，给自己几分钟安静时间",
        ),
        generatedAt = "2026年10月30日生成",
    )
}

/*
 * Converts the home-page network response into the UI models that the Today state is built from.
 * toTodayUiState is the entry point. It reads the first index component and hands the metric,
 * entry and recommend lists to their own extension mappers. Missing values become empty strings,
 * zero, false or empty lists, so the mapped fields carry defaults instead of nulls, apart from
 * assessGoto.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeResponse

/**
 * Fixes the order of the rings: toMindRings emits rings in this order and drops any response
 * metric whose key is not listed here.
 */
internal val metricKeys = listOf("emotion", "focus", "sleep", "heart_rate", "brain_fatigue", "vitality")

/**
 * toMindRings looks up each ring's color list here by metric key.
 */
internal val colorsByMetricKey = mapOf(
    "emotion" to listOf(0xFFFE7A60L, 0xFFFD5E46L, 0xFFFFA68BL),
    "focus" to listOf(0xFF4DC9FFL, 0xFF4281FFL, 0xFF5CC0FFL),
    "sleep" to listOf(0xFFB068FFL, 0xFFAF4FFFL, 0xFFB18FFFL),
    "heart_rate" to listOf(0xFF18CEAEL, 0xFF00C49AL, 0xFF40DFCFL),
    "brain_fatigue" to listOf(0xFFF0A142L, 0xFFE78D21L, 0xFFFFC177L),
    "vitality" to listOf(0xFF2BCB74L, 0xFF14C564L, 0xFF52D68EL)
)

internal val defaultMetricColors = listOf(0xFF64D2FFL)
/**
 * These lists repeat by position, so the fourth recommend entry (index 3) takes index 3 % 3 = 0
 * and gets the first color again.
 */
internal val tagColors = listOf(0xFF277DDEL, 0xFF00C2A1L, 0xFFF2A65AL)
internal val iconColors = listOf(0xFF7D6BEAL, 0xFF45D08CL, 0xFFF89E44L)

/**
 * Adds a sign only for positive values: 5 gives "+5%", -5 gives "-5%" and 0 gives "0%".
 */
internal fun formatSignedPercent(value: Int): String {
    return buildString {
        if (value > 0) append("+")
        append(value)
        append("%")
    }
}

/**
 * Sorting by the nullable sortOrder puts components without one first, and those use their
 * position after sorting as id.
 */
internal fun List<GetHomeResponse.RecommendComponent>.toRecommendEntries(): List<RecommendEntry> =
    sortedBy { it.sortOrder }
        .mapIndexed { index, component ->
            val data = component.componentData
            RecommendEntry(
                id = component.sortOrder ?: index,
                icon = data?.icon.orEmpty(),
                name = data?.text.orEmpty(),
                desc = data?.description.orEmpty(),
                tag = data?.tag.orEmpty(),
                tagColor = tagColors[index % tagColors.size],
                iconColor = iconColors[index % iconColors.size],
                goto = data?.goto.orEmpty()
            )
        }

internal fun List<GetHomeResponse.MetricData>.toMindRings(): List<MindRing> {
    // If a key repeats, associateBy keeps the last metric for that key.
    val metricsMap = associateBy { it.key }
    return metricKeys.mapNotNull { key ->
        val metric = metricsMap[key] ?: return@mapNotNull null
        MindRing(
            key = key,
            label = metric.name.orEmpty(),
            score = metric.score ?: 0,
            colors = colorsByMetricKey[key] ?: defaultMetricColors,
            source = metric.sourceText.orEmpty(),
            hasData = metric.hasData ?: false,
            assessGoto = metric.assessGoto
        )
    }
}

/**
 * Uses the same ordering and id fallback as toRecommendEntries, but assigns no colors.
 */
internal fun List<GetHomeResponse.EntryComponent>.toServiceEntries(): List<ServiceEntry> =
    sortedBy { it.sortOrder }.mapIndexed { index, component ->
        val data = component.componentData
        ServiceEntry(
            id = component.sortOrder ?: index,
            entryKey = data?.entryKey.orEmpty(),
            icon = data?.icon.orEmpty(),
            name = data?.text.orEmpty(),
            goto = data?.goto.orEmpty()
        )
    }

internal fun GetHomeResponse.toTodayUiState(): TodayUiState {
    // Only the first index component is read, and any later ones are ignored.
    val soulIndex = index?.components?.firstOrNull()?.componentData
    val entryItems = entries?.components?.toServiceEntries() ?: emptyList()
    val overall = soulIndex?.totalScore ?: 0
    // An explicit hasData flag wins; without it, data counts as present whenever totalScore is
    // non-null.
    val hasData = soulIndex?.hasData ?: (soulIndex?.totalScore != null)
    // toInt drops any fraction toward zero, so 12.7 shows as "+12%". A missing trend gives an
    // empty string, not "0%".
    val trendText = soulIndex?.trendPercent?.let { formatSignedPercent(it.toInt()) }.orEmpty()
    val trendPercent = soulIndex?.trendPercent?.toInt() ?: 0
    val mindSubtitle = soulIndex?.subtitle.orEmpty()
    // Stays empty when exceedPercent is missing; otherwise the truncated percent is placed inside
    // the label.
    val percentText = soulIndex?.exceedPercent?.let { "已超过${it.toInt()}%的用户" }.orEmpty()

    return TodayUiState(
        serviceGrid = entryItems,
        mindOverall = overall,
        mindHasData = hasData,
        mindTrend = trendText,
        mindTrendPercent = trendPercent,
        mindSubtitle = mindSubtitle,
        mindPercentText = percentText,
        rings = soulIndex?.metrics?.toMindRings() ?: emptyList(),
        brainwave = BrainwaveStatus(),
        todayRecs = recommends?.components?.toRecommendEntries() ?: emptyList()
    )
}

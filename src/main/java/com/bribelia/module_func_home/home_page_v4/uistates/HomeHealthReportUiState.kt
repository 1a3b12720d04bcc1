/*
 * Turns a home index metric response into the report UI state for one metric key. The score picks
 * a ReportLevel, and the level supplies the palette and a fallback status text. A fixed scale row
 * is placed before the hardware source rows, whose actions depend on the connected keys. Recommend
 * components become entries ordered by sortOrder, with cycling colours.
 * emptyHomeHealthReportUiState runs the same conversion on a response with both fields null,
 * giving score 0, level BAD and the default headphone and glasses rows.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeIndexMetricResponse

data class HomeHealthReportUiState(
    val key: String,
    val name: String,
    val score: Int,
    val scoreColor: Long,
    val statusText: String,
    val statusTextColor: Long,
    val statusBgColor: Long,
    val sources: List<ReportSourceItem>,
    val assessGoto: String,
    val footer: String,
    val description: String,
    val recommends: List<RecommendEntry>
)

/** Report level by score: 70 and up GOOD, 40 to 69 NORMAL, below 40 BAD. */
enum class ReportLevel { GOOD, NORMAL, BAD }

/** Score colour, status text colour and status background colour of a report level. */
data class ReportPalette(val scoreColor: Long, val statusTextColor: Long, val statusBgColor: Long)


/**
 * reportMetricName looks keys up here and returns an empty string for any key not listed.
 */
internal val metricNames = mapOf(
    "emotion" to "情绪", "focus" to "专注", "sleep" to "睡眠",
    "heart_rate" to "心率", "brain_fatigue" to "脑疲劳度", "vitality" to "活力",
)
internal const val reportMethodology = "基于量表&智能硬件交叉验证"
internal val hardwareNames = mapOf("glasses" to "智能眼镜", "headphone" to "智能耳机")
/**
 * Indexed by entry position modulo the list size, so a fourth recommend entry reuses the first
 * colour.
 */
internal val recommendColors = listOf(0xFF0277DE, 0xFF00C2A1, 0xFFF2A65A)
internal val recommendTints = listOf(0xFF7D6BEA, 0xFF45D08C, 0xFFF89E44)

/**
 * Passing connectedKeys still matters for empty data, because it decides whether the default rows
 * show CONNECT or CONNECTED.
 */
fun emptyHomeHealthReportUiState(key: String, connectedKeys: Set<String> = emptySet()) =
    GetHomeIndexMetricResponse(null, null).toHomeHealthReportUiState(key, connectedKeys)

private fun ReportLevel.description() = when (this) {
    ReportLevel.GOOD -> "状态良好，心情愉悦"
    ReportLevel.NORMAL -> "状态平稳，节奏适中"
    ReportLevel.BAD -> "状态偏低，建议休息"
}

// Score color, status text color and translucent status background per level
private fun ReportLevel.palette() = when (this) {
    ReportLevel.GOOD -> ReportPalette(0xFF00C2A1, 0xFF13C8C2, 0x261ED4CD)
    ReportLevel.NORMAL -> ReportPalette(0xFF5662CB, 0xFF5662CB, 0x265662CB)
    ReportLevel.BAD -> ReportPalette(0xFFFF752B, 0xFFE27033, 0x26FF752B)
}

/**
 * The checks run in order, so an unconnected or missing key gives CONNECT even when a score
 * exists. For example, "glasses" with score 80 that is not in connectedKeys gives CONNECT. Only a
 * connected key with a score gives DETAIL.
 */
private fun sourceAction(hardwareKey: String?, hardwareScore: Int?, connectedKeys: Set<String>) = when {
    hardwareKey == null || hardwareKey !in connectedKeys -> ReportSourceAction.CONNECT
    hardwareScore != null -> ReportSourceAction.DETAIL
    else -> ReportSourceAction.CONNECTED
}

private fun buildSourceItems(metric: GetHomeIndexMetricResponse.Metric?, connectedKeys: Set<String>): List<ReportSourceItem> {
    val sourceHardwares = metric?.hardwares.orEmpty()
    // A null metric or an empty hardwares list falls back to two fixed rows. The headphone row
    // takes the metric-level score and time label, and the glasses row never has a value.
    return if (sourceHardwares.isNotEmpty()) {
        sourceHardwares.map { metricHardware ->
            val score = metricHardware.hardwareScore
            ReportSourceItem(
                iconKey = metricHardware.key.orEmpty(),
                name = metricHardware.name?.takeIf(String::isNotBlank)
                    ?: hardwareNames[metricHardware.key] ?: "智能硬件",
                value = score?.let { "$it/100" },
                date = metricHardware.hardwareTimeLabel?.takeIf(String::isNotBlank),
                action = sourceAction(metricHardware.key, score, connectedKeys),
            )
        }
    } else {
        val score = metric?.hardwareScore
        listOf(
            ReportSourceItem("headphone", "智能耳机",
                value = score?.let { "$it/100" },
                date = metric?.hardwareTimeLabel?.takeIf(String::isNotBlank),
                action = sourceAction("headphone", score, connectedKeys),
            ),
            ReportSourceItem("glasses", "智能眼镜",
                value = null,
                date = null,
                action = sourceAction("glasses", null, connectedKeys),
            ),
        )
    }
}

/**
 * sortedBy puts components with a null sortOrder first. Colours follow the position after sorting.
 */
private fun toRecommendEntries(components: List<GetHomeIndexMetricResponse.RecommendComponent>): List<RecommendEntry> =
    components.sortedBy { it.sortOrder }.mapIndexed { index, component ->
        val data = component.componentData
        RecommendEntry(
            id = component.sortOrder ?: index,
            icon = data?.icon.orEmpty(), name = data?.text.orEmpty(),
            desc = data?.description.orEmpty(), tag = data?.tag.orEmpty(),
            tagColor = recommendColors[index % recommendColors.size],
            iconColor = recommendTints[index % recommendTints.size],
            goto = data?.goto.orEmpty(),
        )
    }

fun reportMetricName(key: String): String = metricNames[key] ?: ""

fun GetHomeIndexMetricResponse.toHomeHealthReportUiState(
    key: String, connectedKeys: Set<String> = emptySet(),
): HomeHealthReportUiState {
    val metric = metric
    val score = metric?.score ?: 0
    // A score of 70 is GOOD, 69 is NORMAL and 39 is BAD. A missing metric or score counts as 0, so
    // it is BAD.
    val level = when { score >= 70 -> ReportLevel.GOOD; score >= 40 -> ReportLevel.NORMAL; else -> ReportLevel.BAD }
    val palette = level.palette()
    val scaleRaw = metric?.scaleRaw
    val scaleMax = metric?.scaleMax
    // Both parts must be present, otherwise the text is "0/0". For example, 18 and 40 give
    // "18/40".
    val scale = if (scaleRaw != null && scaleMax != null) "$scaleRaw/$scaleMax" else "0/0"
    val metricName = reportMetricName(key)
    // The server status text is used unless it is null or blank, in which case the level's
    // description is used.
    val status = metric?.statusText?.takeIf(String::isNotBlank) ?: level.description()
    val scaleTimeLabel = metric?.scaleTimeLabel?.takeIf(String::isNotBlank) ?: "0"

    return HomeHealthReportUiState(
        key = key,
        name = metricName,
        score = score,
        scoreColor = palette.scoreColor,
        statusText = status,
        statusTextColor = palette.statusTextColor,
        statusBgColor = palette.statusBgColor,
        sources = listOf(
            ReportSourceItem(
                iconKey = "scale",
                name = "量表",
                value = scale,
                date = scaleTimeLabel,
                action = ReportSourceAction.ASSESS,
            )
        ) + buildSourceItems(metric, connectedKeys),
        assessGoto = metric?.assessGoto.orEmpty(),
        footer = reportMethodology,
        description = metric?.statusDescription.orEmpty(),
        recommends = recommends?.components?.let(::toRecommendEntries).orEmpty(),
    )
}

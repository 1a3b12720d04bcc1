/*
 * Builds fixed GetHomeResponse objects for the v4 home page so that screens can be filled without
 * a network call. mockGetHomeResponse is the base case, with data in all three sections.
 * mockGetHomeBackEmptyResponse calls it and returns a copy in which only the metrics listed in
 * hiddenMetricKeys are cleared. mockGetHomeEmptyResponse is built separately: its entries and
 * recommends are null, and its soulIndex has hasData false and no totals. Every call constructs
 * new objects, and the only state shared between the functions is the read-only key set.
 */
package com.bribelia.module_func_home.home_page_v4.data.models

/** 需要隐藏的指标 key（心率、脑疲劳、活力）。 */
private val hiddenMetricKeys = setOf("heart_rate", "brain_fatigue", "vitality")

/**
 * 基于 [mockGetHomeResponse]，将上述指标的 `score` 置空、`visible` 改为 `false`，
 * 其余指标（情绪、专注、睡眠等）保持原状。
 */
fun mockGetHomeBackEmptyResponse(): GetHomeResponse {
    // Builds a fresh full mock on each call, so the copies below never touch an instance that
    // another caller holds. Because the hidden metrics are matched by key, renaming a key in
    // mockGetHomeResponse silently stops it from being hidden here.
    val full = mockGetHomeResponse()
    // If the index section is null there is nothing to clear, so the full response is returned as
    // is. The current base mock always sets index, so this early return only runs if that mock
    // changes.
    val section = full.index ?: return full
    // Only the index section is rebuilt. Data-class copy keeps the same entries and recommends
    // values as the full mock.
    return full.copy(
        index = section.copy(
            components = section.components?.map { component ->
                val data = component.componentData
                // A component without componentData is passed through unchanged. A null metrics
                // list stays null because of the safe-call map.
                if (data != null) {
                    // Only the matching metrics change; totalScore, exceedPercent and the
                    // component-level hasData keep their full-mock values. Metric order is kept.
                    // Traced through the base data: emotion 78, focus 85 and sleep 0 pass
                    // unchanged, while heart_rate 78, brain_fatigue 0 and vitality 78 each become
                    // score null with hasData false.
                    component.copy(
                        componentData = data.copy(
                            metrics = data.metrics?.map { metric ->
                                if (metric.key in hiddenMetricKeys) metric.copy(score = null, hasData = false) else metric
                            },
                        ),
                    )
                } else {
                    // Returned as the same object, not a copy.
                    component
                }
            },
        ),
    )
}

/** 首页 v4：空状态示例 Mock（soulIndexData.visible 为 false，entries 与 recommends 为空）。 */
fun mockGetHomeEmptyResponse(): GetHomeResponse = GetHomeResponse(
    entries = null,
    index = GetHomeResponse.IndexSection(
        components = listOf(
            GetHomeResponse.IndexComponent(
                componentType = "soulIndex",
                componentData = GetHomeResponse.SoulIndexData(
                    hasData = false,
                    exceedPercent = null,
                    trendPercent = null,
                    totalScore = null,
                    subtitle = null,
                    metrics = listOf(
                        GetHomeResponse.MetricData(
                            key = "emotion",
                            name = "情绪",
                            score = 0,
                            sourceText = "量表自评",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "focus",
                            name = "专注",
                            score = 0,
                            sourceText = "专注力量表",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "sleep",
                            name = "睡眠",
                            score = 0,
                            sourceText = "睡眠量表",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "heart_rate",
                            name = "心率",
                            score = 0,
                            sourceText = "手环检测",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "brain_fatigue",
                            name = "脑疲劳度",
                            score = 0,
                            sourceText = "脑电波数据",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "vitality",
                            name = "活力",
                            score = 0,
                            sourceText = "身体状态",
                            hasData = true,
                            assessGoto = "",
                        ),
                    ),
                ),
                sortOrder = null,
            ),
        ),
    ),
    recommends = null,
)

/**
 * Full mock with data in every section. The entries section has eight "entry" components with
 * sortOrder 1 to 8, and only the eighth has a non-null first EntryData argument. The single
 * soulIndex component has totalScore 78, exceedPercent 82 and trendPercent 6. Its six metrics come
 * in the order emotion, heart_rate, focus, brain_fatigue, sleep, vitality, which differs from the
 * order in the empty mock, and every metric has hasData true, including those scored 0. The
 * recommends section has three "recommend" components with sortOrder values 1, 2 and 4.
 */
fun mockGetHomeResponse(): GetHomeResponse = GetHomeResponse(
    entries = GetHomeResponse.EntriesSection(
        components = listOf(
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 1,
                componentData = GetHomeResponse.EntryData(null, "", "心理测评", "assess", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 2,
                componentData = GetHomeResponse.EntryData(null, "", "在线咨询", "consult", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 3,
                componentData = GetHomeResponse.EntryData(null, "", "医生问诊", "doctor_consult", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 4,
                componentData = GetHomeResponse.EntryData(null, "", "知识课堂", "knowledge", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 5,
                componentData = GetHomeResponse.EntryData(null, "", "AI聊愈", "ai_chat", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 6,
                componentData = GetHomeResponse.EntryData(null, "", "家庭管理", "family", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 7,
                componentData = GetHomeResponse.EntryData(null, "", "线下就医", "offline_visit", null),
            ),
            GetHomeResponse.EntryComponent(
                componentType = "entry",
                sortOrder = 8,
                componentData = GetHomeResponse.EntryData("emergency_24h", "", "24h应急", "crisis", null),
            ),
        ),
    ),
    index = GetHomeResponse.IndexSection(
        components = listOf(
            GetHomeResponse.IndexComponent(
                componentType = "soulIndex",
                componentData = GetHomeResponse.SoulIndexData(
                    hasData = true,
                    exceedPercent = 82,
                    trendPercent = 6,
                    totalScore = 78,
                    subtitle = "基于量表评估 · 持续向好",
                    metrics = listOf(
                        GetHomeResponse.MetricData(
                            key = "emotion",
                            name = "情绪",
                            score = 78,
                            sourceText = "量表自评",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "heart_rate",
                            name = "心率",
                            score = 78,
                            sourceText = "手环检测",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "focus",
                            name = "专注",
                            score = 85,
                            sourceText = "专注力量表",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "brain_fatigue",
                            name = "脑疲劳度",
                            score = 0,
                            sourceText = "脑电波数据",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "sleep",
                            name = "睡眠",
                            score = 0,
                            sourceText = "睡眠量表",
                            hasData = true,
                            assessGoto = "",
                        ),
                        GetHomeResponse.MetricData(
                            key = "vitality",
                            name = "活力",
                            score = 78,
                            sourceText = "身体状态",
                            hasData = true,
                            assessGoto = "",
                        ),
                    ),
                ),
                sortOrder = null,
            ),
        ),
    ),
    recommends = GetHomeResponse.RecommendsSection(
        components = listOf(
            GetHomeResponse.RecommendComponent(
                componentType = "recommend",
                sortOrder = 1,
                componentData = GetHomeResponse.RecommendData("", "AI 聊愈", "智能推荐", "今日情绪低落，来聊聊？", null, null),
            ),
            GetHomeResponse.RecommendComponent(
                componentType = "recommend",
                sortOrder = 2,
                componentData = GetHomeResponse.RecommendData("", "正念呼吸", "每日", "10分钟 · 降焦虑", null, null),
            ),
            GetHomeResponse.RecommendComponent(
                componentType = "recommend",
                sortOrder = 4,
                componentData = GetHomeResponse.RecommendData("", "情绪快测", "待完成", "3分钟 · AI语音分析", null, null),
            ),
        ),
    ),
)

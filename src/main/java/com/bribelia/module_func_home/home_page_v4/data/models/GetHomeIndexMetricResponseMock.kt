/*
 * Builds fixed GetHomeIndexMetricResponse values in code, without any network call or JSON
 * parsing. buildMetric turns a score, a status text and overridable defaults into a Metric with a
 * scale reading, two hardware entries and navigation targets. mockGetHomeIndexMetricResponse calls
 * buildMetric with a score of 92 and pairs the result with three recommend cards.
 */
package com.bribelia.module_func_home.home_page_v4.data.models

/**
 * Later defaults read earlier parameters. scaleRaw copies score, and the headphone
 * entry copies hardwareScore and hardwareTimeLabel, so those must stay declared before
 * hardwares. With score = 92 and no overrides, the metric shows 92 of 100, and the
 * headphone value is 75 from "3天前".
 */
fun buildMetric(
    score: Int,
    statusText: String,
    statusDescription: String = "当前情绪状态良好，心境愉悦轻松，积极能量充沛，工作与生活节奏协调。建议保持规律作息与适度社交，记录美好瞬间巩固正向情绪，注意避免精力透支。",
    sourceText: String = "基于量表计算",
    scaleRaw: Int? = score,
    scaleMax: Int? = 100,
    scaleTimeLabel: String = "5天前",
    hardwareScore: Int? = 75,
    hardwareTimeLabel: String = "3天前",
    hardwares: List<GetHomeIndexMetricResponse.Hardware>? = listOf(
        GetHomeIndexMetricResponse.Hardware(
            key = "glasses",
            name = "眼镜",
            hardwareScore = 72,
            hardwareTimeLabel = "今天"
        ),
        GetHomeIndexMetricResponse.Hardware(
            key = "headphone",
            name = "耳机",
            hardwareScore = hardwareScore,
            hardwareTimeLabel = hardwareTimeLabel
        )
    )
): GetHomeIndexMetricResponse.Metric {
    // Only statDate, assessGoto and assessPath are fixed here instead of coming from parameters,
    // so every Metric built shares them whatever score is passed. assessGoto is a JSON string with
    // a route path and params, and assessPath carries the same scaleId, 9298, as a query
    // parameter, so changing that id means editing both.
    return GetHomeIndexMetricResponse.Metric(
        statDate = "2026-06-17",
        score = score,
        statusText = statusText,
        statusDescription = statusDescription,
        sourceText = sourceText,
        scaleRaw = scaleRaw,
        scaleMax = scaleMax,
        scaleTimeLabel = scaleTimeLabel,
        assessGoto = """{"path":"home_evaluation_list","params":{"scaleId":9298}}""",
        assessPath = "/mine/scale/scale-secondary-list/scale-secondary-list?scaleId=9298",
        hardwareScore = hardwareScore,
        hardwareTimeLabel = hardwareTimeLabel,
        hardwares = hardwares
    )
}

/**
 * Passes only score and statusText, so every other Metric field takes its default. The three cards
 * keep sortOrder 1 to 3 in list order, and each goto is a JSON string with path and params; the
 * first nests more JSON in flutter_params. RecommendData gets its first and sixth arguments
 * positionally as empty strings among named ones, which Kotlin allows only while each named
 * argument stays at its declared position.
 */
fun mockGetHomeIndexMetricResponse(key: String): GetHomeIndexMetricResponse =
    GetHomeIndexMetricResponse(
        metric = buildMetric(
            score = 92,
            statusText = "状态良好，心情愉悦",
        ),
        recommends = GetHomeIndexMetricResponse.RecommendsSection(
            components = listOf(
                GetHomeIndexMetricResponse.RecommendComponent(
                    componentType = "recommend",
                    componentData = GetHomeIndexMetricResponse.RecommendData(
                        "",
                        text = "AI 聊愈",
                        tag = "智能推荐",
                        description = "今日情绪低落，来聊聊？",
                        goto = """{"path":"flutter_page","params":{"path":"/ali-agent","flutter_params":"{}"}}""",
                        "",
                    ),
                    sortOrder = 1
                ),
                GetHomeIndexMetricResponse.RecommendComponent(
                    componentType = "recommend",
                    componentData = GetHomeIndexMetricResponse.RecommendData(
                        "",
                        text = "正念呼吸",
                        tag = "每日",
                        description = "10分钟 · 降焦虑",
                        goto = """{"path":"home_recomment","params":{"title":"正念练习"}}""",
                        "",
                    ),
                    sortOrder = 2
                ),
                GetHomeIndexMetricResponse.RecommendComponent(
                    componentType = "recommend",
                    componentData = GetHomeIndexMetricResponse.RecommendData(
                        "",
                        text = "情绪快测",
                        tag = "待完成",
                        description = "3分钟 · AI语音分析",
                        goto = """{"path":"mall_group_lesson","params":{"id":122,"business_type":6}}""",
                        "",
                    ),
                    sortOrder = 3
                )
            )
        ),
    )

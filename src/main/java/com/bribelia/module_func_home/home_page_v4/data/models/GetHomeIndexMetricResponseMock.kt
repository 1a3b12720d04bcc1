package com.bribelia.module_func_home.home_page_v4.data.models

/**
 * Later defaults read earlier parameters. scaleScoreValue copies reportScore, and the headphone
 * entry copies hardwareMetricValue and hardwareTimeLabel, so those must stay declared before
 * hardwareList. With reportScore = 92 and no overrides, the metric shows 92 of 100, and the
 * headphone value is 75 from "3天前".
 */
fun mockReportMetric(
    reportScore: Int,
    statusText: String,
    statusDescription: String = "当前情绪状态良好，心境愉悦轻松，积极能量充沛，工作与生活节奏协调。建议保持规律作息与适度社交，记录美好瞬间巩固正向情绪，注意避免精力透支。",
    sourceText: String = "基于量表计算",
    scaleScoreValue: Int? = reportScore,
    scaleMaxScore: Int? = 100,
    scaleTimeLabel: String = "5天前",
    hardwareMetricValue: Int? = 75,
    hardwareTimeLabel: String = "3天前",
    hardwareList: List<GetHomeIndexMetricResponse.Hardware>? = listOf(
        GetHomeIndexMetricResponse.Hardware(
            type = "glasses",
            name = "眼镜",
            metricValue = 72,
            timeLabel = "今天"
        ),
        GetHomeIndexMetricResponse.Hardware(
            type = "headphone",
            name = "耳机",
            metricValue = hardwareMetricValue,
            timeLabel = hardwareTimeLabel
        )
    )
): GetHomeIndexMetricResponse.Metric {
    // date is fixed, so repeated calls with equal arguments give equal Metric values.
    return GetHomeIndexMetricResponse.Metric(
        date = "2026-06-17",
        reportScore = reportScore,
        statusText = statusText,
        statusDescription = statusDescription,
        sourceText = sourceText,
        scaleScoreValue = scaleScoreValue,
        scaleMaxScore = scaleMaxScore,
        scaleTimeLabel = scaleTimeLabel,
        scaleAction = """{"path":"home_evaluation_list","params":{"scaleId":9298}}""",
        scaleUrl = "/mine/scale/scale-secondary-list/scale-secondary-list?scaleId=9298",
        hardwareMetricValue = hardwareMetricValue,
        hardwareTimeLabel = hardwareTimeLabel,
        hardwareList = hardwareList
    )
}

/**
 * In each RecommendData, the unnamed arguments sit in the first and last slots. Kotlin accepts a
 * positional argument after named ones only in its own position, so moving a named argument breaks
 * compilation.
 */
fun mockGetHomeIndexMetricResponse(key: String): GetHomeIndexMetricResponse =
    GetHomeIndexMetricResponse(
        metric = mockReportMetric(
            reportScore = 92,
            statusText = "状态良好，心情愉悦",
        ),
        recomments = GetHomeIndexMetricResponse.RecommendsSection(
            recomments = listOf(
                GetHomeIndexMetricResponse.RecommendComponent(
                    name = "recommend",
                    data = GetHomeIndexMetricResponse.RecommendData(
                        "",
                        title = "AI 聊愈",
                        subtitle = "智能推荐",
                        description = "今日情绪低落，来聊聊？",
                        action = """{"path":"flutter_page","params":{"path":"/ali-agent","flutter_params":"{}"}}""",
                        "",
                    ),
                    componentType = 1
                ),
                GetHomeIndexMetricResponse.RecommendComponent(
                    name = "recommend",
                    data = GetHomeIndexMetricResponse.RecommendData(
                        "",
                        title = "正念呼吸",
                        subtitle = "每日",
                        description = "10分钟 · 降焦虑",
                        action = """{"path":"home_recomment","params":{"title":"正念练习"}}""",
                        "",
                    ),
                    componentType = 2
                ),
                GetHomeIndexMetricResponse.RecommendComponent(
                    name = "recommend",
                    data = GetHomeIndexMetricResponse.RecommendData(
                        "",
                        title = "情绪快测",
                        subtitle = "待完成",
                        description = "3分钟 · AI语音分析",
                        action = """{"path":"mall_group_lesson","params":{"id":122,"business_type":6}}""",
                        "",
                    ),
                    componentType = 3
                )
            )
        ),
    )

/*
 * Builds the data that EstimateV4UiState holds. createPaper fills a Paper from a few values, and
 * estimateMockUiState assembles a complete state from literals. Two extension functions turn trend
 * and intervention responses into the AssessTrend and InterventionEntry types. Those conversions
 * drop null list entries and replace null strings with empty ones.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_estimate.mvvm.response.InterventionRecommendResponse
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentPaperResponse
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTabsListResponse
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTrendResponse

/**
 * Maps questions onto pages and reuses paperName for both title and subTitle. cover is left empty
 * and status is fixed at 0, while submitNum and lastSubmitTime pass through as number and
 * lastAnswerTime.
 */
fun createPaper(
    paperId: Int,
    paperName: String,
    questions: Int,
    time: Int,
    score: Int = 0,
    submitNum: Int? = null,
    lastSubmitTime: String? = null
): PsychologicalAssessmentPaperResponse.Paper = PsychologicalAssessmentPaperResponse.Paper(
    id = paperId,
    paperName = paperName,
    subTitle = paperName,
    cover = "",
    time = time,
    pages = questions,
    userScore = score,
    title = paperName,
    status = 0,
    number = submitNum,
    lastAnswerTime = lastSubmitTime
)

/**
 * Returns a fully populated state without any response, with fixed banners, tabs, scales, trend
 * and interventions. Each trend paper carries exactly four scores, matching the four week labels.
 */
fun estimateMockUiState(): EstimateV4UiState {
    return EstimateV4UiState(
        banners = listOf(
            BbcAiEvaluationEntries.BannerBean(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, "周明远运营位", null, null, null, null, null
            )
        ),
        tabs = listOf(
            PsychologicalAssessmentTabsListResponse.Tab(0, "全部"),
            PsychologicalAssessmentTabsListResponse.Tab(1004, "抑郁"),
            PsychologicalAssessmentTabsListResponse.Tab(1005, "焦虑"),
            PsychologicalAssessmentTabsListResponse.Tab(1006, "睡眠"),
            PsychologicalAssessmentTabsListResponse.Tab(999999, "其他")
        ),
        tabsGoto = "{\"path\":\"home_evaluation_list\"}",
        scales = listOf(
            createPaper(1, "霍兰德职业测试", 9, 3, submitNum = 8, lastSubmitTime = "3天前"),
            createPaper(2, "DISC性格测评", 7, 2, submitNum = 6, lastSubmitTime = "3天前"),
            createPaper(3, "MBTI性格测试", 20, 5),
            createPaper(4, "依恋类型测试", 20, 5),
            createPaper(5, "你们的亲子关系和谐…", 20, 5),
            createPaper(6, "童年创伤程度评估", 20, 5),
        ),
        trend = AssessTrend(
            subtitle = "4周",
            weeks = listOf("W1", "W2", "W3", "W4"),
            papers = listOf(
                TrendPaper(16, "你是否对网络过度依赖？", "你是否对网络过度依赖？(IAT): 100→89(变差 11%)", listOf(100, 81, 81, 89)),
                TrendPaper(23, "中学生动力测评量表（家长测评版）", "中学生动力测评量表（家长测评版）(MSMT): 36→100(改善 178%)", listOf(36, 100, 0, 0)),
                TrendPaper(1, "自测你的焦虑程度", "自测你的焦虑程度(BAI): 5→8(改善 60%)", listOf(5, 8, 0, 0)),
            ),
            summaries = listOf(
                "你是否对网络过度依赖？(IAT): 100→89(变差 11%)",
                "中学生动力测评量表（家长测评版）(MSMT): 36→100(改善 178%)",
                "自测你的焦虑程度(BAI): 5→8(改善 60%)"
            )
        ),
        interventions = listOf(
            InterventionEntry("MBSR正念减压8周课", "PHQ-9轻度抑郁→正念干预首选"),
            InterventionEntry("焦虑管理训练营", "GAD-7轻度焦虑→CBT认知行为训练"),
            InterventionEntry("王雨桐咨询师·图文咨询", "综合评估建议→认知行为疗法（CBT）"),
            InterventionEntry("每日正念呼吸", "压力感知偏高→即时缓解工具")
        )
    )
}

fun PsychologicalAssessmentTrendResponse.toAssessTrend(): AssessTrend {
    // Each element of weeks is one week's list of per-paper items. Only its size sets the labels,
    // so three weeks give W1, W2 and W3.
    val weeks = list.orEmpty().filterNotNull()
    val papers = paperList.orEmpty().filterNotNull()
    // Scores line up with weeks by position. If paper 16 has items in weeks 1, 2 and 4 scoring
    // 100, 81 and 89, its list is [100, 81, 0, 89]. find takes the first match, so a repeated
    // paperId within one week only counts once.
    return AssessTrend(
        subtitle = subtitle.orEmpty(),
        weeks = (1..weeks.size).map { "W$it" },
        papers = papers.map { paper ->
            TrendPaper(
                paperId = paper.paperId,
                paperName = paper.paperName.orEmpty(),
                description = paper.description.orEmpty(),
                // this paper's score in each week, 0 when the week has none
                scores = weeks.map { week -> week.find { it?.paperId == paper.paperId }?.score ?: 0 }
            )
        },
        summaries = papers.map { it.description.orEmpty() }
    )
}

/**
 * Keeps the response order, drops null items and turns each null title, description, imageUrl or
 * goto into an empty string.
 */
fun InterventionRecommendResponse.toInterventionEntries(): List<InterventionEntry> {
    return list.orEmpty().filterNotNull().map { item ->
        InterventionEntry(
            name = item.title.orEmpty(),
            reason = item.description.orEmpty(),
            imageUrl = item.imageUrl.orEmpty(),
            goto = item.goto.orEmpty()
        )
    }
}

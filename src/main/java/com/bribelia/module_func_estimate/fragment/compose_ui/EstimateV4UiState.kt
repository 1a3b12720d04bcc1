package com.bribelia.module_func_estimate.fragment.compose_ui

import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentPaperResponse
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTabsListResponse

/**
 * 测评页的 UI 状态：横幅、分类标签、量表、趋势与干预列表。
 */
data class EstimateV4UiState(
  val banners: List<BbcAiEvaluationEntries.BannerBean> = emptyList(),
  val bannerLoaded: Boolean = false,
  val tabs: List<PsychologicalAssessmentTabsListResponse.Tab> = emptyList(),
  val tabsGoto: String? = null,
  val selectedTabIndex: Int = 0,
  val scales: List<PsychologicalAssessmentPaperResponse.Paper> = emptyList(),
  val trend: AssessTrend = AssessTrend(),
  val interventions: List<InterventionEntry> = emptyList()
)

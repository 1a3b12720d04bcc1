package com.bribelia.module_func_discover.ui.viewmodels

/** 新芽报告「任务做完后回访」奖励领取成功时的浮层文案。 */
data class NewBudVisitRewardAnimationHint(
    val taskId: String,
    val bannerText: String,
)

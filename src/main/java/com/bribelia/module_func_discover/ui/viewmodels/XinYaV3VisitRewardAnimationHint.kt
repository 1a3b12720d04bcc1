package com.bribelia.module_func_discover.ui.viewmodels

/** 芽芽「任务做完后回访」奖励领取成功时的浮层文案。 */
data class XinYaV3VisitRewardAnimationHint(
    val taskId: Int,
    val bannerText: String,
)

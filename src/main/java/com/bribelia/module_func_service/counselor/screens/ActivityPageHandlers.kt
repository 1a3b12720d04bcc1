package com.bribelia.module_func_service.counselor.screens

import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

/**
 * The activity page's callbacks, kept together so that one remembered instance serves the page.
 */
class ActivityPageHandlers(
    val onRefresh: () -> Unit,
    val onWechatClick: (ActivityPageResponse.WechatComponentData) -> Unit,
    val onGotoClick: (String) -> Unit,
    val onBuyClick: (ActivityPageResponse.GoodsComponentData.GoodsItemModel) -> Unit,
    val onEntryClick: (ActivityPageResponse.EntryComponentData) -> Unit,
    val onPageExposure: (String) -> Unit
)

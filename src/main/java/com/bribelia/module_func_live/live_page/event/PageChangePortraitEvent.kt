package com.bribelia.module_func_live.live_page.event

/**
 * 页面切换竖屏事件
 */
class PageChangePortraitEvent(
    val showProductListDialog: Boolean? = false,
    )

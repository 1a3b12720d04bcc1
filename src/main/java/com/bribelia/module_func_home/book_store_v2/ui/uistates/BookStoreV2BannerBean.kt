package com.bribelia.module_func_home.book_store_v2.ui.uistates

import com.bribelia.module_widget_banner.model.BaseBannerBean

/**
 * Banner 数据实体
 */
data class BookStoreV2BannerBean(
    override val data: Any? = null
) : BaseBannerBean()

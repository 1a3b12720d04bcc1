/*
 * Banner item that adds a jump target and extra data to BaseBannerBean.
 */
package com.bribelia.module_widget_banner.demo

import com.bribelia.module_widget_banner.model.BaseBannerBean

data class BannerBean(
    var gotoX: String? = null,
    override val data: Any? = null,
    var extData: Any? = null
): BaseBannerBean()

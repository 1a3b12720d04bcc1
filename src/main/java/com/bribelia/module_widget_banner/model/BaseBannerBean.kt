package com.bribelia.module_widget_banner.model

/**
 * One banner page; [data] is what its image is loaded from (a url, a resource id, a file ...).
 */
abstract class BaseBannerBean {
    abstract val data: Any?
}

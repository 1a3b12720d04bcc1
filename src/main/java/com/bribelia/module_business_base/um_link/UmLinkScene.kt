/*
 * Defines route path constants for link scenes and holds one mutable Param, a path with optional
 * data, shared through this object.
 */
package com.bribelia.module_business_base.um_link

object UmLinkScene {
    /** 内部跳转 */
    const val PATH_GENERAL = "/general"
    /** AI名片销售线索跳转 */
    const val PATH_SALES = "/ai_sales"
    /** 机场拓客跳转 */
    const val PATH_AIRPORT = "/airport_spread"
    const val PATH_AI_TALK = "/aitalk"

    data class Param(val path: String, val data: Map<String, Any?>?)

    var param: Param? = null
}

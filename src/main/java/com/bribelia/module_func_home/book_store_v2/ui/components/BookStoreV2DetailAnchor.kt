/*
 * Each anchor carries the Chinese label shown on its tab.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

/** 门店详情页的锚点标签，按声明顺序排成一行。 */
enum class BookStoreV2DetailAnchor(val title: String) {
    ALL("全部"),
    COUNSELOR("咨询师"),
    DOCTOR("医生"),
    ACTIVITY("活动"),
}

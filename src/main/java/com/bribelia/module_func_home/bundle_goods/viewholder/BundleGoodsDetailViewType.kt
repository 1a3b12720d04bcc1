/*
 * Enumerates the bundle goods detail sections, each with an integer view type code.
 */
package com.bribelia.module_func_home.bundle_goods.viewholder

/** 组合商品详情的分区，声明顺序即页面顺序。 */
enum class BundleGoodsDetailViewType(val type: Int) {
    TYPE_FOR_BANNER(1),
    TYPE_FOR_CONTENT(2),
    TYPE_FOR_BOTTOM(3),
    TYPE_FOR_NONE(0),
}

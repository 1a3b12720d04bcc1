/*
 * Enumerates goods page rows, pairing each ViewHolder type code with the row's fixed list index.
 */
package com.bribelia.module_func_home.goods.adapter.type

/** 商品页的行：type 选 ViewHolder，position 是行在列表中的下标。 */
enum class SimpleGoodUiType(val type: Int, val position: Int) {
    TYPE_FOR_GOOD_BANNER(1, 0),
    TYPE_FOR_GOOD_SIMPLE_INTRO(2, 1),
    TYPE_FOR_GOOD_SIMPLE_DETAIL(3, 2),
    TYPE_FOR_GOOD_BOTTOM_TIP(4, 3),
    TYPE_FOR_NONE(0, 4),
}

/*
 * Enumerates the train detail sections, each with an integer view type code.
 */
package com.bribelia.module_func_home.more_train.adapter.type_holder

/** 家训详情的分区，声明顺序即页面顺序。 */
enum class TrainDetailViewType(val type: Int) {
    TYPE_FOR_HEADER(1),
    TYPE_FOR_CONTENT(2),
    TYPE_FOR_BOTTOM(3),
    TYPE_FOR_NONE(0),
}

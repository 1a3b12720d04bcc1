package com.bribelia.module_func_room.finish_page.adapter.type

/**
 * 结束页推荐卡片类型: the server's "type" value of a recommendation and the adapter view type of
 * its row.
 */
enum class RecommendType(val type: String, val itemType: Int) {
    GO_APPLY("GO_APPLY", 1),
    GO_MARK("GO_MARK", 2),
    TUTOR("TUTOR", 3),
    DOCTOR("DOCTOR", 4),
    PRESCRIPTION("PRESCRIPTION", 5),
    GOODS("GOODS", 6),
    NORMAL("NORMAL", 0),
}

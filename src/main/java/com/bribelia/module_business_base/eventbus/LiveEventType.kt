package com.bribelia.module_business_base.eventbus

/** What happened in a live room; value is the message's biz type. */
enum class LiveEventType(val value: String) {
    LIVE_BEGIN("live_begin"),
    LIVE_END("live_end"),
    LIVE_ERROR("live_error"),
    LIVE_RECOVERY("live_recovery"),
    LIVE_QUESTION("live_question"),
    LIVE_GOODS("live_goods"),
    LIVE_COUPON_GET("live_coupon"),
    LIVE_CART_CHANGE("live_join_content"),
}

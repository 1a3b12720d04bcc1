package com.bribelia.module_business_base.constant.ai_talk

/**
 * AI对话页面来源: the `from` value that a talk page is opened with, and its name in the logs.
 */
enum class AiTalkFrom(val value: String, val displayName: String) {
    // goto 跳转未带来源
    UNKNOWN("未知", "未知来源"),
    // 落地页拨通后进入面谈
    LANDING_PAGE("落地页", "AI测评落地页");

    companion object {
        /** A value that no entry holds gives null. */
        fun fromValue(value: String?): AiTalkFrom? = entries.firstOrNull { it.value == value }
    }
}

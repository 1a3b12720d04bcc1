/*
 * Holds one notice card's content, its display settings and the tab and page filters that
 * NoticeCardDisplayPolicy checks, plus an expiry rule based on creation time and TTL.
 */
package com.bribelia.module_func_push.notice.model

data class UnifiedNoticeCard(
    val uniqueId: String,
    val source: NoticeSource,
    val triggerType: NoticeTriggerType,
    val cardStyle: NoticeCardStyle = NoticeCardStyle.MESSAGE,
    val title: String,
    val content: String,
    /** 跳转目标 key */
    val goto: String? = null,
    /** 按钮文案 */
    val buttonText: String = "查看",
    val autoDismissMs: Long? = 8000L,
    val icon: String? = null,
    val priority: Int = 0,
    val timestamp: Long = System.currentTimeMillis(),
    val ttlMs: Long = DEFAULT_TTL_MS,
    val whitelistTabs: Set<Int>? = null,
    val blacklistTabs: Set<Int>? = null,
    val whitelistPages: Set<String>? = null,
    val blacklistPages: Set<String>? = null,
    val ext: Map<String, String> = emptyMap(),
) {
    /**
     * A card is expired only once more than ttlMs has passed since timestamp. For example, with
     * the 180000 ms default, a card made at 1000 is still live at 181000 and expired at 181001.
     */
    fun isExpired(now: Long = System.currentTimeMillis()): Boolean = now - timestamp > ttlMs

    companion object {
        /** 默认过期时长 3 分钟 */
        const val DEFAULT_TTL_MS: Long = 3 * 60 * 1000L
    }
}

/*
 * Decides whether a notice card may be shown on a given page. canDisplay reads app state from
 * AppKit on every call. It first rejects the card while a room or chat view is showing, when those
 * flags are set. It then checks the policy scope against the page key, and finally the card's own
 * tab and page lists. It returns true only when every check passes.
 */
package com.bribelia.module_func_push.notice

import com.bribelia.module_base.AppKit
import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard

/**
 * 展示范围策略。
 */
data class NoticeCardDisplayPolicy(
    val scope: NoticeCardDisplayScope = NoticeCardDisplayScope.GLOBAL,
    val customPageWhitelist: Set<String> = emptySet(),
    /** 房间内不弹卡片 */
    val blockWhenInRoom: Boolean = true,
    /** 聊天页不弹卡片 */
    val blockWhenInChat: Boolean = true,
) {
    fun canDisplay(card: UnifiedNoticeCard, page: String?): Boolean {
        if (blockWhenInRoom && AppKit.isInRoomUI) return false
        if (blockWhenInChat && AppKit.weakChatAActivityShow) return false

        val currentTab = AppKit.currentHomeTabIndexFlow.value

        val pageKey = page.orEmpty()

        // 1. 展示范围
        val scopeAllowed = when (scope) {
            NoticeCardDisplayScope.GLOBAL -> true
            NoticeCardDisplayScope.DISCOVER_ONLY -> pageKey == "discover"
            NoticeCardDisplayScope.CUSTOM_PAGE_WHITELIST -> pageKey in customPageWhitelist
        }
        if (!scopeAllowed) return false

        // 2. tab 黑/白名单
        val tabBlack = card.blacklistTabs
        // Blacklists are checked before whitelists, so a tab listed in both sets is rejected. A
        // null set adds no restriction, while an empty whitelist rejects every tab.
        if (tabBlack != null && currentTab in tabBlack) return false
        val tabWhite = card.whitelistTabs
        if (tabWhite != null && currentTab !in tabWhite) return false

        // 3. page 黑/白名单
        val pageBlack = card.blacklistPages
        if (pageBlack != null && pageKey in pageBlack) return false
        val pageWhite = card.whitelistPages
        if (pageWhite != null && pageKey !in pageWhite) return false

        return true
    }

    companion object {
        fun fromScope(scope: NoticeCardDisplayScope, customPageWhitelist: Set<String> = emptySet()) =
            NoticeCardDisplayPolicy(scope = scope, customPageWhitelist = customPageWhitelist)
    }
}

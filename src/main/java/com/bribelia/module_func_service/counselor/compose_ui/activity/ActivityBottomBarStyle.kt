package com.bribelia.module_func_service.counselor.compose_ui.activity

/**
 * The activity page's bottom bar: the family-guard and youth-talk pages have their own bars,
 * every other page the full-width advisor button.
 */
enum class ActivityBottomBarStyle {
    DEFAULT_ADVISOR,
    FAMILY_GUARD,
    YOUTH_TALK;

    companion object {
        fun fromPageKey(pageKey: String?): ActivityBottomBarStyle = when (pageKey) {
            ACTIVITY_PAGE_KEY_FAMILY_GUARD -> FAMILY_GUARD
            ACTIVITY_PAGE_KEY_YOUTH_TALK -> YOUTH_TALK
            else -> DEFAULT_ADVISOR
        }
    }
}

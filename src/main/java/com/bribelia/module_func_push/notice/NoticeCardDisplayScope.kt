package com.bribelia.module_func_push.notice

/** The pages on which notice cards may show (see NoticeCardDisplayPolicy). */
enum class NoticeCardDisplayScope { GLOBAL, DISCOVER_ONLY, CUSTOM_PAGE_WHITELIST }

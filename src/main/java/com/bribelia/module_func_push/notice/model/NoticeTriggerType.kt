package com.bribelia.module_func_push.notice.model

/** What raised a notice card: a custom IM message or a push notification. */
enum class NoticeTriggerType { IM_CUSTOM, PUSH_NOTIFICATION }

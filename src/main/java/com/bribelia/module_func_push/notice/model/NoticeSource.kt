package com.bribelia.module_func_push.notice.model

/** Where a notice card came from. */
enum class NoticeSource { IM, PUSH }

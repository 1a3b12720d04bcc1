package com.bribelia.module_func_push.notice.model

/** How a notice card is drawn: a message with a button, or an incoming call. */
enum class NoticeCardStyle { MESSAGE, CALLING }

package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event

/**
 * @property success Boolean 是否成功
 */
class CounselorApplyEvent(val success: Boolean = false)

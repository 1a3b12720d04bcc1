package com.bribelia.module_business_base.eventbus

/**
 * 群聊禁言event
 */
class TimGroupShutUpEvent(  val mutableMap: Map<String, Long>)

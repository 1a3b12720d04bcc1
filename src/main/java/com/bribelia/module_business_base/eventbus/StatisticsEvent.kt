package com.bribelia.module_business_base.eventbus

/**
 * 埋点Event参数
 */
class StatisticsEvent(val eventType: String, val eventId: String, val eventName:String, val attributesMap:Map<String, Any>? = null)

/*
 * Event holding a required body and two identifiers that default to null; as a plain class, two
 * events are equal only when they are the same instance.
 */
package com.bribelia.module_business_base.eventbus

class AliFloatPushMessageEvent(
    val body: String,
    val messageId: String? = null,
    val userMessageId: Int? = null
)

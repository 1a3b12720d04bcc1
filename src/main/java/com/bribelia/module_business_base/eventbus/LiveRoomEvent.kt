/*
 * Event with a nullable task id and event type. The optional fields default to null, 0 or false,
 * and only needGoodRefresh can change after construction.
 */
package com.bribelia.module_business_base.eventbus

class LiveRoomEvent(
  val taskId: String?,
  val liveEventType: LiveEventType?,
  val goodId: String? = null,
  val goodCardTimeout: Long? = 0,
  val couponId: String? = null,
  var needGoodRefresh: Boolean? = false,
)

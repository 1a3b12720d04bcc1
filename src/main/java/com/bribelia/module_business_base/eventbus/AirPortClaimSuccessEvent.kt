/*
 * Event carrying only a timestamp that defaults to the current milliseconds when built.
 */
package com.bribelia.module_business_base.eventbus

data class AirPortClaimSuccessEvent(
    val timestamp: Long = System.currentTimeMillis(),
)

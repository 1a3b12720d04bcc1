/*
 * Event whose timestamp defaults to the wall-clock milliseconds at construction.
 */
package com.bribelia.module_business_base.eventbus

data class AiWhitelistAddSuccessEvent(val timestamp: Long = System.currentTimeMillis())

/*
 * An event that wraps a single ImState value for its subscribers.
 */
package com.bribelia.module_business_base.eventbus

class TimImStateEvent(val state: ImState)

/*
 * Carries a payment outcome: method, optional state code and text, and a nullable success flag.
 */
package com.bribelia.module_business_base.eventbus

class PayStateEvent(val payMethod: String, val stateCode: String? = null, val stateDesc: String? = null, val success: Boolean?)

/*
 * Wraps a single mutable call string that can be reassigned after construction.
 */
package com.bribelia.module_business_base.eventbus

class FlutterMethodEvent(var call: String)

/*
 * Gathers event parameters through chainable put calls, then report passes the event name and the
 * map to the IBuryReporter that a subclass supplies.
 */
package com.bribelia.module_business_base.bury

import android.content.Context

/**
 * 事件上报基类
 */
abstract class AbsEvent(private val context: Context, private val eventName: String) {
    val params: HashMap<String, Any?> = hashMapOf()

    fun put(key: String, o: Any?): AbsEvent {
        params[key] = o
        return this
    }

    /**
     * Replaces rather than merges, so keys set earlier by put are dropped.
     */
    fun puts(p: HashMap<String, Any?>): AbsEvent {
        params.clear()
        params.putAll(p)
        return this
    }

    abstract fun reporter(): IBuryReporter

    fun report() {
        return reporter().uploadEvent(context, eventName, params)
    }
}

/*
 * Base for analytics events: put adds or overwrites one attribute, puts clears all attributes
 * before copying in the given map, both return this for chaining, and subclasses supply the
 * reporter.
 */
package com.bribelia.module_func_statistics.bury.common

import android.content.Context

import java.util.HashMap

/**
 * bury event base
 */
abstract class AbsEvent(private val context: Context, private val eventId: String) {
    private val attributes: HashMap<String, Any?> = hashMapOf()
    abstract fun reporter(): IBuryReporter

    fun put(key: String, o: Any?): AbsEvent {
        attributes[key] = o
        return this
    }

    fun puts(p: HashMap<String, Any?>): AbsEvent {
        attributes.clear()
        attributes.putAll(p)
        return this
    }

    fun report() {
    }
}

/*
 * Application subclass that, on creation, publishes itself through AppKit.context and the static
 * instance property.
 */
package com.bribelia.module_base

import android.app.Application

open class Global: Application() {


    companion object {
        lateinit var instance: Global
    }
    override fun onCreate() {
        super.onCreate()
        AppKit.context = this
        instance = this
    }
}

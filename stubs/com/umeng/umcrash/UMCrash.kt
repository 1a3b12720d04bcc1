// Stand-in for UMCrash of the Umeng APM SDK (crash and performance analytics service; the served
// 1.8.0 lacks the forms the code calls). No report leaves this machine: settings and callbacks are
// kept, logs are dropped.
package com.umeng.umcrash

import android.content.Context
import android.os.Bundle

object UMCrash {
    private var perfCallback: ((Any?) -> Unit)? = null
    private var crashCallback: IUMCrashCallbackWithType? = null

    @JvmStatic
    fun registerPerfCallback(callback: (Any?) -> Unit) { perfCallback = callback }

    @JvmStatic
    fun registerUMCrashCallback(callback: IUMCrashCallbackWithType) { crashCallback = callback }

    @JvmStatic
    fun initConfig(option: Bundle) {}

    @JvmStatic
    fun setAppVersion(version: String?, sub: String?, build: String?) {}

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String?) {}

    @JvmStatic
    fun generateCustomLog(e: Throwable?, type: String?) {}
}

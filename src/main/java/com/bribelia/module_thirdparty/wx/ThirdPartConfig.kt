/*
 * Holds app-wide third-party settings and the application context, and exposes activity state
 * through one lifecycle monitor. init must run first: it creates the monitor and registers it with
 * the Application, which is either the given context or its application context. Before that, the
 * queries return defaults.
 */
package com.bribelia.module_thirdparty.wx

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * Description: 第三方功能支持配置
 */
@SuppressLint("StaticFieldLeak")
object ThirdPartConfig {

    /**
     * 微信相关
     */
    var wxAppId: String? = null
    var wxSecret: String? = null

    /**
     * 阿里相关
     */
    var aliAppId: String? = null

    /**
     * QQ
     */
    var qqAppId: String? = null

    // 上下文环境
    var mContext: Context? = null

    private var monitor: ActivityLifecycleMonitor? = null

    var openLog = false

    fun init(ctx: Context) {
        monitor = ActivityLifecycleMonitor()
        if (ctx is Application) {
            mContext = ctx
            ctx.registerActivityLifecycleCallbacks(monitor)
        } else {
            val applicationContext = ctx.applicationContext
            mContext = applicationContext
            (applicationContext as Application).registerActivityLifecycleCallbacks(monitor)
        }
    }

    /**
     * 应用是否存在
     */
    fun isAppRunning(): Boolean {
        return monitor?.hasOtherActivity() ?: false
    }

    fun getTopActivity(): Activity? {
        return monitor?.getTopActivity()
    }

    /**
     * 应用是否在后台
     */
    fun isBackground(): Boolean {
        // Before init, this reports the app as in the background, isAppRunning reports false and
        // getTopActivity returns null.
        return monitor?.isBackground() ?: true
    }

    fun clear() {
        monitor?.clearAllActivity()
    }
}

/*
 * Tracks the app's activities through the Application lifecycle callbacks. Created activities are
 * stored under a key made of the class simple name plus the hash code, and are dropped again on
 * destroy. A started-minus-stopped counter tells whether any activity is visible, and the key of
 * the last resumed activity marks the top one. The callbacks must be registered before activities
 * are created, since resume and pause only update records that already exist.
 */
package com.bribelia.module_thirdparty.wx

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Description: 监听Activity生命周期回调
 */
class ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * Concurrent map whose iterators are weakly consistent, so entries changing during
     * clearAllActivity do not throw.
     */
    private val activityRecords = ConcurrentHashMap<String, ActivityLifecycleRecord>()

    private var startedCount = 0

    //top Activity
    private var topActivityKey: String? = null

    private fun buildKey(activity: Any) = "${activity::class.java.simpleName}${activity.hashCode()}"

    /**
     * 是否存在多于一个Activity
     */
    fun hasOtherActivity() = activityRecords.size > 1

    /**
     * 获取top activity
     */
    fun getTopActivity(): Activity? = if (TextUtils.isEmpty(topActivityKey)) {
        null
    } else {
        // Also null when no record is stored under the key.
        activityRecords[topActivityKey]?.activity
    }

    /**
     * 全部销毁
     */
    fun clearAllActivity() {
        try {
            if (activityRecords.isNotEmpty()) {
                activityRecords.iterator().forEach {
                    it.value.activity.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否在后台
     */
    fun isBackground() = startedCount <= 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRecords[buildKey(activity)] = ActivityLifecycleRecord(activity, false)
    }

    override fun onActivityStarted(activity: Activity) {
        // For example, two started and one stopped leaves 1, so isBackground is false; when the
        // count drops back to 0, it is true.
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        activityRecords[buildKey(activity)]?.isForeground = true
        topActivityKey = buildKey(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        activityRecords[buildKey(activity)]?.isForeground = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activityRecords.remove(buildKey(activity))
        topActivityKey?.let {
            val stored = activityRecords[it]?.activity
            if (stored === activity) {
                topActivityKey = null
            }
        }
    }


    class ActivityLifecycleRecord(
        var activity: Activity,

        //是否在前台显示
        var isForeground: Boolean)

}

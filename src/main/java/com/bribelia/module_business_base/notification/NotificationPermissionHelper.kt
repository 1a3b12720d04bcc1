/*
 * Shows an in-page banner asking the user to turn on notifications, but only while they are off,
 * 30 seconds after checkAndShowPrompt, at most three times in total and only when more than 24
 * hours have passed since the last one. The prompt count and last time are kept in the
 * "NotificationPrefs" SharedPreferences, loaded on each check and written back only when a banner
 * is really shown. One main-looper Handler holds both the delayed show and the 60-second
 * auto-dismiss. The shown view is kept only through a weak reference, and onDestroy drops the view
 * and every queued callback.
 */
package com.bribelia.module_business_base.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.UiThread
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit

import com.bribelia.module_business_base.R

import java.lang.ref.WeakReference

/**
 * 通知权限引导帮助类
 */

@SuppressLint("StaticFieldLeak")
class NotificationPermissionHelper private constructor() {


    companion object {
        /**
         * Created on the first read of instance and then reused, so all callers share one set of
         * counters and one handler.
         */
        private var cachedInstance: NotificationPermissionHelper? = null
        val instance: NotificationPermissionHelper
            get() {
                if (cachedInstance == null) {
                    cachedInstance = NotificationPermissionHelper()
                }
                return cachedInstance!!
            }

        private const val MAX_PROMPT_COUNT = 3
        private const val PROMPT_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L // 24小时
        private const val AUTO_DISMISS_MILLIS = 60000L
        private const val SHOW_DELAY_MILLIS = 30000L

    }


    /**
     * In-memory copies of the stored values, refreshed by every checkAndShowPrompt; recordPrompt
     * writes promptCount + 1 from this copy.
     */
    private var promptCount = 0
    private var lastPromptTime = 0L
    /**
     * Only one delayed show may be pending, so a repeat call can cancel the one before it.
     */
    private var pendingShowRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one field so that onDestroy can remove this exact runnable from the handler.
     */
    private val dismissRunnable = Runnable {
        removePromptView()
    }


    fun checkAndShowPrompt(activity: Activity) {
        if (areNotificationsEnabled2(activity)) return // 已开启则不提示

        val prefs = activity.getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        // Values are read again on each call, so edits made elsewhere to the preferences take
        // effect at the next check.
        promptCount = prefs.getInt("promptCount", 0)
        lastPromptTime = prefs.getLong("lastPromptTime", 0L)

        // The time is taken at call time, not at show time; for example, with lastPromptTime = T
        // and count 2, a call at T + 25h passes and leads to the third and final prompt.
        val now = System.currentTimeMillis()
        // 检查提示间隔和次数限制
        if (now - lastPromptTime > PROMPT_INTERVAL_MILLIS && promptCount < MAX_PROMPT_COUNT) {
            // Calling again within 30 seconds restarts the delay rather than queuing a second
            // banner.
            pendingShowRunnable?.let { handler.removeCallbacks(it) }
            val showRunnable = Runnable {
                // Cleared before the liveness check, so a dropped show does not leave a stale
                // runnable behind.
                pendingShowRunnable = null
                // 页面仍存活时才显示并记录
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showPrompt(activity)
                    // Recording happens only after a real show, so a page closed during the delay
                    // uses up no attempt.
                    recordPrompt(activity, now)
                }
            }
            pendingShowRunnable = showRunnable
            // Runs on the main looper, which showPrompt needs because it touches views.
            handler.postDelayed(showRunnable, SHOW_DELAY_MILLIS)
        }
    }


    // 检查通知是否已开启
    private fun areNotificationsEnabled2(context: Context): Boolean {
        // Reflects whether the user has blocked notifications for the whole app, whatever the API
        // level.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    // 移除提示视图
    @UiThread
    private fun removePromptView() {
        // When there is no reference, or its view has already been collected, nothing is removed
        // and the reference stays as it is.
        promptViewRef?.get()?.let {
            // 强转规范：先判断再转换
            val parent = it.parent
            // A view with no ViewGroup parent is not removed, but the reference is still cleared.
            val parentView = if (parent is ViewGroup) parent else null
            parentView?.removeView(it)
            promptViewRef = null
        }

    }

    // 显示提示视图
    @SuppressLint("MissingInflatedId")
    @UiThread
    private fun showPrompt(activity: Activity) {
        // The banner goes into the activity's content root, above the page's own layout.
        val container = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // With attachToRoot false the inflated view gets the container's layout params but must be
        // added by hand.
        val promptView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_notification_prompt, container, false)

        // 设置内容
        promptView.findViewById<TextView>(R.id.tvMessage).text =
            "开启通知权限，及时获取重要消息提醒"
        promptView.findViewById<TextView>(R.id.btnEnable).text = "立即开启"
        promptView.findViewById<TextView>(R.id.btnLater).text = "暂不开启"

        // 设置点击事件
        promptView.findViewById<View>(R.id.btnEnable).setOnClickListener {
            // The permission request or settings screen is started first, and then the banner is
            // taken down.
            requestNotificationPermission(activity)
            removePromptView()
        }
        promptView.findViewById<View>(R.id.btnLater).setOnClickListener {
            removePromptView()
        }
        // 添加到视图树
        container.addView(promptView)
        promptViewRef = WeakReference(promptView) // 保存弱引用
        // If the user closes the banner earlier, this later run finds no reference and does
        // nothing.
        handler.postDelayed(dismissRunnable, AUTO_DISMISS_MILLIS)
    }

    // 打开通知设置页面
    private fun openNotificationSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }
        activity.startActivity(intent)
    }

    // 请求通知权限
    private fun requestNotificationPermission(activity: Activity) {
        // From API 33 POST_NOTIFICATIONS is a runtime permission; older versions have no dialog
        // for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            // The result comes back through the activity's onRequestPermissionsResult with request
            // code 100.
            activity.requestPermissions(permissions, 100)
        } else {
            openNotificationSettings(activity) // 旧版本直接引导到设置页
        }
    }

    // 记录提示次数和时间
    private fun recordPrompt(context: Context, promptTime: Long) {
        val prefs = context.getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        prefs.edit {
            putLong("lastPromptTime", promptTime)
            // For example, a count of 2 loaded at check time becomes 3, which blocks any later
            // prompt.
            putInt("promptCount", promptCount + 1)
        }
    }

    // 弱引用存储提示视图
    private var promptViewRef: WeakReference<View>? = null

    @UiThread
    fun onDestroy() {
        removePromptView()
        handler.removeCallbacks(dismissRunnable)
        // This also drops a pending delayed show, so a banner scheduled in the last 30 seconds
        // never appears.
        handler.removeCallbacksAndMessages(null)
    }


}

/*
 * Checks whether the app may post notifications, either app-wide or for one channel, and opens the
 * system settings page when it may not.
 */
package com.bribelia.module_notification.helper

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.bribelia.module_base.AppKit

object NotificationHelper {
    fun checkAndOpenSetting(channelId: String? = null) {
        val enabled = notificationEnabled(channelId)
        if (!enabled) SystemOperateHelper.openSystemSetting(AppKit.context)
    }

    @SuppressLint("WrongConstant")
    fun notificationEnabled(channelId: String? = null): Boolean {
        val appKit = AppKit
        val notificationManagerCompat = NotificationManagerCompat.from(appKit.context)
        val notificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        if (TextUtils.isEmpty(channelId)) {
            return notificationsEnabled
        }

        // Once a channel id is given, the app-wide result above is ignored and only the channel's
        // importance decides.
        val manager = appKit.context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This value is non-null here because TextUtils.isEmpty has already ruled out null. A
        // channel with IMPORTANCE_NONE counts as disabled.
        val channel = manager.getNotificationChannel(channelId!!)
        // A channel that does not exist yet counts as enabled
        return if (channel == null) true else channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}

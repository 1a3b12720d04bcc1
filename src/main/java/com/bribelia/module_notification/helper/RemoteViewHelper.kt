/*
 * Creates notification channels and posts Android notifications of three kinds: plain text
 * notifications that open a given activity, a course card drawn from a custom layout, and a
 * progress bar that can be updated later. Each show method first picks a channel, which is the one
 * passed in or else a lazily built high- or low-importance channel. It then builds a
 * NotificationCompat notification with the push icon and posts it under id 0 or under the next
 * value of the shared nextNotificationId counter. The progress methods work as a pair:
 * showNotificationProgress returns its builder, and updateNotificationProgress takes it back and
 * re-posts it under id 0.
 */
package com.bribelia.module_notification.helper

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bribelia.module_base.AppKit
import com.bribelia.module_notification.R

object RemoteViewHelper {

    /**
     * Both lazily built channels below share this id and name and differ only in importance.
     */
    const val CHANNEL_ID = "gx_lab_app"

    const val CHANNEL_NAME = "示例应用通知"

    const val PUSH_BUNDLE_KEY = "bundle_key_4_push"
    /**
     * 课程
     */
    const val COURSE_NAME_KEY = "name_course"
    /**
     * Holds the id for the next notification posted with isShow true, and is incremented after
     * each such post.
     */
    var nextNotificationId = 0

    /**
     * Each channel is built on first use and then reused by every later show call.
     */
    private val highChannelLazy = lazy { createHighChannel() }

    private val lowChannelLazy = lazy { createLowChannel() }
    private fun createHighChannel(): NotificationChannel {
        return NotificationChannel(
            CHANNEL_ID, CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setDescription("示例应用")
            setShowBadge(false)
        }
    }

    private fun createLowChannel(): NotificationChannel {
        return NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW).apply {
            setDescription("示例应用")
            setShowBadge(false)
        }
    }

    /**
     * Registers a new channel with the given id, name and importance, with red lights and
     * vibration enabled, and returns a builder bound to it. The caller still has to build and post
     * the notification.
     */
    fun createChannelBuilder(channelId: String, channelName: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT): NotificationCompat.Builder {
        val appKit = AppKit
        val notificationManager = appKit.context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.canBypassDnd()
        channel.enableLights(true)
        val color: Int = Color.RED
        channel.setLightColor(color)
        channel.canShowBadge()
        channel.enableVibration(true)
        channel.shouldShowLights()
        notificationManager.createNotificationChannel(channel)
        return NotificationCompat.Builder(appKit.context, channelId)
    }

    /**
     * 取消所有通知
     */
    fun cancelAllPush(activity: Activity) {
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted, whatever its id or channel.
        notificationManager.cancelAll()
    }

    fun getHighChannel() = highChannelLazy.value

    fun getLowChannel() = lowChannelLazy.value

    fun showNotification(
        activity: Activity,
        clazz: Class<out Activity?>,
        channel: NotificationChannel? = null,
        pushTitle: String,
        pushContent: String,
        isShow: Boolean? = false,
        isHigh: Boolean? = false,
        finish: String? = null
    ) {
        // Only the app-wide switch is checked here, so a disabled channel does not stop the post.
        // When notifications are off, the method returns without doing anything.
        if (!NotificationHelper.notificationEnabled()) return
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel passed in takes priority. Otherwise isHigh true picks the high-importance
        // channel, and false or null picks the low one.
        val mchannel = channel ?: if (isHigh == true) getHighChannel() else getLowChannel()
        // The channel is registered on every call so that it exists before notify.
        manager.createNotificationChannel(mchannel)
        //点击事件
        val intent = Intent(activity, clazz)
        // Uses request code 0 and a bare intent, so repeated calls for the same activity class
        // produce an equal PendingIntent.
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(activity, mchannel.id)
            .setContentTitle(pushTitle)
            .setContentText(pushContent)
            .setSmallIcon(R.drawable.push_icon)
            .setLargeIcon(BitmapFactory.decodeResource(AppKit.getResources(), R.drawable.push_icon))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        // The action button is labelled with finish and fires the same intent as tapping the
        // notification.
        if (!finish.isNullOrEmpty()) {
            builder.addAction(R.drawable.push_icon, finish, pendingIntent)
        }
        // For example, with the counter at 0, two calls with isShow true post ids 0 and 1 and
        // leave the counter at 2, so both notifications stay visible. A call with isShow false or
        // null always posts id 0 and replaces whatever notification holds that id.
        if (isShow == true) {
            manager.notify(nextNotificationId, builder.build())
            nextNotificationId++
        } else {
            manager.notify(0, builder.build())
        }
    }


    fun showNotificationForCourse(
        activity: Activity,
        channel: NotificationChannel? = null,
        isShow: Boolean? = false,
        isHigh: Boolean? = false
    ) {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mchannel = channel ?: if (isHigh == true) getHighChannel() else getLowChannel()
        manager.createNotificationChannel(mchannel)
        // None of the card layout's views are filled in, and the same RemoteViews is used for both
        // the collapsed and the expanded state.
        val remoteViews = RemoteViews(
            AppKit.getPackageName(),
            R.layout.remote_coures_card_push
        )
        val builder = NotificationCompat.Builder(activity, mchannel.id)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.push_icon)
            .setLargeIcon(BitmapFactory.decodeResource(AppKit.getResources(), R.drawable.push_icon))
            .setAutoCancel(true)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
        if (isShow == true) {
            manager.notify(nextNotificationId, builder.build())
            nextNotificationId++
        } else {
            manager.notify(0, builder.build())
        }
    }

    /**
     * Posts a determinate bar out of 100, so progress 40 shows 40 percent. The builder is returned
     * so the caller can update the same notification later.
     */
    fun showNotificationProgress(
        activity: Activity,
        channel: NotificationChannel? = null,
        pushTitle: String,
        pushContent: String,
        isShow: Boolean? = false,
        isHigh: Boolean? = false,
        progress: Int,
    ): NotificationCompat.Builder {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mchannel = channel ?: if (isHigh == true) getHighChannel() else getLowChannel()
        val builder = NotificationCompat.Builder(activity, mchannel.id)
            .setContentTitle(pushTitle)
            .setContentText(pushContent)
            .setSmallIcon(R.drawable.push_icon)
            .setLargeIcon(BitmapFactory.decodeResource(AppKit.getResources(), R.drawable.push_icon))
            .setProgress(100, progress, false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        if (isShow == true) {
            manager.notify(nextNotificationId, builder.build())
            nextNotificationId++
        } else {
            manager.notify(0, builder.build())
        }
        return builder
    }

    /**
     * Takes the builder returned by showNotificationProgress and overwrites its texts and
     * progress; a null builder makes this call do nothing.
     */
    fun updateNotificationProgress(
        progress: Int,
        activity: Activity,
        builder: NotificationCompat.Builder?,
        pushTitle: String,
        pushContent: String
    ) {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder?.let {
            it.setContentTitle(pushTitle)
            it.setContentText(pushContent)
            it.setProgress(100, progress, false)
            // Always posts id 0, so it replaces the progress notification only when that
            // notification was shown with isShow false.
            manager.notify(0, it.build())
        }
    }
}

/*
 * Builds and posts a high-priority notification on one fixed channel, with an optional large icon,
 * custom RemoteViews layout and tap intent. The channel is registered before every post, the
 * builder is then set up from the arguments, and each notification gets a random id.
 */
package com.bribelia.module_business_base.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.RemoteViews

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import com.bribelia.module_business_base.R

import kotlin.random.Random

/**
 * 通知
 */
object NotificationUtil {

    private const val CHANNEL_ID = "gx_lab_notification_channel"
    private const val CHANNEL_NAME = "晨光工作室通知"

    /**
     * With a contentLayoutId, the same RemoteViews fills both the normal and the heads-up view.
     */
    @SuppressLint("RestrictedApi")
    fun sendCustomNotification(
        context: Context,
        title: String,
        content: String,
        contentLayoutId: Int? = null,
        @DrawableRes smallIconRes: Int = R.drawable.ic_notification,
        @DrawableRes largeIconRes: Int? = null, // 可空，默认无大图标
        intent: PendingIntent? = null
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "晨光工作室重要通知渠道"
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
        }
        // Registering an id that already exists does not change the importance a user has set for
        // it.
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIconRes)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH).apply {
                // 大图标逻辑：提供了才设置
                if (largeIconRes != null) {
                    // The drawable is decoded to a Bitmap for the standard large-icon slot.
                    setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIconRes))
                }
            }

        if (contentLayoutId != null) {
            // The custom layout must hold views with the ids notification_title, notification_des
            // and notification_icon.
            val remoteViews = RemoteViews(context.packageName, contentLayoutId)
            remoteViews.setTextViewText(R.id.notification_title, title)
            remoteViews.setTextViewText(R.id.notification_des, content)

            if (largeIconRes != null) {
                remoteViews.setImageViewResource(R.id.notification_icon, largeIconRes)
            }

            builder.setCustomContentView(remoteViews)
            builder.setCustomHeadsUpContentView(remoteViews)
        }

        if (intent != null) {
            builder.setContentIntent(intent)
        }

        // The id falls in 1000..9998, because the upper bound is exclusive, so a call usually adds
        // a new notification rather than replacing one; two calls that draw the same id replace
        // each other.
        val notifyId = Random.nextInt(1000, 9999)
        notificationManager.notify(notifyId, builder.build())
    }
}

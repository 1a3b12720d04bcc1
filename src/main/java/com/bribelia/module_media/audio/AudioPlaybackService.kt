/*
 * Keeps audio playback running as a foreground service with a silent, ongoing, low-priority
 * notification. The channel is created once in onCreate. Every start command rebuilds the
 * notification and promotes the service to foreground again. Tapping the notification reopens
 * AppAudioGsyPlayerActivity. LocalBinder gives bound clients in the same process a direct
 * reference to the service, and removing the app's task ends the service.
 */
package com.bribelia.module_media.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.bribelia.module_base.AppKit

class AudioPlaybackService : Service() {

    companion object {
        const val EXTRA_TITLE = "extra_title"
    }

    /**
     * Returns the outer service instance, so a bound client in the same process calls its methods
     * directly.
     */
    inner class LocalBinder : Binder() {
        val service: AudioPlaybackService
            get() = this@AudioPlaybackService
    }

    val binder = LocalBinder()

    private val channelId = "audio_playback_channel"
    private val notificationId = 1001

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel2()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The intent is null when the system restarts a sticky service, so the default title
        // covers that case as well as a missing extra.
        val title = intent?.getStringExtra(EXTRA_TITLE) ?: "正在播放音频"
        // The same notificationId is reused, so a later start command with a new title replaces
        // the existing notification rather than adding one.
        startForeground(notificationId, buildNotification(title))
        return START_STICKY
    }

    private fun buildNotification(title: String): Notification {
        // CLEAR_TOP brings an existing player activity to the front instead of stacking a second
        // copy.
        val intent = Intent(this, AppAudioGsyPlayerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // With request code 0 and UPDATE_CURRENT, one PendingIntent is reused and refreshed;
        // FLAG_IMMUTABLE is required on recent Android targets.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val appContext = AppKit.context
        // A resource id of 0 means the app declares no icon, so the platform play icon is used.
        val smallIcon = appContext.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_media_play
        return NotificationCompat.Builder(this, channelId).setContentTitle(title).setContentText("点击返回播放器").setSmallIcon(smallIcon).setContentIntent(pendingIntent).setOngoing(true).setPriority(NotificationCompat.PRIORITY_LOW).setCategory(NotificationCompat.CATEGORY_TRANSPORT)     // 系统媒体通知样式
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun createNotificationChannel2() {
        // Low importance and a null sound keep the channel from making noise or showing badges.
        val channel = NotificationChannel(channelId, "音频播放", NotificationManager.IMPORTANCE_LOW).apply {
            description = "音频播放服务"
            setShowBadge(false)
            setSound(null, null)
            setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        }
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app away from recents removes the notification and stops the service, so it
        // does not outlive the task.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}

/*
 * start calls startForegroundService. onStartCommand then posts an ongoing low-importance
 * notification, promotes the service with the connected-device type, and sets running. stop ends
 * the service, and onDestroy clears running. Other code reads running instead of binding, since
 * onBind returns null.
 */
package com.bribelia.module_func_device.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

/**
 * Keeps the app in the foreground while a headphone is connected, so its samples keep being
 * collected and reported with the screen off. HeadphoneDataReporter starts and stops it.
 */
class DeviceCollectionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Notification channels exist only from API 26 onward. Creating the same channel id again
        // does not add a second channel, so every start can repeat this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "设备数据采集", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle("脑音耳机")
            .setContentText("正在采集脑电数据")
            .setOngoing(true)
            .build()
        // After startForegroundService, this must be called promptly or the system stops the app.
        // On older APIs, ServiceCompat leaves out the type argument.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        running = true
        // START_STICKY lets the system restart the service after it has been killed. The restart
        // passes a null intent, which this method accepts.
        return START_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "device_collection"
        private const val NOTIFICATION_ID = 0x0de1

        /**
         * Volatile, so a read on another thread sees the latest write.
         */
        @Volatile
        var running = false
            private set

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, DeviceCollectionService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, DeviceCollectionService::class.java))
        }
    }
}

/*
 * Receives Umeng push payloads and, for messages whose display_type is "notification", posts a
 * local system notification on the "custom" channel; messages of type "custom" are only logged.
 * onMessage parses the intent's "body" extra into a UMessage and branches on display_type.
 * showNotification first deletes the "custom" channel if its importance is not HIGH, then calls
 * obtainChannel to reuse or recreate it, so the delete has to come before that call. The posted
 * notification carries a click intent for PushTransferStationActivity holding the raw message,
 * plus a dismiss intent from UmengMessageHandler, and the show is then reported to UTrack.
 */
package com.bribelia.module_func_push.helper.msg_process

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.bribelia.module_business_base.R
import com.bribelia.module_func_push.activity.PushTransferStationActivity
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengMessageService
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import timber.log.Timber

class PushCustomMessageService : UmengMessageService() {

    companion object {
        const val serviceTag = "MyCustomMessageService"

        /**
         * Returns an existing "custom" channel unchanged even when its importance is not HIGH,
         * only logging a warning. A caller that needs HIGH must delete a lower channel first, as
         * showNotification does. When no channel exists, it creates a HIGH-importance channel with
         * vibration, lights, a badge and public lock-screen visibility, and tries to attach a
         * packaged raw sound.
         */
        @SuppressLint("WrongConstant")
        private fun obtainChannel(context: Context): NotificationChannel {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var channel = nm.getNotificationChannel("custom")
            if (channel != null) {
                // 已存在但重要性不够，提示需要删除重建
                if (channel.importance != NotificationManager.IMPORTANCE_HIGH) {
                    Timber.tag("PUSH_TAG").w("现有渠道重要性不是 HIGH: ${channel.importance}，将在调用者处删除重建")
                } else {
                    Timber.tag("PUSH_TAG").i("使用现有通知渠道: custom (IMPORTANCE_HIGH)")
                }
                return channel
            }

            // 创建新渠道：IMPORTANCE_HIGH 才能支持 Heads-up
            channel = NotificationChannel(
                "custom", "推送消息", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "接收推送消息通知，支持 Heads-up 显示"
                enableVibration(true)
                enableLights(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            // 配置自定义声音
            try {
                val uri = Uri.parse(
                    "android.resource://${context.packageName}/raw/" +
                            com.bribelia.module_func_push.R.raw.umeng_push_notification_default_sound
                )
                channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                Timber.tag("PUSH_TAG").i("使用自定义声音资源: $uri")
            } catch (e: Exception) {
                Timber.tag("PUSH_TAG").w("未找到声音资源，使用系统默认声音: ${e.message}")
                channel.setSound(null, null)
            }

            // Sound and importance must be set before createNotificationChannel, because the
            // system ignores later app changes to them. That is why a channel with the wrong
            // importance is deleted and recreated rather than updated.
            nm.createNotificationChannel(channel)
            Timber.tag("PUSH_TAG").i("通知渠道已创建: custom (IMPORTANCE_HIGH - 支持 Heads-up)")
            return channel
        }
    }

    /**
     * The click intent starts PushTransferStationActivity in a new task, with the full raw
     * UMessage JSON in the "body" extra. The request code is the current millis truncated to Int,
     * so successive notifications get distinct PendingIntents. FLAG_CANCEL_CURRENT replaces any
     * earlier one with the same code, and FLAG_IMMUTABLE supplies the mutability flag that Android
     * 12+ requires.
     */
    private fun buildContentIntent(context: Context, msg: UMessage): PendingIntent {
        val clickIntent = Intent(context, PushTransferStationActivity::class.java).apply {
            setPackage(context.packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("body", msg.getRaw().toString())
        }

        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            clickIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Creates a throwaway UmengMessageHandler only to obtain its dismiss PendingIntent for this
     * message.
     */
    private fun buildDismissIntent(context: Context, msg: UMessage): PendingIntent {
        return UmengMessageHandler().getDismissPendingIntent(context, msg)
    }

    /**
     * Returns without posting when the app's notifications are disabled, or when the "custom"
     * channel still cannot be read back after obtainChannel.
     */
    @SuppressLint("WrongConstant")
    private fun showNotification(message: UMessage) {
        Timber.tag("PUSH_TAG").i("handleNotificationMessage 开始处理: title=${message.title}, text=${message.text}")

        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 检查通知权限
        if (!nm.areNotificationsEnabled()) {
            Timber.tag("PUSH_TAG").w("通知权限未开启，无法显示通知")
            return
        }

        // 兼容处理：如果已存在旧版本渠道但重要性不对，删除并重建
        val existing = nm.getNotificationChannel("custom")
        // The app cannot raise a channel's importance after creation, so a non-HIGH channel is
        // removed here. obtainChannel then finds no channel and recreates it with HIGH.
        if (existing != null && existing.importance != NotificationManager.IMPORTANCE_HIGH) {
            Timber.tag("PUSH_TAG").w("通知渠道重要性不是 HIGH (${existing.importance})，删除旧渠道并重建")
            nm.deleteNotificationChannel("custom")
        }

        // 确保渠道就绪
        val channel = obtainChannel(this)

        // 验证渠道配置
        val createdChannel = nm.getNotificationChannel("custom")
        if (createdChannel == null) {
            Timber.tag("PUSH_TAG").e("通知渠道创建失败，无法发送通知")
            return
        }

        Timber.tag("PUSH_TAG").i("通知渠道配置: id=${createdChannel.id}, importance=${createdChannel.importance}, sound=${createdChannel.sound}, vibration=${createdChannel.shouldVibrate()}, lights=${createdChannel.shouldShowLights()}")

        // 构建通知
        val builder = NotificationCompat.Builder(this, channel.id)
            .setContentTitle(message.title)
            .setContentText(message.text)
            .setTicker(message.ticker)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            // 兼容低版本的 Heads-up：关键是重要性 + category + 声音/震动
            .setCategory(Notification.CATEGORY_MESSAGE)   // 关键：给系统一个“消息”语义
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 锁屏可见，非必须但有助于提升显著性
            .setDefaults(Notification.DEFAULT_ALL)       // 默认声音/震动（可被用户关闭）


        // On Android 8 and later, the channel's importance, sound and vibration decide heads-up
        // behaviour, so the builder's defaults and category matter mainly on older versions. The
        // content and delete intents are set on the built Notification, not through the builder.
        val notification = builder.build()

        // ✅ 设置点击与删除的 PendingIntent
        notification.contentIntent = buildContentIntent(this, message)

        // 被滑动清除时的事件上报
        notification.deleteIntent = buildDismissIntent(this, message)

        // 调试信息
        Timber.tag("PUSH_TAG").i("通知配置: priority=${notification.priority}, flags=${notification.flags}, category=${notification.category}, visibility=${notification.visibility}")

        // 发送通知
        val notifyId = SystemClock.elapsedRealtime().toInt()
        // The id is elapsedRealtime truncated to Int, so each call normally posts a separate
        // notification instead of replacing the previous one. If notify throws, the UTrack show
        // report is skipped as well and the error is only logged.
        try {
            nm.notify(notifyId, notification)
            // 友盟的 show 上报（保留）
            UTrack.getInstance().trackMsgShow(message, notification)
            Timber.tag("PUSH_TAG").i("通知已发送（Heads-up）: notificationId=$notifyId, title=${message.title}, text=${message.text}")
        } catch (e: Exception) {
            Timber.tag("PUSH_TAG").e(e, "发送通知失败")
        }
    }

    /**
     * A missing "body" extra passes a null JSONObject to UMessage. Any exception from JSON parsing
     * or from handling is caught and printed, so a malformed payload is dropped. display_type
     * values other than "notification" and "custom" are ignored.
     */
    override fun onMessage(context: Context, intent: Intent) {
        try {
            val body = intent.getStringExtra("body")

            Timber.tag("PUSH_TAG").i("PushCustomMessageService onMessage body==：${body}")

            val jsonObject = if (null != body) JSONObject(body) else null

            // 构建message
            val message = UMessage(jsonObject)

            if ("notification" == message.display_type) {
                showNotification(message)
            } else if ("custom" == message.display_type) {
                handleCustomMessage(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs the raw JSON of a custom message; nothing else is done with it.
     */
    private fun handleCustomMessage(message: UMessage) {
        Timber.tag("PUSH_TAG").i("handleCustomMessage: %s", message.getRaw().toString())
    }
}

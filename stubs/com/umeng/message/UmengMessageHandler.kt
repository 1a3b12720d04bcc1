// Stand-in for UmengMessageHandler of the Umeng push SDK (push service): the intent that reports a
// notification swiped away. It is a broadcast to this app that nothing else receives.
package com.umeng.message

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.umeng.message.entity.UMessage

open class UmengMessageHandler {
    open fun getDismissPendingIntent(context: Context, msg: UMessage): PendingIntent =
        PendingIntent.getBroadcast(
            context, msg.raw.toString().hashCode(),
            Intent("com.umeng.message.dismiss").setPackage(context.packageName).putExtra("body", msg.raw.toString()),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
}

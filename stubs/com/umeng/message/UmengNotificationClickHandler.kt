// Stand-in for UmengNotificationClickHandler of the Umeng push SDK (push service): the default
// action of a clicked notification, which opens the app.
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

open class UmengNotificationClickHandler {
    open fun handleMessage(context: Context, msg: UMessage) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { context.startActivity(it) }
    }
}

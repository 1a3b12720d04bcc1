// Stand-in for UmengNotifyClick of the Umeng push SDK (the served push 6.0.1 lacks it): the helper
// that takes a vendor channel's notification click from an Activity's intents. No vendor push
// channel delivers here, so the intents carry no such message and onMessage is not called.
package com.umeng.message

import android.app.Activity
import android.content.Intent
import com.umeng.message.entity.UMessage

abstract class UmengNotifyClick {

    abstract fun onMessage(msg: UMessage?)

    fun onCreate(activity: Activity, intent: Intent?) {}

    fun onNewIntent(intent: Intent?) {}
}

// Stand-in for UTrack of the Umeng push SDK (push service; the served 6.0.1 lacks the forms the
// code calls): reports of shown and clicked messages. No push server is reachable here, so the
// reports go nowhere.
package com.umeng.message

import android.app.Notification
import com.umeng.message.entity.UMessage

class UTrack private constructor() {
    fun trackMsgClick(msg: UMessage) {}

    fun trackMsgShow(msg: UMessage, notification: Notification) {}

    /** The answer to an alias request. */
    fun interface ICallBack {
        fun onMessage(ok: Boolean, message: String?)
    }

    companion object {
        private val instance = UTrack()

        @JvmStatic
        fun getInstance(): UTrack = instance
    }
}

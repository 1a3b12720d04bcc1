// Stand-in for PushAgent of the Umeng push SDK (push service; the served 6.0.1 lacks the forms the
// code calls). No push server is reachable here: registration fails with that reason, the start
// report goes nowhere, and an alias can't be bound.
package com.umeng.message

import android.content.Context
import android.os.Handler
import android.os.Looper

class PushAgent private constructor() {
    var displayNotificationNumber: Int = 0
    private var intentServiceClass: Class<*>? = null

    fun setPushIntentServiceClass(cls: Class<*>?) {
        intentServiceClass = cls
    }

    fun register(callback: IUmengRegisterCallback) {
        Handler(Looper.getMainLooper()).post { callback.onFailure("-1", "push server not reachable") }
    }

    fun onAppStart() {}

    fun setAlias(alias: String, type: String, callback: UTrack.ICallBack) {
        Handler(Looper.getMainLooper()).post { callback.onMessage(false, "push server not reachable") }
    }

    companion object {
        private val instance = PushAgent()

        @JvmStatic
        fun getInstance(context: Context): PushAgent = instance
    }
}

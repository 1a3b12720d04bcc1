// Stand-in for the OkHttp event listener of the Umeng APM SDK (network analytics): listens to nothing.
package com.efs.sdk.net

import okhttp3.EventListener

object OkHttpListener {
    @JvmStatic
    fun get(): EventListener.Factory = EventListener.Factory { EventListener.NONE }
}

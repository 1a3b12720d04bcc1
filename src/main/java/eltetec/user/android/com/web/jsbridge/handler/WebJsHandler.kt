/*
 * Forwards each message delivered on the given looper to the attached WebJsInterface; messages
 * that arrive while none is attached are dropped.
 */
package eltetec.user.android.com.web.jsbridge.handler

import android.os.Handler
import android.os.Looper
import android.os.Message

import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface

class WebJsHandler(looper: Looper) : Handler(looper) {
    var webJsInterface: WebJsInterface? = null
    override fun handleMessage(msg: Message) {
        webJsInterface?.handleMessage(msg)
    }
}

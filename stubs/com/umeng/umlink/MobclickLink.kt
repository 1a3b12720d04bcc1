// Stand-in for the Umeng U-Link SDK (deep links and install attribution): a deep link is resolved
// from the link itself (its path and its query parameters); no attribution service can be reached
// here, so an install reports no parameters and no link. Answers come on the main thread.
package com.umeng.umlink

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

interface UMLinkListener {
    fun onLink(path: String?, queryParams: HashMap<String, String>?)

    fun onInstall(installParams: HashMap<String, String>?, uri: Uri?)

    fun onError(error: String?)
}

object MobclickLink {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun handleUMLinkURI(context: Context?, uri: Uri, listener: UMLinkListener) {
        val query = HashMap<String, String>()
        if (uri.isHierarchical) {
            for (name in uri.queryParameterNames) query[name] = uri.getQueryParameter(name).orEmpty()
        }
        main.post { listener.onLink(uri.path, query) }
    }

    @JvmStatic
    fun getInstallParams(context: Context, listener: UMLinkListener) =
        getInstallParams(context, true, listener)

    @JvmStatic
    fun getInstallParams(context: Context, clipboardEnabled: Boolean, listener: UMLinkListener) {
        main.post { listener.onInstall(HashMap(), null) }
    }
}

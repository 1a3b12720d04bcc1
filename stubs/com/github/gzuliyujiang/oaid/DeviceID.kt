// Stand-in for the OAID reader of Android_CN_OAID: no device OAID service runs here, so every
// request reports that no ID can be had.
package com.github.gzuliyujiang.oaid

import android.content.Context

interface IGetter {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}

object DeviceID {
    @JvmStatic
    fun getOAID(context: Context, getter: IGetter) {
        getter.onOAIDGetError(UnsupportedOperationException("no OAID service on this device"))
    }
}

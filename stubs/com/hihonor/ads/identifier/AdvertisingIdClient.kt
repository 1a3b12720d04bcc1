// Stand-in for the Honor advertising-ID service client: no Honor ID service runs here, so it reports
// no ID.
package com.hihonor.ads.identifier

import android.content.Context

object AdvertisingIdClient {

    class Info(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info? = null
}

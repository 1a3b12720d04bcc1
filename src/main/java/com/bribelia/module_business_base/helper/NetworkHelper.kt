/*
 * Reports true only when the app context's ConnectivityManager gives capabilities for the active
 * network that include the internet capability. No manager, no active network or no capabilities
 * all give false.
 */
package com.bribelia.module_business_base.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bribelia.module_base.AppKit

/** Whether the device has a network that reaches the internet. */
object NetworkHelper {
    fun isNetworkAvailable(): Boolean {
        val manager = AppKit.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/*
 * Classifies the device's active network as Wi-Fi, cellular (with a generation label when
 * READ_PHONE_STATE is granted), Ethernet or unknown, and reports connectivity changes through a
 * callback. Each query asks ConnectivityManager for the active network's capabilities again
 * instead of caching them. registerNetworkCallback returns the callback it registers, and the
 * caller must pass that same object to unregisterNetworkCallback to stop updates.
 */
package com.bribelia.module_base.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

object NetInfoHelper {

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getSimpleNetworkType(context: Context): String {
        // Cellular is checked before Wi-Fi. The Wi-Fi label here is spelled "Wifi", while
        // getNetworkType's own branch returns "WiFi".
        return when {
            isCellularConnected(context) -> "Mobile"
            isWifiConnected(context) -> "Wifi"
            else -> "Unknown"
        }
    }

    /**
     * The system service is looked up again on every call rather than stored.
     */
    private fun getTelephonyManager(context: Context) =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private fun getConnectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun getNetworkType(context: Context): String {
        val manager = getConnectivityManager(context)
        // If there is no active network, or it has no capabilities, the result is "Unknown" before
        // any permission is checked.
        val cap = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "Unknown"

        // 没有 READ_PHONE_STATE 就直接降级
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without phone-state permission the cellular generation cannot be read, so only the
            // transport kind is reported.
            return getSimpleNetworkType(context)
        }

        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports is
        // labelled "WiFi".
        return when {
            cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getCellularGeneration(
                context
            )

            cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> "Unknown"
        }
    }

    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    private fun getCellularGeneration(context: Context): String {
        val tm = getTelephonyManager(context)
        // Only NR, LTE, HSPAP and EDGE are mapped; every other value, including other 3G and 2G
        // types, becomes "Cellular".
        return when (tm.dataNetworkType) {
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"

            TelephonyManager.NETWORK_TYPE_EDGE -> "2G"

            else -> "Cellular"
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = getConnectivityManager(context)
        // True only when the active network declares the INTERNET capability; false when there is
        // no active network.
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isWifiConnected(context: Context): Boolean {
        val manager = getConnectivityManager(context)
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isCellularConnected(context: Context): Boolean {
        val manager = getConnectivityManager(context)
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun registerNetworkCallback(
        context: Context,
        callback: (networkType: String, connected: Boolean) -> Unit
    ): ConnectivityManager.NetworkCallback {
        val cm = getConnectivityManager(context)

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Tracks every network reported available so that losing one of several does not
            // report a disconnect; access is guarded by synchronized blocks.
            private val availableNetworks = HashSet<Network>()

            override fun onAvailable(network: Network) {
                synchronized(availableNetworks) { availableNetworks.add(network) }
                // Reports the type of the current active network, which may not be the network
                // that just became available.
                callback(getNetworkType(context), true)
            }

            override fun onLost(network: Network) {
                // Reports disconnected only once no tracked network remains.
                val noneLeft = synchronized(availableNetworks) {
                    availableNetworks.remove(network)
                    availableNetworks.isEmpty()
                }
                // For example, with Wi-Fi and cellular both tracked, losing Wi-Fi leaves cellular
                // in the set, so no callback is made.
                if (noneLeft) callback("Unknown", false)
            }
        }

        // The request adds no criteria of its own, so the builder's default capabilities decide
        // which networks are reported.
        val request = NetworkRequest.Builder()
            .build()

        cm.registerNetworkCallback(request, networkCallback)
        return networkCallback
    }

    fun unregisterNetworkCallback(
        context: Context,
        networkCallback: ConnectivityManager.NetworkCallback
    ) {
        // The callback must be the object returned by registerNetworkCallback; ConnectivityManager
        // throws IllegalArgumentException for a callback that is not registered.
        getConnectivityManager(context).unregisterNetworkCallback(networkCallback)
    }
}

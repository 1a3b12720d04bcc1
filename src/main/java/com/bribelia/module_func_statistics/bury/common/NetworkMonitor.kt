/*
 * Listens for any network with internet capability and runs the given callback whenever one
 * becomes available, ignoring lost networks. The same callback object serves both registering and
 * unregistering, so each registerNetworkCallback call needs a matching unregisterNetworkCallback.
 */
package com.bribelia.module_func_statistics.bury.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor(private val context: Context, private val onNetworkAvailable: () -> Unit) {
    @SuppressLint("WrongConstant")
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // 网络状态变化的回调对象
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            onNetworkAvailable()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    // 注册网络状态变化的回调
    fun registerNetworkCallback() {
        // onAvailable fires once for each matching network, so the callback can run several times,
        // for example when Wi-Fi and mobile data both connect.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    // 取消注册网络状态变化的回调
    fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

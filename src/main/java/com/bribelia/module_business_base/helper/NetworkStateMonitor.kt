/*
 * Watches network connectivity and reports it on the default EventBus as NetworkStateChangeEvent.
 * Construction registers a callback for a default NetworkRequest. Each network that becomes
 * available is added to a set and posts true. A network that is lost is removed, and false is
 * posted only when the set becomes empty. onCleared unregisters the callback.
 */
package com.bribelia.module_business_base.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.eventbus.NetworkStateChangeEvent
import org.greenrobot.eventbus.EventBus

class NetworkStateMonitor() {

    /**
     * Kept as Any? and cast with as?. If the service is missing or has another type, registering
     * and unregistering are silently skipped.
     */
    @SuppressLint("WrongConstant")
    private val connectivityService: Any? =
        AppKit.context.getSystemService(Context.CONNECTIVITY_SERVICE)

    /**
     * Callbacks fire per matching network and arrive off the main thread. False is posted only
     * once no tracked network remains.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // A set, so a repeated onAvailable for the same network does not grow it, though it still
        // posts true.
        private val availableNetworks = HashSet<Network>()

        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) { availableNetworks.add(network) }
            postNetworkAvailable()
        }

        override fun onLost(network: Network) {
            // Removal and the emptiness check share one lock, so an onAvailable on another thread
            // cannot slip in between them. Example: with A and B available, losing A posts
            // nothing, and losing B then posts false.
            val noneLeft = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isEmpty()
            }
            if (noneLeft) {
                postNetworkLost()
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            handleCapabilities(networkCapabilities)
        }
    }

    /**
     * Must stay below networkCallback, because properties and init blocks run in declaration
     * order. Otherwise a null callback would be registered.
     */
    init {
        registerCallback()
    }

    private fun postNetworkAvailable() {
        EventBus.getDefault()
            .post(NetworkStateChangeEvent(true))
    }

    private fun postNetworkLost() {
        EventBus.getDefault()
            .post(NetworkStateChangeEvent(false))
    }

    private fun handleCapabilities(capabilities: NetworkCapabilities) {
        // 暂不处理网络能力变化
    }

    private fun registerCallback() {
        // Any failure to register is swallowed, leaving the monitor posting no events.
        try {
            (connectivityService as? ConnectivityManager)?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        } catch (exception: Exception) {
            exception.toString()
        }
    }

    private fun unregisterCallback() {
        // Any error from unregistering is swallowed, so a repeated onCleared does not crash.
        try {
            (connectivityService as? ConnectivityManager)?.unregisterNetworkCallback(
                networkCallback
            )
        } catch (exception: Exception) {
            exception.toString()
        }
    }

    // 退出时调用该方法
    fun onCleared() {
        unregisterCallback()
    }
}

/*
 * Turns Android's location service into a flow of LocationState that ends after a single Success
 * or Error. Each collection checks the service, then permission, then enabled providers, emitting
 * an Error and closing at the first failure. Otherwise it emits Loading and tries the newest
 * last-known fix. If no fresh fix exists, one shared listener is registered on every enabled
 * provider until the first update arrives. That listener is removed both when a fix arrives and
 * when the collector cancels.
 */
package com.bribelia.module_business_base.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 系统定位数据源
 *
 * 定位策略：
 * 1. 缓存优先：遍历 GPS/网络/被动的 [LocationManager.getLastKnownLocation]，5 分钟内直接返回
 * 2. 单次快照：缓存不可用时通过 [LocationManager.requestLocationUpdates] 监听第一个有效位置
 * 3. 关闭订阅时移除监听
 */
@SuppressLint("MissingPermission")
class SystemLocationProvider(private val context: Context) {

    /**
     * getSystemService can return null here; locationFlow reports that as an Error instead of
     * failing later.
     */
    private val locationManager: LocationManager? =
        context.getSystemService(LocationManager::class.java)

    fun locationFlow(): Flow<LocationState> = callbackFlow {
        val manager = locationManager
        if (manager == null) {
            trySend(LocationState.Error("定位服务不可用"))
            close()
            return@callbackFlow
        }

        if (!LocationPermissions.hasGranted(context)) {
            trySend(LocationState.Error("无定位权限"))
            close()
            return@callbackFlow
        }

        val avail = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        if (avail.isEmpty()) {
            trySend(LocationState.Error("定位未开启"))
            close()
            return@callbackFlow
        }

        trySend(LocationState.Loading)

        val cacheMaxAgeMs = 5 * 60 * 1000L
        val now = System.currentTimeMillis()
        // Picks the newest cached fix across enabled providers by its time. A fix 240000 ms old is
        // under the 300000 ms limit and is emitted; one 360000 ms old falls through to live
        // updates.
        val cached = avail.mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (cached != null && (now - cached.time) < cacheMaxAgeMs) {
            trySend(LocationState.Success(cached))
            close()
            return@callbackFlow
        }

        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                trySend(LocationState.Success(location))
                // Removing the listener here stops the other providers; an update from them that
                // arrives after close makes trySend fail and is dropped.
                manager.removeUpdates(this)
                close()
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }

        try {
            avail.forEach { provider ->
                manager.requestLocationUpdates(
                    provider,
                    0L,
                    0f,
                    listener,
                    Looper.getMainLooper()
                )
            }
        } catch (e: SecurityException) {
            trySend(LocationState.Error("无定位权限"))
            close()
            return@callbackFlow
        }

        // Keeps the flow open until the listener closes it or the collector cancels, so removal
        // here also covers cancellation before any fix.
        awaitClose {
            manager.removeUpdates(listener)
        }
    }
}

/*
 * Chooses the runtime permissions that Bluetooth work needs by SDK level, checks whether every one
 * of them is granted, and reports whether the Bluetooth adapter is switched on.
 */
package com.bribelia.module_business_base.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The runtime permissions that scanning and connecting to devices needs on this Android version. */
object BluetoothPermissions {

    fun required(): Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Returns true only when every permission from required() is granted, so a single denied
     * permission gives false.
     */
    fun hasAll(context: Context): Boolean = required().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns false when the service is not a BluetoothManager, when there is no adapter, or when
     * the adapter is off.
     */
    fun isBluetoothEnabled(context: Context): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true
}

package cn.ixvidex.lib

import android.app.Application
import cn.ixvidex.ble.manager.BleDeviceManager

/** The application given to [IxvidexUtils.init]; null until then. */
var appContext: Application? = null

val application: Application?
    get() = appContext

var isDebugMode = false

var disabledLogcat = false

fun isLogEnabled(): Boolean = !disabledLogcat

fun isDebug(): Boolean = isDebugMode

fun isDebugEnabled(): Boolean = isDebugMode

/** Nothing in the app picks the overseas hosts, so the SDK talks to the mainland ones. */
fun isGlobal(): Boolean = false

fun useInternationalServer(): Boolean = isGlobal()

/** This phone's Bluetooth address; null before init or without an adapter. */
val targetPhoneAddress: String?
    get() = BleDeviceManager.bluetoothAdapter?.address

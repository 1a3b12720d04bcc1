/*
 * Fixed string codes that name BLE failure conditions: adapter state, scan throttling, connect
 * timeouts, write and sync failures, OTA rejection or failed verification, and missing GATT
 * entries. Each value equals its constant's name. INSTANCE is one shared holder that has no state
 * of its own.
 */
package com.selraro.ble;

import org.jetbrains.annotations.NotNull;

public final class BiaiCodes {
    @NotNull
    public static final String  BLE_OFF = "BLE_OFF";
    @NotNull
    public static final String  BLE_UNSUPPORTED = "BLE_UNSUPPORTED";
    @NotNull
    public static final String  BLE_UNAUTHORIZED = "BLE_UNAUTHORIZED";
    @NotNull
    public static final String  SCAN_THROTTLED = "SCAN_THROTTLED";
    @NotNull
    public static final String  CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    @NotNull
    public static final String  NOT_CONNECTED = "NOT_CONNECTED";
    @NotNull
    public static final String  WRITE_FAILED = "WRITE_FAILED";
    @NotNull
    public static final String  SYNC_STALLED = "SYNC_STALLED";
    @NotNull
    public static final String  OTA_REJECTED = "OTA_REJECTED";
    @NotNull
    public static final String  OTA_VERIFY_FAILED = "OTA_VERIFY_FAILED";
    @NotNull
    public static final String  UFO_MAC_INVALID = "UFO_MAC_INVALID";
    @NotNull
    public static final String  GATT_NOT_FOUND = "GATT_NOT_FOUND";
    @NotNull
    public static final BiaiCodes INSTANCE = new BiaiCodes();
}

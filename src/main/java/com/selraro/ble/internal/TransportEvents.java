/*
 * Callbacks for BLE transport events: scan results, readiness, notified packets, disconnects with
 * a reason code, and errors.
 */
package com.selraro.ble.internal;

import com.selraro.ble.GlassDevice;

import org.jetbrains.annotations.NotNull;

public interface TransportEvents {
    void onScan(@NotNull GlassDevice d);

    void onReady();

    void onNotify(@NotNull byte[] pkt);

    void onDisconnected(int reason);

    void onError(@NotNull String code, @NotNull String reason);
}

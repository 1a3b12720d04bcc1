/*
 * Defines what each device offers: connecting with a Context, disconnecting, suspend queries for
 * firmware version and battery level, a flow of ConnectionState values, and its kind and name.
 */
package com.bribelia.module_func_device.data.datasource;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Device {
    void connect(@NotNull Context context);

    void disconnect();

    @Nullable
    Object firmwareVersion(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object batteryLevel(@NotNull Continuation<? super Integer> continuation);

    @NotNull
    Flow<ConnectionState> getConnectionState();

    @NotNull
    DeviceKind getKind();

    @NotNull
    String getDeviceName();
}

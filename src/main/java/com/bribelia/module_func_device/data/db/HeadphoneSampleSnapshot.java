/*
 * Read-only view of the device id, model, algorithm version and firmware version tied to a
 * headphone sample; each may be null.
 */
package com.bribelia.module_func_device.data.db;

import org.jetbrains.annotations.Nullable;

public interface HeadphoneSampleSnapshot {
    @Nullable
    String getHeadphoneDeviceId();

    @Nullable
    String getHeadphoneModel();

    @Nullable
    String getAlgorithmVersion();

    @Nullable
    String getFirmwareVersion();
}

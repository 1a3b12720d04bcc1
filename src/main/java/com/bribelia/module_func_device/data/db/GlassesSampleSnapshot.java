/*
 * Read-only view of the device id, model, algorithm version and firmware version tied to a glasses
 * sample; any of them may be null.
 */
package com.bribelia.module_func_device.data.db;

import org.jetbrains.annotations.Nullable;

public interface GlassesSampleSnapshot {
    @Nullable
    String getGlassesDeviceId();

    @Nullable
    String getGlassesModel();

    @Nullable
    String getAlgorithmVersion();

    @Nullable
    String getFirmwareVersion();
}

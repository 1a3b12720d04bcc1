/*
 * Passes the auto-play and echo flags straight to the device's applyPlaybackSettings.
 */
package com.bribelia.module_func_device.data.datasource

internal fun applyPlaybackSettings(device: HeadphoneDevice, autoPlay: Boolean, echo: Boolean) {
    device.applyPlaybackSettings(autoPlay, echo)
}

/*
 * Defines the closed set of command results: version info, Ufo state, OTA progress percent, and
 * OTA completion.
 */
package com.selraro.ble

sealed class CommandEvent {
    data class Version(val info: VersionInfo) : CommandEvent()
    data class Ufo(val state: UfoState) : CommandEvent()
    data class OtaProgress(val percent: Int) : CommandEvent()
    data class OtaFinished(val success: Boolean, val message: String) : CommandEvent()
}

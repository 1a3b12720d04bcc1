/*
 * Immutable record of a device's address, name, status text and optional progress.
 */
package com.bribelia.module_func_device.data.models

data class ScanDevice(
    val address: String,
    val name: String,
    val status: String,
    val progress: Int? = null
)

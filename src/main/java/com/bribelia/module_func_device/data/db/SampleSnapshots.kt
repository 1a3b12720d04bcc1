package com.bribelia.module_func_device.data.db

// Which device, model, firmware and algorithm a stored sample came from; any may be missing.

interface HeadphoneSampleSnapshot {
    val headphoneDeviceId: String?
    val headphoneModel: String?
    val algorithmVersion: String?
    val firmwareVersion: String?
}

interface GlassesSampleSnapshot {
    val glassesDeviceId: String?
    val glassesModel: String?
    val algorithmVersion: String?
    val firmwareVersion: String?
}

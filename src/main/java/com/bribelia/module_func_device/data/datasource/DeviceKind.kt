package com.bribelia.module_func_device.data.datasource

/** The kinds of device the app knows, with the key DeviceModule binds each under and its name. */
enum class DeviceKind(val key: String, val displayName: String) {
    HEADPHONE("headphone", "脑音耳机"),
    GLASSES("glasses", "智能眼镜"),
    WRISTBAND("wristband", "手环"),
    PILLOW("pillow", "智能枕头"),
}

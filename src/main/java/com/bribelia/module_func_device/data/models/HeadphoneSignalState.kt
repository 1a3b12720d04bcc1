package com.bribelia.module_func_device.data.models

/** Signal state of one earphone, as signalStateFor works it out. */
enum class HeadphoneSignalState {
    NORMAL,
    NOT_WEARING,
    NO_SIGNAL,
    POOR_SIGNAL,
    UNCERTAIN,
}

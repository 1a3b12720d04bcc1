package com.selraro.ble.framer

/** A complete frame received from the device. */
sealed class Incoming {
    /** EEG payload frame. */
    data class Eeg(val payload: ByteArray) : Incoming()

    /** IMU axes frame. */
    data class Imu(val axes: ByteArray) : Incoming()

    /** Stored EEG record with its timestamp in seconds. */
    data class HistoryEeg(val timeSec: Long, val payload: ByteArray) : Incoming()

    /** Stored IMU record with its timestamp in seconds. */
    data class HistoryImu(val timeSec: Long, val axes: ByteArray) : Incoming()

    /** Hardware and software version. */
    data class Version(
        val hardwareMajor: Int,
        val hardwareMinor: Int,
        val softwareMajor: Int,
        val softwareMinor: Int,
    ) : Incoming()

    /** UFO pairing state and MAC. */
    data class Ufo(val bound: Boolean, val mac: String) : Incoming()

    /** OTA response packet. */
    data class Ota(val packet: ByteArray) : Incoming()

    /** The history stream has ended. */
    object HistoryDone : Incoming()
}

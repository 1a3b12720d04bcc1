package cn.ixvidex.ble.data

/** One earphone of the connection info: in use, the master of the pair, battery percent, worn. */
data class BleConnectEarphoneResp(
    val isEnable: Boolean,
    val isMaster: Boolean,
    val batteryLevel: Int,
    val isWearOk: Boolean,
)

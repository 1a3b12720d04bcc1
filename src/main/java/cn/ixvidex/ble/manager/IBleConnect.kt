package cn.ixvidex.ble.manager

import androidx.lifecycle.LiveData
import cn.ixvidex.ble.data.BleConnectStatus

/** Anything that connects and reports its connection status. */
interface IBleConnect {
    val connectStatus: LiveData<BleConnectStatus>
}

/*
 * Models the connection lifecycle as a sealed hierarchy: a connecting state that carries a
 * progress value, a single connected object, and a closed set of disconnect reasons. Each
 * disconnect reason pairs a numeric type code with a string resource for display. Because the
 * hierarchy is sealed, a `when` over BleConnectStatus can be exhaustive.
 */
package cn.ixvidex.ble.data

import androidx.annotation.StringRes
import cn.ixvidex.lib.R

sealed class BleConnectStatus {
    /**
     * The progress value is stored exactly as given, since no range is enforced here.
     */
    data class StatusConnecting(val progress: Int) : BleConnectStatus()
    object StatusConnected : BleConnectStatus()
    /**
     * The type codes are not contiguous (1 to 8, 11 to 13, then 20), so any lookup by code must
     * use these exact values.
     */
    sealed class StatusDisconnect(val type: Int, @StringRes val descRes: Int) : BleConnectStatus()
    object StatusDisconnectUser : StatusDisconnect(1, R.string.ble_disconnect_user);
    object StatusDisconnectDisable : StatusDisconnect(2, R.string.ble_disconnect_disable)
    object StatusDisconnectSysOther : StatusDisconnect(3, R.string.ble_disconnect_sys_other)
    object StatusDisconnectTimeout : StatusDisconnect(4, R.string.ble_disconnect_timeout)
    object StatusDisconnectService : StatusDisconnect(5, R.string.ble_disconnect_service_not_found)
    object StatusDisconnectCmd : StatusDisconnect(6, R.string.ble_disconnect_cmd_failed)
    object StatusDisconnectAddress : StatusDisconnect(7, R.string.ble_disconnect_address_failed)
    object StatusDisconnectPair : StatusDisconnect(8, R.string.ble_disconnect_pair_failed)
    object StatusDisconnectInvoke : StatusDisconnect(11, R.string.ble_disconnect_address_failed)
    object StatusDisconnectInit : StatusDisconnect(12, R.string.ble_disconnect_init_failed)
    object StatusDisconnectVerification : StatusDisconnect(13, R.string.ble_disconnect_verification_failed)

    object StatusDisconnectOther : StatusDisconnect(20, R.string.ble_disconnect_other)
}

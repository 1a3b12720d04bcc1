/*
 * Carries one raw byte payload tagged with side, timestamp and wear flag.
 */
package cn.ixvidex.ble.data

class BleBrainDataResp(val isLeft: Boolean,
                       val bytes: ByteArray,
                       val dataMillis: Long,
                       val isWearOk: Boolean)

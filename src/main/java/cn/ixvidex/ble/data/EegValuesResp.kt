/*
 * Pairs a list of EegValue entries with a single end timestamp.
 */
package cn.ixvidex.ble.data

import cn.ixvidex.jni.data.EegValue

data class EegValuesResp(val values: List<EegValue>, val endTimeMillis: Long)

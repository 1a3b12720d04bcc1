/*
 * Value pairing a bound flag with a mac string, compared field by field.
 */
package com.selraro.ble

data class UfoState(val bound: Boolean, val mac: String)

/*
 * Value holding hardware and software version strings, compared field by field.
 */
package com.selraro.ble

data class VersionInfo(val hardware: String, val software: String)

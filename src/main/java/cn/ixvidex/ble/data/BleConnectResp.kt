/*
 * Bundles the two earphones' connect results with shared version numbers, byte-size, noise-model,
 * touch and auto-play settings.
 */
package cn.ixvidex.ble.data

import cn.ixvidex.jni.data.EarphonesDoubleData

/**
 * As a data class, equality and hashing cover all seven properties, including data.
 */
data class BleConnectResp(val data: EarphonesDoubleData<BleConnectEarphoneResp>,
                          val hardwareVersion: Int,
                          val softwareVersion: Int,
                          val isSmallByte: Boolean,
                          val noiseModel: Int,
                          val enableTouch: Boolean,
                          val isAutoPlay: Boolean)

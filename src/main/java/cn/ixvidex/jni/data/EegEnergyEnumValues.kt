/*
 * An immutable pairing of an EegEnergyEnum entry with its float value.
 */
package cn.ixvidex.jni.data

class EegEnergyEnumValues(val enum: EegEnergyEnum, val value: Float)

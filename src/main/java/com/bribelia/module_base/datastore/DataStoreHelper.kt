package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 允许非`kotlinx.serialization `直接存储的数据
 */
object DataStoreHelper {

    // region 最简单的一些数据存储方式, 延迟的数据请使用`kotlinx.serialization `的方式
    // Double
    suspend fun getDoubleData(key: String, defaultValue: Double): Double =
        getDataStore2().data.map {
            // A missing key yields defaultValue; first() reads a single snapshot, so later writes
            // are not seen.
            it[doublePreferencesKey(key)] ?: defaultValue
        }.first()

    /**
     * Emits again on every change to the store, even to other keys, and falls back to defaultValue
     * once the key is removed.
     */
    fun getDoubleFlow(key: String, defaultValue: Double): Flow<Double> =
        getDataStore2().data.map {
            it[doublePreferencesKey(key)] ?: defaultValue
        }
    // endregion

    suspend fun getFloatData(key: String, defaultValue: Float): Float =
        getDataStore2().data.map {
            it[floatPreferencesKey(key)] ?: defaultValue
        }.first()

    fun getFloatFlow(key: String, defaultValue: Float): Flow<Float> =
        getDataStore2().data.map {
            it[floatPreferencesKey(key)] ?: defaultValue
        }

}

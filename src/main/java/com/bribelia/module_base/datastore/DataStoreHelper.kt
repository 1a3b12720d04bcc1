/*
 * Wraps one Preferences DataStore in typed helpers that write, read once or observe values under
 * plain string keys. Each helper builds a typed preferences key from the name: writes go through
 * DataStore.edit, flows map the data stream to that key's value or a default, and the blocking
 * readers take the first snapshot inside runBlocking. The generic getData, getFlow and
 * putDataAsync choose the typed helper from the runtime type of the value passed in. The blocking
 * variants wrap the suspending ones, so they hold the calling thread until the edit or read
 * completes.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.bribelia.module_base.Global
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 允许非`kotlinx.serialization `直接存储的数据
 */
object DataStoreHelper {
    /**
     * The delegate yields a single DataStore for the "BribeLia" file, and every call here shares it.
     */
    private val Global.dataStore by preferencesDataStore(name = "BribeLia")

    /**
     * Read once, when the object is first used, so Global.instance must already be set by then.
     */
    private val dataStore: DataStore<Preferences> = Global.instance.dataStore

    /**
     * Returns the shared instance, so callers can run their own edits or reads against the same
     * file.
     */
    fun getDataStore(): DataStore<Preferences> = dataStore

    /**
     * Each put is a separate edit transaction that replaces any value stored under the same name
     * and type.
     */
    suspend fun putBoolean(key: String, value: Boolean) = dataStore.edit {
        it[booleanPreferencesKey(key)] = value
    }

    suspend fun putDouble(key: String, value: Double) = dataStore.edit {
        it[doublePreferencesKey(key)] = value
    }

    suspend fun putFloat(key: String, value: Float) = dataStore.edit {
        it[floatPreferencesKey(key)] = value
    }

    suspend fun putInt(key: String, value: Int) = dataStore.edit {
        it[intPreferencesKey(key)] = value
    }

    suspend fun putLong(key: String, value: Long) = dataStore.edit {
        it[longPreferencesKey(key)] = value
    }

    suspend fun putString(key: String, value: String) = dataStore.edit {
        it[stringPreferencesKey(key)] = value
    }

    /**
     * Holds the calling thread until every key in the file is removed, whatever its type.
     */
    fun clearData() = runBlocking { dataStore.edit { it.clear() } }

    suspend fun clearDataAsync() = dataStore.edit { it.clear() }

    /**
     * The flow emits again on each change to the stored preferences, not only when this key
     * changes; an absent key yields the default.
     */
    fun getBooleanFlow(key: String, default: Boolean = false): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }

    fun getDoubleFlow(key: String, default: Double = 0.0): Flow<Double> =
        dataStore.data.map { it[doublePreferencesKey(key)] ?: default }

    fun getFloatFlow(key: String, default: Float = 0.0F): Flow<Float> =
        dataStore.data.map { it[floatPreferencesKey(key)] ?: default }

    fun getIntFlow(key: String, default: Int = 0): Flow<Int> =
        dataStore.data.map { it[intPreferencesKey(key)] ?: default }

    fun getLongFlow(key: String, default: Long = 0): Flow<Long> =
        dataStore.data.map { it[longPreferencesKey(key)] ?: default }

    /**
     * The default is null, so unlike the other flows this one can emit null.
     */
    fun getStringFlow(key: String, default: String? = null): Flow<String?> =
        dataStore.data.map { it[stringPreferencesKey(key)] ?: default }

    /**
     * Suspends inside runBlocking until the first snapshot is read; for example, getIntData("n")
     * with nothing stored under "n" returns 0.
     */
    fun getBooleanData(key: String, default: Boolean = false): Boolean = runBlocking {
        dataStore.data.first()[booleanPreferencesKey(key)] ?: default
    }

    fun getDoubleData(key: String, default: Double = 0.0): Double = runBlocking {
        dataStore.data.first()[doublePreferencesKey(key)] ?: default
    }

    fun getFloatData(key: String, default: Float = 0.0F): Float = runBlocking {
        dataStore.data.first()[floatPreferencesKey(key)] ?: default
    }

    fun getIntData(key: String, default: Int = 0): Int = runBlocking {
        dataStore.data.first()[intPreferencesKey(key)] ?: default
    }

    fun getLongData(key: String, default: Long = 0): Long = runBlocking {
        dataStore.data.first()[longPreferencesKey(key)] ?: default
    }

    fun getStringData(key: String, default: String? = null): String? = runBlocking {
        dataStore.data.first()[stringPreferencesKey(key)] ?: default
    }

    /**
     * o is both the type selector and the default: getData("count", 5) runs getIntData and returns
     * 5 if "count" is unset. A null o matches no branch and throws, and the cast to T is
     * unchecked.
     */
    fun <T> getData(key: String, o: T): T {
        return when (o) {
            is Int -> getIntData(key, o)
            is Long -> getLongData(key, o)
            is String -> getStringData(key, o)
            is Boolean -> getBooleanData(key, o)
            is Float -> getFloatData(key, o)
            is Double -> getDoubleData(key, o)
            else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
        } as T
    }

    /**
     * Dispatches the same way as getData but returns a live flow, and it throws at call time for
     * an unsupported type.
     */
    fun <T> getFlow(key: String, o: T): Flow<T> {
        return when (o) {
            is Int -> getIntFlow(key, o)
            is Long -> getLongFlow(key, o)
            is String -> getStringFlow(key, o)
            is Boolean -> getBooleanFlow(key, o)
            is Float -> getFloatFlow(key, o)
            is Double -> getDoubleFlow(key, o)
            else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
        } as Flow<T>
    }

    /**
     * Blocks the calling thread until the write completes.
     */
    fun <T> putData(key: String, o: T) = runBlocking { putDataAsync(key, o) }

    /**
     * An unsupported type throws before any edit starts, so nothing is written.
     */
    suspend fun <T> putDataAsync(key: String, o: T) {
        when (o) {
            is Int -> putInt(key, o)
            is Long -> putLong(key, o)
            is String -> putString(key, o)
            is Boolean -> putBoolean(key, o)
            is Float -> putFloat(key, o)
            is Double -> putDouble(key, o)
            else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
        }
    }
}

package com.bribelia.module_base.datastore

import android.content.Context
import android.content.SharedPreferences
import com.bribelia.module_base.AppKit

/**
 * Key-value store on plain SharedPreferences, for values that must be readable at once without
 * DataStore's asynchronous load. The default's type picks the typed getter.
 */
class TraditionSpHelper private constructor() {

    private val sp: SharedPreferences by lazy {
        AppKit.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun getSharedPreference(key: String, default: Any?): Any? = when (default) {
        is String -> sp.getString(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Boolean -> sp.getBoolean(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.all[key] ?: default
    }

    /**
     * Null removes the key; a type SharedPreferences cannot hold is stored as its string.
     */
    fun put(key: String, value: Any?) {
        sp.edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    companion object {
        private const val SP_NAME = "tradition_sp"

        val instance: TraditionSpHelper by lazy { TraditionSpHelper() }
    }
}

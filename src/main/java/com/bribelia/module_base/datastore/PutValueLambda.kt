/*
 * Saves value under key by checking its runtime type, calling the matching DataStoreHelper put
 * method and returning the Preferences that call gives back.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences

class PutValueLambda(val value: Any, val key: String) {

    suspend operator fun invoke(): Preferences {

        // Each branch smart-casts value, so 5 goes to putInt and 5L goes to putLong, while a Short
        // or Char reaches else.
        return when (value) {
            is Int -> {
                DataStoreHelper.putInt(key, value = value)
            }
            is Long -> {
                DataStoreHelper.putLong(key, value = value)
            }
            is String -> {
                DataStoreHelper.putString(key, value = value)
            }
            is Boolean -> {
                DataStoreHelper.putBoolean(key, value = value)
            }
            is Float -> {
                DataStoreHelper.putFloat(key, value = value)
            }
            is Double -> {
                DataStoreHelper.putDouble(key, value = value)
            }
            else -> {
                // Callers passing any other type, such as a List, get this exception.
                throw IllegalArgumentException("This type cannot be saved to the Data Store")
            }
        }

    }
}

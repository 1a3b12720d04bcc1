/*
 * Stores value as a double entry named key in the MutablePreferences passed to invoke.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

class PutDoubleLambda(val key: String, val value: Double) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val preferenceKey = doublePreferencesKey(key)
        // Any existing double entry with this name is overwritten.
        preferences[preferenceKey] = value
    }
}

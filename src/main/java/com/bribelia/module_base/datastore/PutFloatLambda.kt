/*
 * Stores value as a float entry named key in the MutablePreferences passed to invoke.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

class PutFloatLambda(val key: String, val value : Float) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val preferenceKey = floatPreferencesKey(key)
        // Any existing float entry with this name is overwritten.
        preferences[preferenceKey] = value
    }
}

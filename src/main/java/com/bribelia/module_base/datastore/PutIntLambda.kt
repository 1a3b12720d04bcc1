/*
 * Stores value as an int entry named key in the MutablePreferences passed to invoke.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class PutIntLambda(val key: String, val value : Int) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val preferenceKey = intPreferencesKey(key)
        // Any existing int entry with this name is overwritten.
        preferences[preferenceKey] = value
    }
}

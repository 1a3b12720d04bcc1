/*
 * Wraps a key and a String as a suspend transform that writes into MutablePreferences, so it can
 * serve as a DataStore edit block.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetStringPreference(
    private val key: String,
    private val value: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any value already stored under this key.
        preferences[stringPreferencesKey(key)] = value
    }
}

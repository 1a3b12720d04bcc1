/*
 * Reads a single Int preference once, suspending until the store's first snapshot arrives.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A missing key returns defaultValue, and later updates to the key are not observed.
 */
suspend fun intDataFirst(key: String, defaultValue: Int): Int = DataStoreHelper.getDataStore()
    .data.map { preferences -> preferences[intPreferencesKey(key)] ?: defaultValue }.first()

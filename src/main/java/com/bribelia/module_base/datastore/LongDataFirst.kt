/*
 * Reads a single Long preference once, suspending until the store's first snapshot arrives.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A missing key returns defaultValue, and later updates to the key are not observed.
 */
suspend fun longDataFirst(key: String, defaultValue: Long): Long = DataStoreHelper.getDataStore()
    .data.map { preferences -> preferences[longPreferencesKey(key)] ?: defaultValue }.first()

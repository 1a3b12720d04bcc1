/*
 * Turns any stream of preference snapshots into a stream of one Long value per emission.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A missing key emits defaultValue; nothing is read until the returned flow is collected.
 */
fun longPreferenceFlow(flow: Flow<Preferences>, key: String, defaultValue: Long): Flow<Long> =
    flow.map { preferences -> preferences[longPreferencesKey(key)] ?: defaultValue }

/*
 * Turns any stream of preference snapshots into a stream of one Int value per emission.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A missing key emits defaultValue; nothing is read until the returned flow is collected.
 */
fun intPreferenceFlow(flow: Flow<Preferences>, key: String, defaultValue: Int): Flow<Int> =
    flow.map { preferences -> preferences[intPreferencesKey(key)] ?: defaultValue }

/*
 * Converts each Preferences snapshot it receives into one Boolean and hands it to the downstream
 * collector.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanDataFlowMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: String,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        val preferenceKey = booleanPreferencesKey(key)
        // A missing entry yields defaultValue, so downstream always receives a non-null Boolean.
        val result = value[preferenceKey] ?: defaultValue

        downstream.emit(result)

    }
}

/*
 * Maps each Preferences snapshot to the boolean stored under key and emits it downstream, the same
 * way BooleanDataFlowMapCollector does.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapCollector(private val downstream: FlowCollector<Boolean>,
                              private val key: String,
                              private val defaultValue : Boolean) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        // The key object is rebuilt from the name on every emission.
        val preferencesKey = booleanPreferencesKey(name = key)
        // An empty snapshot with defaultValue false emits false.
        val preferencesValue = value[preferencesKey] ?: defaultValue

        downstream.emit(preferencesValue)
    }

}

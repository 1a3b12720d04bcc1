/*
 * Adapts a String collector to receive Preferences snapshots, forwarding only one key's value.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(
    private val collector: FlowCollector<String>,
    private val key: String,
    private val default: String?,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Uses the stored value, else default, else an empty string, so null never reaches the
        // wrapped collector.
        collector.emit(value[stringPreferencesKey(key)] ?: default ?: "")
    }
}

/*
 * Turns a Flow<Preferences> into a Flow<Boolean> by wrapping each collector in a
 * BooleanDataFlowMapCollector, one Boolean per upstream snapshot.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanDataFlowMapper(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        // Every collect call starts its own upstream collection, and the class keeps no state
        // between calls.
        upstream.collect(
            collector = BooleanDataFlowMapCollector(
                collector,
                key = key,
                defaultValue = defaultValue
            )
        )
    }
}

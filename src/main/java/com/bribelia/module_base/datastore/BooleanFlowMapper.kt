/*
 * Adapts a Flow<Preferences> into a Flow<Boolean> by routing every collection through a
 * BooleanFlowMapCollector.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue : Boolean
    ): Flow<Boolean>{

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        // Each downstream collector gets its own wrapper, so concurrent collections share no
        // mapping state.
        upstream.collect(
            BooleanFlowMapCollector(
                downstream = collector,
                key = key,
                defaultValue = defaultValue
            )
        )
    }
}

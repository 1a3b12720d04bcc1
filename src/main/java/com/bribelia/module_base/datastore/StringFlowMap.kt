/*
 * Turns a Preferences flow into a Flow of one key's string by routing each snapshot through
 * StringFlowCollector.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowMap(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val default: String?,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing is read until collect runs, and each call starts its own collection of the
        // source flow.
        flow.collect(StringFlowCollector(collector, key, default))
    }
}

/*
 * Ends a flow by ignoring each Unit it receives.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import kotlinx.coroutines.flow.FlowCollector

object UnitFlowCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // No-op
    }

}

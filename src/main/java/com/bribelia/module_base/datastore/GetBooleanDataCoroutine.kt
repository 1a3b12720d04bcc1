/*
 * Suspends until the DataStore's first Preferences snapshot arrives, then returns the boolean
 * under key or defaultValue.
 */
package com.bribelia.module_base.datastore

import kotlinx.coroutines.flow.first

class GetBooleanDataCoroutine(val key: String, val defaultValue : Boolean) {

    suspend operator fun invoke() : Boolean {

        return BooleanDataFlowMapper(
            DataStoreHelper.getDataStore().data,
            key = key,
            defaultValue = defaultValue
        ).first()

    }
}

/*
 * Reads one string preference once from the shared DataStore.
 */
package com.bribelia.module_base.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * first() takes only the current snapshot; a missing key yields default.
 */
suspend fun getStringData(key: String, default: String) =
    DataStoreHelper.getDataStore().data.map { it[stringPreferencesKey(key)] ?: default }
            .first()

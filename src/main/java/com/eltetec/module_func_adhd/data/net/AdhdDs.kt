/*
 * Saves and reads the ADHD module's token in DataStore under one fixed key.
 */
package com.eltetec.module_func_adhd.data.net

import com.bribelia.module_base.datastore.DataStoreHelper

object AdhdDs {
    const val KEY_ADHD_TOKE = "key_adhd_toke"

    /**
     * Custom getter reads DataStore on each access, so a token passed to syncToken is used by the
     * next request.
     */
    val token: String
        get() = DataStoreHelper.getData(KEY_ADHD_TOKE, "")

    fun syncToken(token: String) {
        DataStoreHelper.putData(KEY_ADHD_TOKE, token)
    }
}

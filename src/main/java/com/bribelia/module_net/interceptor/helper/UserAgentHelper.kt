/*
 * Keeps the User-Agent string in DataStoreHelper under one key; reading defaults to an empty
 * string, and clearing stores an empty string rather than removing the key.
 */
package com.bribelia.module_net.interceptor.helper

import com.bribelia.module_base.datastore.DataStoreHelper

object UserAgentHelper {

    /**
     * sp key for 持久化 User-Agent信息
     */
    const val USER_AGENT_KEY = "sp_key_for_user_agent"

    fun clearUserAgent() {
        userAgent = ""
    }

    var userAgent: String
        get() {
            return DataStoreHelper.getData(USER_AGENT_KEY, "")
        }
        set(value) {
            DataStoreHelper.putData(USER_AGENT_KEY, value)
        }
}

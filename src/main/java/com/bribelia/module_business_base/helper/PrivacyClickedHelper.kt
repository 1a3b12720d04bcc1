package com.bribelia.module_business_base.helper

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper

/**
 * Whether the user agreed to the privacy terms, kept in the data store under the key that AppKit
 * reads before it touches device ids; and when a logged-out start began.
 */
object PrivacyClickedHelper {

    @Volatile
    var sdRequestTime: Long = 0L
        private set

    fun savePrivacyClickedFlagDateStoreOnly(clicked: Boolean) {
        DataStoreHelper.putData(AppKit.SP_KEY_FOR_PRIVACY_AGREEMENT, clicked)
    }

    fun readPrivacyClickedFlagDateStoreOnly(): Boolean =
        DataStoreHelper.getData(AppKit.SP_KEY_FOR_PRIVACY_AGREEMENT, false)

    fun markSdRequestTime() {
        sdRequestTime = System.currentTimeMillis()
    }

    fun resetMarkSdRequestTime() {
        sdRequestTime = 0L
    }
}

/*
 * Routes every typed read, write and clear to MMKVHelper when MMKVHelper.hasInit() reports it is
 * ready, and to DataStoreHelper otherwise. The check runs again on each call, so the store that
 * answers depends on the MMKV state at that moment. Values written before MMKV is ready go through
 * DataStoreHelper, and reads made after it is ready go through MMKVHelper.
 */
package com.bribelia.module_business_base.sharedpreference

import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_business_base.sharedpreference.mmkv.MMKVHelper

object SharedPreferenceHelper : SharedPreferenceCallback {
    override fun clearData() {
        // Only the store selected at call time has clearData called; the other store is not
        // touched.
        if (MMKVHelper.hasInit()) MMKVHelper.clearData() else DataStoreHelper.clearData()
    }

    /**
     * Each typed override fixes the value type, which lets the interface be met by ordinary
     * non-inline methods that delegate to the helpers' generic getData.
     */
    override fun getBooleanData(key: String, default: Boolean) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, default) else DataStoreHelper.getData(
            key,
            default
        )

    override fun getDoubleData(key: String, default: Double) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, default) else DataStoreHelper.getData(
            key,
            default
        )


    override fun getFloatData(key: String, default: Float) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, default) else DataStoreHelper.getData(
            key,
            default
        )


    override fun getIntData(key: String, default: Int) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, default) else DataStoreHelper.getData(
            key,
            default
        )


    override fun getLongData(key: String, default: Long) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, default) else DataStoreHelper.getData(
            key,
            default
        )

    /**
     * The function is inline with a reified T, so T is known at each call site and passed on to
     * the chosen helper's getData. Because it is public and inline, its body is compiled into
     * callers, so both helpers must stay accessible to them.
     */
    inline fun <reified T> getData(key: String, default: T) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, default) else DataStoreHelper.getData(
            key,
            default
        )


    override fun getStringData(key: String, defaultValue: String) =
        if (MMKVHelper.hasInit()) MMKVHelper.getData(key, defaultValue) else DataStoreHelper.getData(
            key,
            defaultValue
        )

    /**
     * Writes use the same hasInit test as reads, so a value written here is read back through the
     * same store only while the MMKV state stays the same.
     */
    override fun putBooleanData(key: String, value: Boolean) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }

    override fun putDoubleData(key: String, value: Double) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }

    override fun putFloatData(key: String, value: Float) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }

    override fun putIntData(key: String, value: Int) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }


    override fun putLongData(key: String, value: Long) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }

    /**
     * This is the generic counterpart of the typed putters. Like getData, it is inlined into
     * callers, and the store is chosen per call.
     */
    inline fun <reified T> putData(key: String, value: T) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }


    override fun putStringData(key: String, value: String) {
        if (MMKVHelper.hasInit()) {
            MMKVHelper.putData(key, value)
        } else {
            DataStoreHelper.putData(key, value)
        }
    }
}

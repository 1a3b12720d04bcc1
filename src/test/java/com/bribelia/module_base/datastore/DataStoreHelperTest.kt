/*
 * Round-trips values of each supported type through DataStoreHelper's blocking put and get, its
 * Flow reader and clearData. It checks that a missing key returns the default and that a list is
 * rejected with IllegalArgumentException. It also checks that AppKit.deviceUUID, before privacy
 * consent, is a random id that gets stored.
 */
package com.bribelia.module_base.datastore

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's Global sets up AppKit and the DataStore file; the helper picks the key type from the
 * value's type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class DataStoreHelperTest {

    @Test
    fun valuesComeBackWithTheirType() {
        DataStoreHelper.putData("int_key", 7)
        DataStoreHelper.putData("long_key", 8L)
        DataStoreHelper.putData("str_key", "x")
        DataStoreHelper.putData("bool_key", true)
        assertEquals(7, DataStoreHelper.getData<Int>("int_key", 0))
        assertEquals(8L, DataStoreHelper.getData<Long>("long_key", 0L))
        assertEquals("x", DataStoreHelper.getData("str_key", ""))
        assertEquals(true, DataStoreHelper.getData("bool_key", false))
        // A key never written returns the given default.
        assertEquals("none", DataStoreHelper.getData("missing_key", "none"))
        // The first value the Flow emits is the one currently stored.
        assertEquals("x", runBlocking { DataStoreHelper.getFlow("str_key", "").first() })
    }

    @Test(expected = IllegalArgumentException::class)
    fun unsupportedTypeIsRejected() {
        DataStoreHelper.putData("list_key", listOf(1))
    }

    @Test
    fun clearRemovesEveryKey() {
        DataStoreHelper.putData("a_key", "v")
        DataStoreHelper.clearData()
        assertEquals("", DataStoreHelper.getData("a_key", ""))
    }

    @Test
    fun deviceIdBeforeConsentIsRandomAndKept() {
        // Storing false under the consent key puts AppKit on its pre-consent path.
        DataStoreHelper.putData(AppKit.SP_KEY_FOR_PRIVACY_AGREEMENT, false)
        val id = AppKit.deviceUUID
        // The id is "u_" followed by 64 lowercase hex digits; it is also the assertion message, so
        // a mismatch shows it. It must also be stored under key_for_device_id_new.
        assertTrue(id, id.matches(Regex("u_[0-9a-f]{64}")))
        assertEquals(id, DataStoreHelper.getData("key_for_device_id_new", ""))
    }
}

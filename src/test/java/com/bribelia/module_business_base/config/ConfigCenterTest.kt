/*
 * Feeds Gson-parsed switch lists through ConfigCenter.handleAppConfigs and checks the matching
 * AppConfigEnum entries' isOpen state and config flow. ConfigCenter is called without an instance,
 * so entries set by one call are still there for the next.
 */
package com.bribelia.module_business_base.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigCenterTest {
    private fun parse(json: String): List<ConfigItem> =
        Gson().fromJson(json, object : TypeToken<List<ConfigItem>>() {}.type)

    @Test
    fun serverSwitchesReachTheirEntries() {
        ConfigCenter.handleAppConfigs(parse("""[{"key_name":"mall","status":1,"title":"商城"},{"key_name":"free_clinical","status":0}]"""))

        assertTrue(ConfigCenter.AppConfigEnum.CONFIG_FOR_MALL.isOpen())
        assertEquals("商城", ConfigCenter.AppConfigEnum.CONFIG_FOR_MALL.configFlow.value?.title)
        assertFalse(ConfigCenter.AppConfigEnum.CONFIG_FOR_FREE_CLINICAL.isOpen())
    }

    @Test
    fun aSwitchLeftOutKeepsItsLastItem() {
        ConfigCenter.handleAppConfigs(parse("""[{"key_name":"share_reward","status":1}]"""))
        // This list names only mall, with a null status, which must read as closed; share_reward
        // is absent from it and must keep the open item from the call above.
        ConfigCenter.handleAppConfigs(parse("""[{"key_name":"mall","status":null}]"""))

        assertTrue(ConfigCenter.AppConfigEnum.CONFIG_FOR_SHARE_REWARD.isOpen())
        assertFalse(ConfigCenter.AppConfigEnum.CONFIG_FOR_MALL.isOpen())
    }
}

package com.bribelia.module_business_base.config

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's feature switches from the config endpoint. Each switch holds the server's item for
 * its key_name (the entry name without CONFIG_FOR_, in lower case), or null before any arrived.
 */
object ConfigCenter {

    enum class AppConfigEnum {
        CONFIG_FOR_AI_HEALING,
        CONFIG_FOR_ALI_AGENT,
        CONFIG_FOR_ALI_AGENT_TODO,
        CONFIG_FOR_DISCOVER_ADVERTISEMENT,
        CONFIG_FOR_DISCOVER_BANNER,
        CONFIG_FOR_DISCOVER_DUAL_BANNER,
        CONFIG_FOR_DISCOVER_FEATURED,
        CONFIG_FOR_DISCOVER_RANKING,
        CONFIG_FOR_EVERYDAY_MINDFULNESS,
        CONFIG_FOR_FREE_CLINICAL,
        CONFIG_FOR_GAME_XINYA,
        CONFIG_FOR_GAME_XINYA_V3,
        CONFIG_FOR_MALL,
        CONFIG_FOR_SHARE_REWARD,
        CONFIG_FOR_USER_COMPLAINT;

        val keyName: String = name.removePrefix("CONFIG_FOR_").lowercase()

        val configFlow = MutableStateFlow<ConfigItem?>(null)

        fun isOpen(): Boolean = configFlow.value?.configValid() == true
    }

    /** Hands each switch the item with its key; a switch the list leaves out keeps its item. */
    fun handleAppConfigs(configs: List<ConfigItem>) {
        AppConfigEnum.entries.forEach { entry ->
            configs.lastOrNull { it.keyName == entry.keyName }?.let { entry.configFlow.value = it }
        }
    }
}

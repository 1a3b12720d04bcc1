/*
 * Sealed states of a config refresh: initial, updating, updated, or failed with its Throwable.
 */
package com.bribelia.module_business_base.config

sealed class ConfigUpdateState {

    object Initial : ConfigUpdateState()

    object Updating : ConfigUpdateState()

    object Updated : ConfigUpdateState()

    data class Error(val error: Throwable) : ConfigUpdateState()

}

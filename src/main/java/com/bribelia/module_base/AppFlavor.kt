package com.bribelia.module_base

/**
 * The current flavour, as FlavorConfig decides it.
 */
object AppFlavor {
    val type: AppType
        get() = FlavorConfig.getAppType()
}

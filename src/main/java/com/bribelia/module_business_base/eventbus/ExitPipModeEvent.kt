/*
 * Event holding one router path string, which must be given at construction.
 */
package com.bribelia.module_business_base.eventbus

class ExitPipModeEvent(
    val routerPath: String,
)

package com.bribelia.module_base

/**
 * Process-wide values that pages hand on to later requests: where a purchase started (sent with
 * the request parameters) and the event to report once a payment succeeds. Both live in memory only.
 */
object AppStorage {
    @JvmStatic
    var payLastFrom: PayLastFrom? = null

    @JvmStatic
    var reasonEvent: ReasonEventBean? = null
}

/*
 * Ignores its argument and returns null for every item.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

object EstimatePageTabsItemKeyNull : Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? = null
}

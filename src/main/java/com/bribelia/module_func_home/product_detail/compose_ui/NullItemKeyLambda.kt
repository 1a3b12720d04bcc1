/*
 * A key function that returns null for every item it is given.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

internal object NullItemKeyLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}

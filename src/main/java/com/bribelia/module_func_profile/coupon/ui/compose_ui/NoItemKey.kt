/*
 * A key function that ignores its item and always returns null.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

object NoItemKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Nothing? = null
}

/*
 * An index-to-key function that returns null for every index passed in.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

internal object LazyItemsKeyNull : (Int) -> Nothing? {
	override fun invoke(item: Int) = null
}

/*
 * Maps a list index to the non-null key the wrapped function computes for that item.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

internal class LazyItemsKeyFunction(
	private val function: (Any?) -> Any,
	private val list: List<Any?>
) : (Int) -> Any {
	override fun invoke(index: Int) = function(list[index])
}

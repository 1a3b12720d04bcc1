/*
 * Maps a list index to the content type the wrapped function returns for that item.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

internal class LazyItemsContentTypeFunction(
	private val function: (Any?) -> Any?,
	private val list: List<Any?>
) : (Int) -> Any? {
	override fun invoke(index: Int) = function(list[index])
}

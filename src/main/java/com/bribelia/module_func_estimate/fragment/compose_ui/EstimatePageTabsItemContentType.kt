/*
 * Maps a lazy-list index to whatever contentType returns for the item there.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

class EstimatePageTabsItemContentType(
    val contentType: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}

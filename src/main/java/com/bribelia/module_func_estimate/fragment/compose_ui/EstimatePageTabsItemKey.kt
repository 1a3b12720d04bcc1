/*
 * Maps a lazy-list index to the key that key returns for the item there.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

class EstimatePageTabsItemKey(val key: Function1<Any?, Any>, val items: List<Any?>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}

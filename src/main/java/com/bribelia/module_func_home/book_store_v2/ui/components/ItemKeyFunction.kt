/*
 * Turns a list index into an item key by applying f to the entry at that index in g.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import kotlin.jvm.internal.Lambda

class ItemKeyFunction(
    private val f: (CitySectionEntry) -> Any,
    private val g: List<CitySectionEntry>,
) : Lambda(1), (Int) -> Any {
    override fun invoke(i: Int): Any = f(g[i])
}

/*
 * Turns a list index into a content type by applying f to the entry at that index in g.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import kotlin.jvm.internal.Lambda

class ContentTypeFunction(
    private val f: (CitySectionEntry) -> Any?,
    private val g: List<CitySectionEntry>,
) : Lambda(1), (Int) -> Any? {
    /**
     * An index outside g throws IndexOutOfBoundsException.
     */
    override fun invoke(i: Int): Any? = f(g[i])
}

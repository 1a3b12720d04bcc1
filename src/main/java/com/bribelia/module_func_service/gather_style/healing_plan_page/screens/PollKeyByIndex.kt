package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/** Maps a list index to the key of the poll at that position. */
class PollKeyByIndex(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws if index is outside items. Lazy-list keys must be unique within the list.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}

package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

/** Maps a list index to the content type of the doctor item at that position. */
class DoctorContentTypeByIndex(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}

/*
 * Maps a list index to mapper's possibly null result for the item there.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

class NullableMappedItemAt<Group : Any>(
    private val mapper: (Group) -> Any?,
    private val items: List<Group>
) : Function1<Int, Any?> {
    /**
     * @function 按索引取出条目，并用mapper计算其内容类型
     */
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws before mapper is called.
        return mapper(
            items[index]
        )
    }
}

package com.bribelia.module_func_home.home_assess.compose_ui

class MappedItemAt<Group : Any>(
    private val mapper: (Group) -> Any,
    private val items: List<Group>
) : Function1<Int, Any> {
    /**
     * @function 按索引取出条目，并用mapper计算其键
     */
    override fun invoke(index: Int): Any {
        // index must lie within items, or IndexOutOfBoundsException is thrown.
        return mapper(
            items[index]
        )
    }
}

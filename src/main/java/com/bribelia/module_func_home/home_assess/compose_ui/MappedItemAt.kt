package com.bribelia.module_func_home.home_assess.compose_ui

class MappedItemAt<Group : Any>(
    private val mapper: (Group) -> Any,
    private val items: List<Group>
) : Function1<Int, Any> {
    /**
     * @function 按索引取出条目，并用mapper计算其键
     */
    override fun invoke(p1: Int): Any {
        // p1 must lie within items, or IndexOutOfBoundsException is thrown.
        return mapper(
            items[p1]
        )
    }
}

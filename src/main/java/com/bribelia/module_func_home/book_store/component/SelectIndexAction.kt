/*
 * Click action that passes its captured state and index to writeCityIndex each time it is invoked.
 */
package com.bribelia.module_func_home.book_store.component

import androidx.compose.runtime.MutableIntState

/** 捕获上下文的点击动作：写入选中的城市索引 */
class SelectIndexAction(
    private val index: Int,
    private val state: MutableIntState
) : () -> Unit {
    private fun select() = writeCityIndex(state, index)
    override fun invoke() { select() }
}

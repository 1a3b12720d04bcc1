package com.bribelia.module_business_base.mvvm.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 可读写状态持有者
 *
 * 使用示例：
 * ```
 * val counter = MutableStateFlowHolder(0)
 * counter.update { count -> count + 1 }
 * counter.set(newCounter)
 * ```
 * @param initialValue 初始状态值
 */
class MutableStateFlowHolder<T>(
    initialValue: T
){
    private val mutableFlow = MutableStateFlow(initialValue)

    /**
     * 只读状态流，供UI收集使用
     */
    val state: StateFlow<T> = mutableFlow.asStateFlow()

    /**
     * 原子性更新状态
     * @param block 转换函数，输入旧状态，返回新状态
     */
    fun update(block: (T) -> T){
        // Under contention, block may run several times, so it must have no side effects.
        mutableFlow.update(block)
    }

    /**
     * 直接设值
     */
    fun set(value: T){
        // Setting a value equal to the current one emits nothing to collectors.
        mutableFlow.value = value
    }
}

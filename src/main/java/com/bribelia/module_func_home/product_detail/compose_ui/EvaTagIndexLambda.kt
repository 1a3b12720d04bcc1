/*
 * Adapts an element-based key function to an index-based one by first looking up the tag at that
 * index.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

/**
 * 文件：EvaTagIndexLambda.kt
 * 作用：按下标取标签，再交给按元素计算 key 的函数
 */
internal class EvaTagIndexLambda(private val f: (String) -> Any, private val list: List<String>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return f(list[index])
    }
}

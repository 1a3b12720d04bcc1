/*
 * Adapts an element-based function to an index-based one. It returns whatever the function gives
 * for the tag at that index, including null.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

/**
 * 文件：EvaTagKeyLambda.kt
 * 作用：按下标取标签，再交给按元素计算 contentType 的函数（可为 null）
 */
internal class EvaTagKeyLambda(
    private val f: Function1<String, Any?>,
    private val list: List<String>
) : (Int) -> Any?{
    override fun invoke(i: Int): Any? {
        return f(list[i])
    }
}

/*
 * A stateless singleton function that ignores its argument and always returns null.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

/**
 * 文件：EvaTagNoKey.kt
 * 作用：评价标签不指定 key——无状态
 */
internal object EvaTagNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

/*
 * Stateless singleton usable wherever a one-argument function returning null is expected.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

object NullKeyLambda : Function1<Any?, Nothing?> {
    /**
     * @function 默认的内容类型，始终返回null
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

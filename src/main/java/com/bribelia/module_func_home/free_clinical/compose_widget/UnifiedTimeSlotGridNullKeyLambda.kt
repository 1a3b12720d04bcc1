/*
 * Item mapper that ignores its argument and always returns null.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

internal object UnifiedTimeSlotGridNullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}

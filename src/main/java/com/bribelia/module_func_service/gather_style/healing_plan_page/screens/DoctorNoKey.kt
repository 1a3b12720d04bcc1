/*
 * Maps any value, including null, to null.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

object DoctorNoKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}

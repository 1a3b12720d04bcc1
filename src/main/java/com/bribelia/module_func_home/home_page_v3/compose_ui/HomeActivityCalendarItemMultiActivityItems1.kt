/*
 * Function object that ignores its argument and always returns null.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

val HOMEACTIVITYCALENDARITEMMULTIACTIVITYITEMS1 = object : kotlin.jvm.functions.Function1<Any?, Nothing?> {
    override operator fun invoke(it: Any?): Nothing? = null

}

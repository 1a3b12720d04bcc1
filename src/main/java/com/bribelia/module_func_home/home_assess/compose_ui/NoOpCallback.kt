/*
 * Another singleton () -> Unit whose invoke returns Unit with no side effects.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

/** 无操作回调。 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

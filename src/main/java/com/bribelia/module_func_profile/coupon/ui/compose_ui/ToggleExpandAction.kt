/*
 * Flips a shared expanded flag on each call; invoke lets it serve as a plain click callback.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.runtime.MutableState

class ToggleExpandAction(private val expanded: MutableState<Boolean>) :()->Unit{

    fun toggle(){
        expanded.value = !expanded.value
    }

    override fun invoke() {
        toggle()
    }
}

/*
 * Clears a boolean state reached through a shared Ref. Because ref.element is read at call time,
 * whichever state the ref holds then is the one set to false.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class DismissNoticeAction constructor(

    private val ref: Ref.ObjectRef<MutableState<Boolean>>

) : Function0<Unit> {

    override fun invoke() {
        dismissNotice()
    }

    fun dismissNotice() {
        ref.element.value = false
    }
}

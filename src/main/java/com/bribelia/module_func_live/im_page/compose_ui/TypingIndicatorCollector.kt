/*
 * Flow collector that calls consultImRecord when the Boolean is true, the Int is at most
 * threshold, enabled is set and showing is clear, and then blocks repeats for 800 ms.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TypingIndicatorCollector(
    private val flag: Ref.BooleanRef,
    private val threshold: Int,
    private val showing: MutableState<Boolean>,
    private val enabled: MutableState<Boolean>,
    private val viewModel: ChatPageViewModel,
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        val (scrollY, lastVisible) = value
        // While the shared flag is set, every emission is ignored.
        if (flag.element) return
        // With a threshold of 100, (80, true) triggers a call, while (120, true) and (80, false)
        // do not.
        val shouldShow = lastVisible && scrollY <= threshold && !showing.value && enabled.value
        if (shouldShow) {
            // `showing` stays set for 800 ms so the call is not repeated meanwhile
            showing.value = true
            viewModel.consultImRecord()
            delay(800L)
            showing.value = false
        }
    }
}

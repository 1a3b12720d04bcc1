/*
 * Adapts a pay confirmation into a () -> Unit value, so any code that calls it as a function runs
 * the callback and then broadcasts the purchase.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import com.bribelia.module_func_live.live_page.event.GoodPayEvent
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import org.greenrobot.eventbus.EventBus

/**
 * Runs the given callback, then posts a [GoodPayEvent] for the good.
 */
class ConfirmPayAction(
    private val callback: () -> Unit,
    private val info: LiveJoyContentInfo.Goods.GoodInfo?
) : () -> Unit {

    fun onConfirm() {
        callback()
        // info may be null, and the event is posted with it unchanged.
        EventBus.getDefault().post(GoodPayEvent(info))
    }

    override fun invoke() {
        onConfirm()
    }
}

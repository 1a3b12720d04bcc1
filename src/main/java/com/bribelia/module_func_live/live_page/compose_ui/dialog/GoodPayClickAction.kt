/*
 * Runs the supplied click callback, then posts a GoodPayEvent on the default EventBus with the
 * goods info and the selected coupon.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_live.live_page.event.GoodPayEvent
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood
import org.greenrobot.eventbus.EventBus

class GoodPayClickAction(
    private val onClick: () -> Unit,
    private val info: LiveJoyContentInfo.Goods.GoodInfo?,
    private val couponState: MutableState<WrapperCouponGood?>
): () -> Unit {

    override fun invoke() {
        onClick.invoke()
        // The coupon is read at click time, after onClick has run, so any change onClick makes to
        // couponState is included; info may be null.
        EventBus.getDefault().post(
            GoodPayEvent(
                info,
                couponState.value
            )
        )
    }
}

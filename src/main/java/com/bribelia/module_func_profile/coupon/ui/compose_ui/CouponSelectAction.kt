/*
 * Click handler for an item in an expandable coupon list: it reports the bean only when its index
 * is 0, and every click collapses the menu.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean

class CouponSelectAction(
    private val index:Int,
    private val onSelect: ((UserCouponListItemBean) -> Unit)?,
    private val bean: UserCouponListItemBean,
    private val expanded: MutableState<Boolean>,
    ):()->Unit{
        fun onClickAndDismiss(){
            // Other indexes, or a null onSelect, skip the callback but still reach the collapse
            // below.
            if(index == 0){
                onSelect?.invoke(bean)
            }
            expanded.value = false
        }

    override fun invoke() {
        onClickAndDismiss()
    }
}

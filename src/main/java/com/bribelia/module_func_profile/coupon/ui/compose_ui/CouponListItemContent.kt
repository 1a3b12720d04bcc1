/*
 * Draws one lazy-list row as a coupon card. It casts the item at the index to
 * UserCouponListItemBean and passes it to CouponItemDefault with the select callback and a fetcher
 * built from the view model.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean
import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel

class CouponListItemContent(
    private val items: List<Any?>,
    private val onSelect: (UserCouponListItemBean) -> Unit,
    private val model: CouponViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws ClassCastException for any other item type, so items must hold only beans.
        val bean = items[index] as UserCouponListItemBean
        // The fetcher is kept across recompositions and rebuilt only when the model changes.
        val useInfo = remember(model) { CouponUseInfoFetcher(model) }
        CouponItemDefault(bean, onSelect, useInfo)
    }
}

/*
 * Draws one lazy-list row as a full-width, 48 dp clickable box with centred black text taken from
 * the String item at the index. A tap runs a CouponSelectAction built from the row index, the
 * select callback, the bean and the shared Boolean state. All rows drawn by one instance report to
 * that same bean and state.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean

class IndexedItemContent(
    private val items: List<Any?>,
    private val onSelect: (UserCouponListItemBean) -> Unit,
    private val bean: UserCouponListItemBean,
    private val state: MutableState<Boolean>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Items here must be Strings, and anything else throws ClassCastException.
        val item = items[index] as String
        // Remembered per row so its press state survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        // Keyed on index, callback and bean, so a row reused for another index gets an action
        // carrying its own index.
        val onClickAction = remember(index, onSelect, bean) {
            CouponSelectAction(index, onSelect, bean, state)
        }
        // The indication comes from LocalIndication, so press feedback follows whatever indication
        // the surrounding composition provides.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = true,
                    onClick = onClickAction
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item,
                color = Color.Black,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

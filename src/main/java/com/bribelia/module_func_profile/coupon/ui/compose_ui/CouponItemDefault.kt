/*
 * Draws one coupon card, keeping three pieces of remembered state for that card: whether the usage
 * notes are open, an arrow angle animated from that flag, and whether the long-press menu is
 * showing. Every text comes from the bean. The use button reports couponId and the code number
 * through useInfo. The menu rows built by IndexedItemContent get the bean, onSelect and the menu
 * flag. ItemBottomBoxContent gets the expand flag and the rotation, and the notes below it are
 * shown only while that flag is true.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean
import com.bribelia.module_resource.R

/** Entries of the long-press menu; only the first one acts (see CouponSelectAction). */
private val couponMenuItems = listOf("删除", "取消")

/**
 * One coupon card: value and threshold, name, scope and expiry, a use button while the coupon is
 * usable (codeStatus 1), and the 使用说明 row that unfolds couponText. A long press opens the
 * delete menu.
 */
@Composable
fun CouponItemDefault(
    bean: UserCouponListItemBean,
    onSelect: (UserCouponListItemBean) -> Unit,
    useInfo: (Int, String) -> Unit
) {
    // remember keeps the flag across recompositions of this card only, so it starts false again
    // whenever the card leaves composition and comes back.
    val expandState = remember { mutableStateOf(false) }
    // The angle moves smoothly between 0 and 180 degrees, so the arrow turns half a circle as the
    // notes open; the label only names the animation for tooling.
    val rotationState = animateFloatAsState(if (expandState.value) 180f else 0f, label = "arrow")
    // Set true by the long press and false by the menu's dismiss request; the menu rows receive
    // the same state object.
    val menuState = remember { mutableStateOf(false) }
    Box(modifier = Modifier.padding(top = 12.dp)) {
        // The background comes before the padding, so the white rounded shape covers the 12dp
        // inset; the empty onClick makes a plain tap do nothing while combinedClickable still
        // detects the long press.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .combinedClickable(onLongClick = { menuState.value = true }, onClick = {})
                .padding(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A fixed 84dp column keeps amounts aligned from card to card; for example
                // discountValue 20 and thresholdAmount 100 read "¥20" and "满100可用".
                Column(modifier = Modifier.width(84.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "¥${bean.discountValue}",
                        style = TextStyle(color = colorResource(R.color.mr_color_FF3636), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = "满${bean.thresholdAmount}可用",
                        style = TextStyle(color = colorResource(R.color.gx_text_second_color), fontSize = 11.sp)
                    )
                }
                // weight(1f) gives this column the width left after the 84dp column and, when
                // shown, the 72dp button, so a long couponName is cut to one line with an
                // ellipsis.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = bean.couponName,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(color = colorResource(R.color.gx_text_primary_color), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                    Text(text = bean.applicableDesc, style = TextStyle(color = colorResource(R.color.gx_text_second_color), fontSize = 12.sp))
                    Text(text = bean.expireDesc, style = TextStyle(color = colorResource(R.color.gx_text_third_color), fontSize = 11.sp))
                }
                // Only codeStatus 1 shows the button; with any other value the middle column
                // widens into the freed space.
                if (bean.codeStatus == 1) {
                    // A null couponCodeNo is passed as an empty string, so useInfo always receives
                    // a non-null code.
                    Button(
                        onClick = { useInfo(bean.couponId, bean.couponCodeNo.orEmpty()) },
                        modifier = Modifier.size(width = 72.dp, height = 30.dp),
                        shape = RoundedCornerShape(28.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFF5429), contentColor = Color.White)
                    ) {
                        Text(text = "去使用", fontSize = 12.sp)
                    }
                }
            }
            // ItemBottomBoxContent returns a composable lambda that is invoked at once, so its row
            // is composed here inside the card's column.
            ItemBottomBoxContent(bean, expandState, rotationState)()
            // A null couponText shows as an empty text rather than hiding the line.
            if (expandState.value) {
                Text(text = bean.couponText.orEmpty(), style = TextStyle(color = colorResource(R.color.gx_text_second_color), fontSize = 12.sp))
            }
        }
        // Declared inside the Box, so the menu is placed relative to the whole card.
        DropdownMenu(expanded = menuState.value, onDismissRequest = { menuState.value = false }) {
            // Built once per menu composition, then indexed by each lazy item below.
            val rows = IndexedItemContent(couponMenuItems, onSelect, bean, menuState)
            // Rows are 48dp each, so the list is given their full height inside the menu.
            LazyColumn(modifier = Modifier.size(width = 120.dp, height = 96.dp)) {
                // Each index from 0 to size - 1 is passed to rows.invoke; with the two entries, 0
                // is 删除 and 1 is 取消.
                items(couponMenuItems.size) { index -> with(rows) { invoke(index) } }
            }
        }
    }
}

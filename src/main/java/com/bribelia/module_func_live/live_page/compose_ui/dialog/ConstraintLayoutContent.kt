/*
 * Builds the coupon payment dialog's content inside a ConstraintLayout scope each time it is
 * invoked from composition. Each call writes the shared Unit state, tags the composition source,
 * resets the scope, then creates references and lays out a lazy list with a cover box, a back icon
 * and a pay button. Taps leave through onBack and by setting payFlag. After each composition a
 * ConstraintSetSideEffect snapshots the scope's constraints into firstSet and secondSet, or sends
 * them on the channel once both are filled.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.R
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import kotlinx.coroutines.channels.Channel

/**
 * Works on states passed in rather than creating its own: rawState, ref and payFlag are written
 * here, and firstSet, secondSet and channel go to the side effect.
 */
internal class ConstraintLayoutContent(
    private val rawState: MutableState<Unit>,
    private val ref: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val couponGoodInfo: CouponGoodInfo,
    private val onBack: () -> Unit,
    private val goodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
    private val payFlag: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        rawState.value = Unit
        // Only an Unknown source is replaced, so once ref holds any other source later
        // compositions leave it unchanged.
        if (ref.value == CompositionSource.Unknown) ref.value = CompositionSource.Content
        // The reset comes before createRefs so references and constraints are built afresh on
        // every composition instead of being added to the previous pass.
        scope.reset()

        with(scope) {
            val (backIcon, cover, ticketTitle, ticketDescribe, ticketGoodName, ticketGoodPrice,
                ticketGoodOriginalPrice, payButton) = createRefs()

            // 底层：优惠券商品列表
            LazyColumn(
                modifier = Modifier.fillMaxHeight()
            ) {
                item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxSize()
                            .constrainAs(cover) {
                                // The cover is linked to parent start, end and bottom and centered
                                // vertically, with a fixed 305 by 346 dp size given as constraint
                                // dimensions.
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                                width = Dimension.value(305.dp)
                                height = Dimension.value(346.dp)
                            }
                    )
                }
            }

            // 返回按钮
            AsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(backIcon) {
                        // Only a top link is set, 44 dp below the parent top; clickable follows
                        // size, so the tap area is the 24 dp icon.
                        top.linkTo(parent.top, margin = 44.dp)
                    }
                    .clickable { onBack() },
                model = R.drawable.bbc_icon_back_white,
                contentDescription = "返回键",
                contentScale = ContentScale.Crop
            )

            // 「立即支付」按钮
            Box(
                modifier = Modifier
                    .constrainAs(payButton) {
                        // Linking both parent sides and the bottom centers the button horizontally
                        // on the bottom edge; a 22 dp corner on the 44 dp height gives fully round
                        // ends.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(color = Color(0xFF00D2AF))
                    .clickable { payFlag.value = true },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即支付",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // 副作用：记录 ConstraintSet，或通过 Channel 向下游传递
        SideEffect(ConstraintSetSideEffect(scope, firstSet, secondSet, channel))
    }
}

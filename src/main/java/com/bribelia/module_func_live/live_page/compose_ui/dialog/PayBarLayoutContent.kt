/*
 * Lays out a coupon goods-detail dialog inside a ConstraintLayout: a full-size lazy list built by
 * addItems, a back icon and a pay button at the bottom. CouponGoodConstraints wraps its receiver
 * scope and arguments in PayBarLayoutContent and invokes it at once. Each composition resets the
 * scope and creates eight references. Six go to the list, and the back icon and the button take
 * one each. Unlike the normal-good layout, this pay action also receives the MutableState of
 * WrapperCouponGood passed in by the caller.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil3.compose.AsyncImage

import com.bribelia.module_business_base.R
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood

import androidx.compose.ui.layout.ContentScale

/**
 * 商品详情弹窗中ConstraintLayout的布局内容：
 * 1. 商品列表
 * 2. 返回键与“立即支付”按钮
 */
@Composable
fun ConstraintLayoutScope.CouponGoodConstraints(
    couponInfo: CouponGoodInfo,
    onDismiss: () -> Unit,
    goodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
    wrapper: MutableState<WrapperCouponGood?>,
) = PayBarLayoutContent(this, couponInfo, onDismiss, goodInfo, wrapper)()

internal class PayBarLayoutContent(
    private val layoutScope: ConstraintLayoutScope,
    private val couponGoodInfo: CouponGoodInfo,
    private val onClose: () -> Unit,
    private val goodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
    private val payState: MutableState<WrapperCouponGood?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clears what the scope collected in the previous composition before this composition's
        // references and constraints are made.
        layoutScope.reset()
        // Names bind by position in creation order. backIconRef and payButtonRef are the only two
        // not passed to the list.
        val (backIconRef, goodImageRef, goodNameRef, allPriceRef, firstHorizBiasRef, secondHorizBiasRef, thirdHorizBiasRef, payButtonRef) = layoutScope.createRefs()
        // The content lambda is remembered, so the list's item builder stays the same object until
        // the coupon info, the scope or one of the six references changes.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = remember(
                couponGoodInfo,
                layoutScope,
                goodImageRef,
                allPriceRef,
                firstHorizBiasRef,
                secondHorizBiasRef,
                thirdHorizBiasRef,
                goodNameRef
            ) {
                {
                  // Arguments are positional and follow addItems's parameter order, not the order
                  // of createRefs. The references must therefore be given in the order addItems
                  // expects.
                  addItems(
                    couponGoodInfo,
                    layoutScope,
                    goodImageRef,
                    allPriceRef,
                    firstHorizBiasRef,
                    secondHorizBiasRef,
                    thirdHorizBiasRef,
                    goodNameRef
                  )
                }
            },
        )
        AsyncImage(
            model = R.drawable.bbc_icon_back_white,
            contentDescription = "返回键",
            modifier = Modifier
                .size(24.dp)
                .let {
                    // ConstraintBlockFactory is remembered without keys, so the same constraint
                    // block is used while this composable stays in the composition.
                    with(layoutScope) { it.constrainAs(backIconRef, remember { ConstraintBlockFactory }) }
                }
                .clickable(
                    enabled = true,
                    onClick = remember(onClose) { CallbackAction(onClose) },
                ),
            contentScale = ContentScale.Crop,
        )
        // Pill-shaped pay button: its 22dp corners are half the 44dp height. Its click action is
        // rebuilt only when onClose or goodInfo changes, and payState is captured at the time the
        // action is built.
        Box(
            modifier = Modifier.let {
                with(layoutScope) { it.constrainAs(payButtonRef, remember { BottomBarConstraints }) }
            }
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(Color(4278244015))
                .clickable(
                    enabled = true,
                    onClick = remember(onClose, goodInfo) { GoodPayClickAction(onClose, goodInfo, payState) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "立即支付",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

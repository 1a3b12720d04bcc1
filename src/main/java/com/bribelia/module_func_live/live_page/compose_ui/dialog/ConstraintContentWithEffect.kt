package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.h
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.RawConstraintSet

import coil3.compose.AsyncImage

import com.bribelia.module_business_base.R
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo

import kotlinx.coroutines.channels.Channel

/**
 * Detail-dialog content that rebuilds its constraints on each composition and records the
 * resulting constraint set after every applied pass.
 */
internal class ConstraintContentWithEffect(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val constraintSetChannel: Channel<RawConstraintSet?>,
    private val startConstraintSet: MutableState<RawConstraintSet?>,
    private val endConstraintSet: MutableState<RawConstraintSet?>,
    private val listGoodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
    private val onClose: () -> Unit,
    private val payGoodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only Unknown is changed to Content, and any other source already recorded is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        this.layoutScope.reset()
        val (closeBtnRef, goodImageRef, priceRef, nameRef, discountRef, countRef, descRef, bottomBtnRef) = this.layoutScope.createRefs()
        // Keyed on the list data, the scope and the six refs the list binds; closeBtnRef and
        // bottomBtnRef are not keys.
        h(
            modifier = Modifier.c(),
            content = remember(
                this.listGoodInfo,
                this.layoutScope,
                goodImageRef,
                nameRef,
                discountRef,
                countRef,
                descRef,
                priceRef
            ) { GoodDetailLazyBuilder(this.listGoodInfo, this.layoutScope, goodImageRef, nameRef, discountRef, countRef, descRef, priceRef) }
        )
        AsyncImage(
            model = R.drawable.bbc_icon_back_white,
            contentDescription = "返回键",
            modifier = Modifier
                .size(24.dp)
                .let {
                    with(this.layoutScope) { it.constrainAs(closeBtnRef, remember { TopStartConstrainer }) }
                }
                .clickable(
                    enabled = true,
                    onClick = remember(this.onClose) { CallbackAdapter(this.onClose) }
                ),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .let {
                    with(this.layoutScope) { it.constrainAs(bottomBtnRef, remember { BottomFillConstrainer }) }
                }
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(Color(4278244015))
                .clickable(
                    enabled = true,
                    onClick = remember(this.onClose, this.payGoodInfo) { ConfirmPayAction(this.onClose, this.payGoodInfo) }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即支付",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The start and end states are not keys, so new state objects are picked up only when the
        // scope or the channel changes.
        val effect = remember(this.layoutScope, this.constraintSetChannel) {
            ConstraintSetSideEffect(this.layoutScope, this.startConstraintSet, this.endConstraintSet, this.constraintSetChannel)
        }
        // SideEffect runs after every successful composition, so each recomposition records or
        // sends one constraint snapshot.
        SideEffect(effect)
    }
}

/*
 * Lays out a normal goods-detail dialog inside a ConstraintLayout: a full-size lazy list of the
 * good's details, a back icon and a pay button at the bottom. NormalGoodConstraints wraps its
 * receiver scope and arguments in ConstraintContentWithEffect and invokes it at once, so the class
 * acts as a composable lambda that holds its inputs. Each composition resets the scope and creates
 * eight references. Six of them go to the list builder, and the back icon and the button take one
 * each.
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
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil3.compose.AsyncImage

import com.bribelia.module_business_base.R
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo


/**
 * 普通商品详情弹窗的 ConstraintLayout 内容：商品详情列表、返回键与“立即支付”按钮。
 */
@Composable
fun ConstraintLayoutScope.NormalGoodConstraints(
    goodInfo: LiveJoyContentInfo.Goods.GoodInfo,
    onDismiss: () -> Unit,
    info: LiveJoyContentInfo.Goods.GoodInfo?,
) = ConstraintContentWithEffect(this, goodInfo, onDismiss, info)()

internal class ConstraintContentWithEffect(
    private val layoutScope: ConstraintLayoutScope,
    private val listGoodInfo: LiveJoyContentInfo.Goods.GoodInfo,
    private val onClose: () -> Unit,
    private val payGoodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clears what the scope collected in the previous composition before this composition's
        // references and constraints are made.
        this.layoutScope.reset()
        // Destructuring is positional, so the eight names take the references in creation order.
        // The first and last are used below and the other six go to the list.
        val (closeBtnRef, goodImageRef, priceRef, nameRef, discountRef, countRef, descRef, bottomBtnRef) = this.layoutScope.createRefs()
        // The item builder is rebuilt only when the good info, the scope or one of its six
        // references changes. The references are passed in a different order than they were
        // created.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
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
                    // TopStartConstrainer is remembered without keys, so this constraint block
                    // stays the same object while this composable remains in the composition.
                    with(this.layoutScope) { it.constrainAs(closeBtnRef, remember { TopStartConstrainer }) }
                }
                .clickable(
                    enabled = true,
                    onClick = remember(this.onClose) { CallbackAdapter(this.onClose) }
                ),
            contentScale = ContentScale.Crop
        )
        // Pill-shaped pay button: its 22dp corner radius is half the 44dp height. Its click action
        // is rebuilt whenever onClose or payGoodInfo changes, and payGoodInfo may be null.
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
    }
}

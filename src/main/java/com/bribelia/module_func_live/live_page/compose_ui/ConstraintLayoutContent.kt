/*
 * Renders a live-stream product card inside a ConstraintLayout and runs the bookkeeping that
 * layout expects around its content. Each composition marks the content as recomposed, fixes the
 * composition source, resets the constraint scope and then lays out the card: background, image,
 * title, description, price row, buy button and close icon. The buy button and the close icon get
 * click handlers built from the view model, the goods info and the shared state holders. After
 * every successful composition a side effect receives the scope, the pending and visible states
 * and the channel.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import kotlinx.coroutines.channels.Channel

/**
 * An object of this class can be passed wherever a composable content lambda is expected, because
 * it implements the function type and keeps everything the lambda needs as constructor fields.
 */
class ConstraintLayoutContent(private val recomposeFlag: MutableState<Unit>,
                              private val compositionSource: Ref<CompositionSource>,
                              private val constraintScope: ConstraintLayoutScope,
                              private val channel: Channel<Unit>,
                              private val pendingState: MutableState<Any?>,
                              private val visibleState: MutableState<Any?>,
                              private val goodInfo: LiveJoyContentInfo.Goods.GoodInfo,
                              private val viewModel: LiveHomeViewModel,
                              private val purchaseState: MutableState<Any?>,
                              private val dismissRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>
) : @Composable () -> Unit {

    /**
     * The order matters: the state writes come first, then reset(), then createRefs(), then the
     * constrained children, and the SideEffect is registered last.
     */
    @Composable
    override fun invoke() {
        // This runs on every composition, so anything that reads recomposeFlag is invalidated
        // whenever the card content recomposes.
        recomposeFlag.value = Unit // 每次组合时都会写入该状态
        // The value moves only from Unknown to Content. A source already set to any other value is
        // kept as it is.
        if(compositionSource.value == CompositionSource.Unknown){  // 只有在 value == CompositionSource.Unknown 时才执行赋值
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and helpers the scope created before, so createRefs() below starts
        // again from a clean scope on each composition.
        constraintScope.reset()
        with(constraintScope) {
            // createRefs() gives one reference for each of the eight destructured names. The
            // reference order does not matter, but each one must be bound by exactly one
            // constrainAs call below.
            val (rootRef: ConstrainedLayoutReference, // 分别声明了多个 ConstrainedLayoutReference 类型的变量。
                 productImageRef,
                 productTitleRef,
                 productDescRef,
                 buttonTagRef,
                 priceRef,
                 closeButtonRef,
                 buyButtonRef) = createRefs()
            // 卡片的白色背景
            Box(modifier = Modifier
                .constrainAs(rootRef, ParentEdgesConstraints::applyParentEdges)
                .padding(start = 13.dp,end = 13.dp,top = 0.dp,bottom = 0.dp)
                .fillMaxWidth()
                .height(106.dp)
                .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
            )

            // padding is applied before size, so this box takes 12 + 74 = 86 dp of width and the
            // image fills the inner 74 dp square.
            Box(modifier = Modifier
                .padding(start= 12.dp)
                .size(74.dp)
                .constrainAs(productImageRef, TopBottomStartConstraint(rootRef))
            ){
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)), // 圆角
                    model = goodInfo.goodsImage,
                    contentDescription = "推送的商品卡片图片",
                    contentScale = ContentScale.Crop)
            }

            // The title and description each draw at most one line, so long text is cut with an
            // ellipsis instead of growing the card past its fixed 106 dp height.
            Box(modifier = Modifier.constrainAs(productTitleRef, TopStartEndConstraint(productImageRef, rootRef))){
                Text(
                    text = goodInfo.goodsName.toString(),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis, // TextOverflow.Ellipsis 表示如果文本超出可用空间，会在末尾显示省略号
                    maxLines = 1)
            }

            Box(modifier = Modifier.constrainAs(productDescRef, BelowStartEndConstraint(productTitleRef, productImageRef, rootRef))){
                Text(
                    text = goodInfo.goodsDescribe.toString(),
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_second_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
            }

            // The row places the current price first, followed by either a coupon tag or a
            // struck-through second price.
            Row(modifier = Modifier.constrainAs(priceRef, BottomStartConstraint(productImageRef)),
                horizontalArrangement = Arrangement.Start, // 水平靠左排列
                verticalAlignment = Alignment.CenterVertically) { // 垂直居中
                Text(modifier = Modifier.padding(end = 8.dp),
                    text = "¥${goodInfo.goodsPrice}", // 主价格
                    color = Color(0xFFFF3636),        // 高亮色
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium)

                // Only an isCoupon value of exactly 1 shows the coupon tag. Every other value,
                // including 0, falls through to else.
                when(goodInfo.isCoupon){
                    1 -> {
                        // 这行写法看着像是多余的（padding(start = 0.dp) 实际上没增加任何缩进）
                        Text(modifier = Modifier
                            .padding(start = 0.dp)
                            .clip(RoundedCornerShape(4.dp)) // 裁剪圆角
                            .border(width = 0.5.dp, color = Color(0xFFE96A4B),
                                shape = RoundedCornerShape(4.dp)) // 自行绘制边框
                            .background(Color.Transparent)
                            .padding(start = 4.dp, top = 1.dp, end = 4.dp, bottom = 1.dp),
                            text = "券后价",
                            color = Color(0xFFE96A4B),
                            fontSize = 10.sp, fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center)
                    }
                    else -> {
                        // TextUtils.isEmpty is true for both null and "", so the second price is
                        // left out in either case. For example, goodsPrice "99" with
                        // liveGoodsPrice "129" shows ¥99 followed by a struck ¥129.
                        if (!TextUtils.isEmpty(goodInfo.liveGoodsPrice)) {
                            Text(modifier = Modifier
                                .padding(end = 0.dp),
                                text = "¥${goodInfo.liveGoodsPrice}", // 原价
                                color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                textDecoration = TextDecoration.LineThrough) // 删除线
                        }
                    }
                }
            }

            // Declared as vals without initializers, so the compiler checks that every branch of
            // the when below assigns both of them exactly once.
            val mBuyBtnTxt: String
            val mBackGroundColor: Color
            // Both branches take the label from buttonStatus. Only the background colour depends
            // on isCoupon being 1.
            when(goodInfo.isCoupon){
                1 -> {
                    mBackGroundColor = Color(0xFFFF5429)
                    mBuyBtnTxt = goodInfo.buttonStatus.toString()
                }
                else -> {
                    mBackGroundColor = Color(0xFF00D2AF)
                    mBuyBtnTxt = goodInfo.buttonStatus.toString()
                }
            }

            // clip comes before background and clickable, so both the fill and the touch area
            // follow the 15 dp corners. With a 30 dp height, that radius makes the ends fully
            // round.
            Box(modifier = Modifier
                .height(30.dp)
                .widthIn(min = 66.dp)
                .clip(RoundedCornerShape(15.dp)) // 圆角
                .background(mBackGroundColor)
                .constrainAs(buyButtonRef, BottomEndConstraint(rootRef))
                .clickable(onClick = PurchaseClickHandler(viewModel, goodInfo, purchaseState)::onPurchaseClick),
                contentAlignment = Alignment.Center){
                // The text is centred by contentAlignment. A long label can widen the button,
                // because widthIn sets only a 66 dp minimum.
                Text(text = mBuyBtnTxt,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal)
            }

            // The close icon is a 16 dp image. Tapping it calls dismissNotice on a
            // DismissNoticeAction that holds dismissRef.
            AsyncImage(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(closeButtonRef, TopEndConstraint(rootRef))
                    .clickable(onClick = DismissNoticeAction(dismissRef)::dismissNotice),
                model = R.drawable.icon_close_dialog,
                contentDescription = "dialog关闭",
                contentScale = ContentScale.Crop) // 裁剪图片适配尺寸，防止拉伸
        }

        // SideEffect runs after each composition that is applied, so the helper object sees the
        // scope only after all the constrainAs calls above have run.
        SideEffect(
            ConstraintLayoutContentSideEffect(
                constraintScope,
                pendingState,
                visibleState,
                channel)
        )
    }
}

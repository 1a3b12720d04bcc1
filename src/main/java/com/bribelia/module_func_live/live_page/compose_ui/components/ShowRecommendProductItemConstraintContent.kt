/*
 * Draws one recommended-product card inside a ConstraintLayout scope: a white rounded panel, a
 * cropped cover image, one-line title and description texts, a price row and a status button. The
 * class bundles the scope, the goods info, the view model, several shared states and a channel,
 * and its composable invoke lays out every piece against references created fresh from the scope
 * on each run. Before laying out, it writes the recompose state and, only while still Unknown,
 * sets the composition source to Content. The coupon flag selects the coupon tag or the
 * struck-through price, and it also selects the button fill. Clicks go to a CouponClickAction, and
 * after each composition a ShowRecommendProductItemSideEffect receives the scope, the first and
 * second states and the channel.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * Takes all of its inputs as constructor values, so one instance composes one card for the goods
 * passed as info; thirdState only reaches the click handler, while firstState, secondState and
 * anotherChannel only reach the side effect.
 */
class ShowRecommendProductItemConstraintContent constructor(
    val contentRecomposeScope: MutableState<Unit>,
    val contentExecutionThread: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val anotherChannel: Channel<Any>,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val info: LiveJoyContentInfo.Goods.GoodInfo,
    val model: LiveHomeViewModel,
    val thirdState: MutableState<Any?>
) {

    /**
     * Marked as a composable operator so that an instance can be called like a function from
     * composition.
     */
    @Composable
    operator fun invoke() {
        // Assigns Unit to the shared recompose state on every run of this content.
        contentRecomposeScope.value = Unit
        // Sets the source only when it is still Unknown, so a value already set is kept.
        if (contentExecutionThread.value == CompositionSource.Unknown) {
            contentExecutionThread.value = CompositionSource.Content
        }
        // Clears the references from the previous run, so that the createRefs call below starts
        // from a fresh set each composition.
        scope.reset()
        // the fifth and seventh references are created but never constrained
        val (backgroundRef, coverRef, titleRef, descriptionRef, spareRef1, priceRef, spareRef2, buttonRef) =
            scope.createRefs()

        // The scope receiver supplies constrainAs and the parent anchor used by every child below.
        with(scope) {
            //背景
            Box(
                modifier = Modifier
                    .constrainAs(backgroundRef) {
                        // Linked on all four parent edges, so the panel is centred in the parent;
                        // constrainAs comes before the 13dp horizontal padding, so the ref spans
                        // the full width while the white 102dp panel is drawn 13dp in from each
                        // side.
                        top.linkTo(parent.top, 0.dp)
                        start.linkTo(parent.start, 0.dp)
                        bottom.linkTo(parent.bottom, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    }
                    .padding(start = 13.dp, end = 13.dp)
                    .fillMaxWidth()
                    .height(102.dp)
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(color = Color.White)
            )
            //商品封面
            Box(
                modifier = Modifier
                    .padding(start = 12.dp,)
                    .size(74.dp)
                    .constrainAs(coverRef) {
                        // Top and bottom both link to the panel's ref, which centres the cover
                        // vertically; padding comes before size, so the box is 86dp wide with a
                        // 74dp image after a 12dp start gap.
                        top.linkTo(backgroundRef.top, 0.dp)
                        start.linkTo(backgroundRef.start, 0.dp)
                        bottom.linkTo(backgroundRef.bottom, 0.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Crop fills the whole 74dp square and cuts off any overflow, and the image
                // corners are rounded to 8dp.
                AsyncImage(
                    model = info.goodsImage,
                    contentDescription = "推送的商品卡片图片",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            //商品标题
            Box(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // Anchored 12dp after the cover's end and to the top of the cover, so the
                        // title lines up with the top edge of the image.
                        top.linkTo(coverRef.top, 0.dp)
                        start.linkTo(coverRef.end, 12.dp)
                        end.linkTo(parent.end, 12.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Kotlin's toString on a null name yields the text null. One line with an ellipsis
                // keeps the title from growing the card's height.
                Text(
                    text = info.goodsName.toString(),
                    modifier = Modifier,
                    color = colorResource(R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            //商品描述
            Box(
                modifier = Modifier
                    .constrainAs(descriptionRef) {
                        // Placed between the title's bottom and the panel's bottom and starting at
                        // the title's start, so the title and the description share a left edge.
                        top.linkTo(titleRef.bottom, 0.dp)
                        start.linkTo(titleRef.start, 0.dp)
                        bottom.linkTo(backgroundRef.bottom, 0.dp)
                        end.linkTo(backgroundRef.end, 12.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = info.goodsDescribe.toString(),
                    modifier = Modifier,
                    color = colorResource(R.color.gx_text_second_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            //商品价格
            Row(
                modifier = Modifier.constrainAs(priceRef) {
                    // Only the top and start are linked: 8dp under the title, using the same 12dp
                    // inset from the cover as the title.
                    top.linkTo(titleRef.bottom, 8.dp)
                    start.linkTo(coverRef.end, 12.dp)
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "¥${info.goodsPrice}",
                    modifier = Modifier.padding(end = 8.dp),
                    color = Color(0xFFFF3636),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                // Only the value 1 counts as a coupon; any other value takes the else branch and
                // may show the struck-through live price.
                if (1 == info.isCoupon) {
                    // Order matters here: clip, then a 0.5dp border, then inner padding of 4dp by
                    // 1dp, which gives an outlined tag with text inside its stroke.
                    Text(
                        text = "券后价",
                        modifier = Modifier
                            .padding(start = 0.dp)
                            .clip(shape = RoundedCornerShape(4.dp))
                            .border(
                                0.5.dp,
                                Color(0xFFE96A4B),
                                RoundedCornerShape(4.dp)
                            )
                            .background(Color.Transparent)
                            .padding(start = 4.dp, top = 1.dp, end = 4.dp, bottom = 1.dp),
                        color = Color(0xFFE96A4B),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // TextUtils.isEmpty is true for both null and "", so in either case no second
                    // price is drawn.
                    if(!TextUtils.isEmpty(info.liveGoodsPrice)) {
                        Text(
                            text = "¥${info.liveGoodsPrice}",
                            modifier = Modifier.padding(end = 0.dp),
                            color = colorResource(R.color.gx_text_third_color),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
            }
            //状态按钮
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 66.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .background(
                        if (1 == info.isCoupon) {
                            // The same isCoupon test as the price row, so the button fill always
                            // matches the branch chosen there.
                            Color(0xFFFF5429)
                        } else {
                            Color(0xFF00D2AF)
                        }
                    )
                    .constrainAs(buttonRef) {
                        // Equal -5dp margins on both vertical links keep the button centred on the
                        // panel. Because the panel's ref includes its 13dp padding, the 17dp end
                        // margin leaves the button 4dp inside the white area.
                        top.linkTo(backgroundRef.top, (-5).dp)
                        end.linkTo(backgroundRef.end, 17.dp)
                        bottom.linkTo(backgroundRef.bottom, (-5).dp)
                    }
                    .clickable (
                        enabled = true,
                        onClick = CouponClickAction(info, model,thirdState)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Both branches return buttonStatus, so the label is buttonStatus whatever
                // isCoupon holds; the template turns null into the text null.
                Text(
                    text = "${if (1 == info.isCoupon) {
                        info.buttonStatus
                    } else {
                        info.buttonStatus
                    }}",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        // SideEffect runs after every successful composition of this card.
        SideEffect(ShowRecommendProductItemSideEffect(scope, firstState, secondState,anotherChannel))
        return
    }
}

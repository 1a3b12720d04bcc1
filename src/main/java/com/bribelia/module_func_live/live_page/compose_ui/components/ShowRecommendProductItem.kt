/*
 * Renders one pushed product card on the live page and handles its button tap. The card is a white
 * rounded box holding an image, a name, a description, a price row and a status button, all placed
 * with ConstraintLayout references. The showDialog MutableState is shared between the composable
 * and onGoodClick: onGoodClick sets it to true, recomposition then shows GoodDetailDialog, and the
 * dialog's dismiss lambda sets it back to false. onGoodClick picks what a tap does from good.type:
 * it posts an EventBus event, opens the detail dialog, routes to a local product page, or hands a
 * goto string to AppGotoHelper.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_live.live_page.compose_ui.dialog.GoodDetailDialog
import com.bribelia.module_func_live.live_page.event.PageChangePortraitEvent
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_resource.R
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

/**
 * 推送的卡片样式
 */
@Composable
fun ShowRecommendProductItem(model: LiveHomeViewModel?, good: LiveJoyContentInfo.Goods.GoodInfo) {
    // remember keeps the flag across recompositions. The MutableState object itself, not its
    // value, is passed to onGoodClick so the click handler can open the dialog.
    var showDialog = remember {
        mutableStateOf(false)
    }
    // The dialog is in the composition only while the flag is true, so setting it to false in the
    // dismiss callback removes the dialog on the next recomposition.
    if (showDialog.value) {
        GoodDetailDialog(model, showDialog.value, {
            showDialog.value = false
        }, good)
    }

    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
    ) {
        // These references let children anchor to each other; card is the main anchor for the
        // image, the description's end and the button.
        val (card, image, name, desc, btn,price, tvCoupon, button) = createRefs()

        // The background box is linked to all four parent edges and has a fixed height of 102dp,
        // so it sets the card's height. Because padding comes before background, the white area is
        // inset 13dp from each side of the parent.
        Box(modifier = Modifier
            .constrainAs(card) {
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    top = parent.top,
                    bottom = parent.bottom,
                    startMargin = 0.dp, endMargin = 0.dp,
                    topMargin = 0.dp, bottomMargin = 0.dp
                )
            }
            .padding(start = 13.dp, end = 13.dp)
            .fillMaxWidth()
            .height(102.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = Color.White)
        )


        // 商品图片
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(74.dp)
                .constrainAs(image) {
                    // Vertically the image fits the card exactly: 102dp minus the 14dp top and
                    // 14dp bottom margins leaves 74dp, the image size. padding(start = 12.dp)
                    // comes before size, so the box is 86dp wide with the image in its right 74dp.
                    linkTo(
                        start = card.start,
                        end = card.start,
                        top = card.top,
                        bottom = card.bottom,
                        startMargin = 12.dp, endMargin = 74.dp,
                        topMargin = 14.dp, bottomMargin = 14.dp
                    )
                }
            , contentAlignment = Alignment.TopStart
        ) {
            // Coil loads goodsImage asynchronously, cropping it to fill the 74dp box and clipping
            // it to 8dp corners.
            AsyncImage(
                model = good.goodsImage,
                contentDescription = "推送的商品卡片图片",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }

        // 商品名称
        Box(
            modifier = Modifier
                .constrainAs(name) {
                    // The name has no end link, so unlike the description it is not bounded by the
                    // card's right edge.
                    top.linkTo(image.top, margin = 2.dp)
                    start.linkTo(image.end, margin = 12.dp)
                }, contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = good.goodsName.toString(),
                color = colorResource(id = R.color.gx_text_primary_color),
                maxLines = 1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // 商品描述
        Box(
            modifier = Modifier
                .constrainAs(desc) {
                    // The description starts under the name and ends 10dp before the card's end,
                    // which gives the one-line ellipsis a fixed width.
                    top.linkTo(name.bottom, margin = 2.dp)
                    start.linkTo(name.start)
                    end.linkTo(card.end, margin = 10.dp)
                }, contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = good.goodsDescribe.toString(),
                color = colorResource(id = R.color.gx_text_second_color),
                maxLines = 1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // 商品价格
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .constrainAs(price) {
                    // The price row sits 2dp above the image's bottom, mirroring the name's 2dp
                    // offset from the image's top, and lines up with the name's start.
                    bottom.linkTo(image.bottom, margin = 2.dp)
                    start.linkTo(name.start)
                }
        ) {
            // The main price is always shown in red with a ¥ prefix, whichever branch below runs.
            Text(
                text = "¥${good.goodsPrice}",
                color = Color(0xFFFF3636),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 8.dp),
            )

            // Only isCoupon == 1 shows the bordered 券后价 tag; any other value, null included, goes
            // to the struck-through original price branch.
            if (good?.isCoupon == 1) {
                Text(
                    text = "券后价",
                    color = Color(0xFFE96A4B),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 0.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFFE96A4B),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .background(Color.Transparent)
                        .padding(start = 4.dp, end = 4.dp, top = 1.dp, bottom = 1.dp),
                    )
            } else {
                // TextUtils.isEmpty is true for null and for an empty string, so the crossed-out
                // price shows only when liveGoodsPrice has text, e.g. "99" shows as ¥99 with a
                // line through it.
                if (!TextUtils.isEmpty(good.liveGoodsPrice)) {

                    Text(
                        text = "¥${good.liveGoodsPrice}",
                        color = colorResource(id = R.color.gx_text_third_color),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough,
                        modifier = Modifier.padding(end = 0.dp),
                    )
                }

            }
        }

        // Only the colour depends on isCoupon: 1 gives FF5429, anything else gives 00D2AF. The
        // label is buttonStatus in both branches.
        var buttonColor = Color(0xFF00D2AF)
        var buttonText = good.buttonStatus.toString()
        if (good.isCoupon == 1) {
            buttonColor = Color(0xFFFF5429)
            buttonText = good.buttonStatus.toString()
        } else {
            buttonColor = Color(0xFF00D2AF)
            buttonText = good.buttonStatus.toString()
        }

        // btn
        Box(
            modifier = Modifier
                .height(30.dp)
                .defaultMinSize(minWidth = 66.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(buttonColor)
                .constrainAs(button) {
                    // The button is linked to both card edges with horizontalBias 1f, which pins
                    // it to the right, 12dp in from the card's end. Its bottom margin of 18dp
                    // shifts it up inside the card.
                    linkTo(
                        end = card.end,
                        endMargin = 12.dp,
                        bottom = card.bottom,
                        bottomMargin = 18.dp,
                        start = card.start,
                        startMargin = 0.dp, horizontalBias = 1f,
                        top = card.top,
                        topMargin = 0.dp
                    )
                }
                .clickable(enabled = true, onClick = {
                    // 详情
                    onGoodClick(model, good, showDialog, "")
                }),
            contentAlignment = Alignment.Center,
        ) {
            // defaultMinSize lets the pill grow wider than 66dp when buttonStatus is long, with
            // the label kept centered.
            Text(
                text = buttonText,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * 右侧按钮点击逻辑
 */
private fun onGoodClick(model: LiveHomeViewModel?, good: LiveJoyContentInfo.Goods.GoodInfo, goodDetail: MutableState<Boolean>, couponUrl: String?) {
    // 按商品类型决定点击后的展示方式
    when (good.type) {
        // For type 4 with a null model, isPortrait is false, so the dialog still opens but
        // wrapperGoodDetail is not set.
        4 -> {
            // The value is treated as true only when the LiveData holds exactly true; null or
            // false both lead to the dialog branch.
            var isPortrait = model?.ssm?.isHLiveData()?.value == true
            if (isPortrait) {
                // Some other component is expected to subscribe to PageChangePortraitEvent; no
                // dialog is opened in this branch.
                EventBus.getDefault().post(PageChangePortraitEvent())
            } else {
                // Setting the shared state recomposes ShowRecommendProductItem and shows
                // GoodDetailDialog. The product is also published through wrapperGoodDetail as
                // WrapperCouponGood(null, good).
                goodDetail.value = true
                model?.wrapperGoodDetail?.value = WrapperCouponGood(
                    null, good
                )
            }
        }
        // For type 7 the product list flag is cleared before routing, so the list closes as the
        // local detail page opens.
        7 -> {
            // 关闭商品列表，打开本地商品详情
            model?.showProductDialogList?.value = false
            // goods_id is goodsId as a string, or null when goodsId is null. live_id comes from
            // the view model's liveTaskId, and coupon_code is the couponUrl argument.
            TheRouter.build("/home/local_product_detail")
                .withString("goods_id", good.goodsId?.toString())
                .withString("live_id", model?.liveTaskId)
                .withString("coupon_code", couponUrl)
                .navigation()
        }

        else -> {
            // 关闭商品列表并跳转
            model?.showProductDialogList?.value = false
            // Every other type closes the product list and passes good.goto, converted with
            // toString, to AppGotoHelper.handleGoto.
            AppGotoHelper.handleGoto(good.goto.toString())
        }
    }



}

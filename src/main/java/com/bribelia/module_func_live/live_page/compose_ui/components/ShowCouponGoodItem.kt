/*
 * Draws one coupon product card: a white rounded background, a cropped product image, a one-line
 * name, a price row with a coupon-price tag, and a buy button. Every child is placed inside one
 * ConstraintLayout. Each child is tied either to the background box or to the image box. The
 * button's click either routes through TheRouter to a local product detail page or hands the ids
 * to the view model. With a null model, the non-routed click does nothing and the routed one
 * passes a null live_id.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_resource.R
import com.therouter.TheRouter

/**
 * Reads goodsImage, goodsName, goodsPrice, type, goodsId, id and couponCode from couponGoodInfo;
 * model is only used inside the click handler.
 */
@Composable
fun ShowCouponGoodItem(model: LiveHomeViewModel?, couponGoodInfo: CouponGoodInfo) {
    // 创建一个约束布局
    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
    ) {
        val (gx_live_card_item_pic, gx_live_card_item_eg4, gx_live_card_item_txv_title,
            gx_live_card_item_txv_coupon_desc, spareRef1, gx_live_card_item_txv_price, spareRef2,
            gx_live_card_item_btn_details) = createRefs()

        // White card background
        Box(
            modifier = Modifier
                .constrainAs(gx_live_card_item_pic) {
                    // The ref's bounds span the full parent width, but the 13dp horizontal padding
                    // means the visible white card starts 13dp in from each side.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 13.dp)
                .fillMaxWidth()
                .height(102.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
        )

        // The image box is 112dp wide (12dp start padding plus 100dp) and 75dp tall. With the
        // extra 12dp margin, the image's left edge sits 24dp from the parent, which is 11dp inside
        // the white card.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(100.dp, 75.dp)
                .constrainAs(gx_live_card_item_eg4) {
                    // Linking both top and bottom to the 102dp card centres the 75dp box, leaving
                    // (102 - 75) / 2 = 13.5dp above and below.
                    top.linkTo(gx_live_card_item_pic.top)
                    bottom.linkTo(gx_live_card_item_pic.bottom)
                    start.linkTo(gx_live_card_item_pic.start, 12.dp)
                }
        ) {
            AsyncImage(
                model = couponGoodInfo.goodsImage,
                contentDescription = "推送的商品卡片图片",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(gx_live_card_item_txv_title) {
                    // The title spans from 12dp past the image to 24dp before the card ref's end.
                    // That end point is 11dp inside the card's white edge, and fillToConstraints
                    // makes a long name ellipsize within this span.
                    top.linkTo(gx_live_card_item_eg4.top, 8.dp)
                    start.linkTo(gx_live_card_item_eg4.end, 12.dp)
                    end.linkTo(gx_live_card_item_pic.end, 24.dp)
                    width = Dimension.fillToConstraints
                }
        ) {
            Text(
                text = couponGoodInfo.goodsName.toString(),
                color = colorResource(id = R.color.gx_text_primary_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Row(
            modifier = Modifier
                .constrainAs(gx_live_card_item_txv_price) {
                    // The price row is vertically centred on the button and stretches from the
                    // image to the button's start. The button's width therefore limits how much
                    // room the price gets.
                    top.linkTo(gx_live_card_item_btn_details.top)
                    bottom.linkTo(gx_live_card_item_btn_details.bottom)
                    start.linkTo(gx_live_card_item_eg4.end, 12.dp)
                    end.linkTo(gx_live_card_item_btn_details.start)
                    width = Dimension.fillToConstraints
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // goodsPrice is inserted after the ¥ sign exactly as it is, with no number formatting.
            Text(
                modifier = Modifier
                    .padding(end = 0.dp),
                text = "¥${couponGoodInfo.goodsPrice}",
                color = Color(0xFFFF3636),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

            // The clip, border and padding give the 券后价 tag a 4dp rounded outline, with 6dp of
            // space after the price.
            Text(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(
                        width = 0.5.dp,
                        color = Color(0xFFE96A4B),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(Color.Transparent) // 设置背景颜色
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                text = "券后价",
                color = Color(0xFFE96A4B),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }

        // A 30dp height with a 15dp corner radius makes a pill shape, and the minimum width is
        // 80dp.
        Box(
            modifier = Modifier
                .height(30.dp)
                .defaultMinSize(minWidth = 80.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(Color(0xFFFF5429))
                .constrainAs(gx_live_card_item_btn_details) {
                    // Only the bottom and end are constrained. The button sits 9dp above the
                    // image's bottom and its right edge lines up with the title's 24dp end margin,
                    // so a wider label grows it toward the start.
                    bottom.linkTo(gx_live_card_item_eg4.bottom, 9.dp)
                    end.linkTo(gx_live_card_item_pic.end, 24.dp)
                }
                .clickable(
                    onClick = {
                        // Goods of type 7 open the local product detail page
                        if (couponGoodInfo.type?.toInt() == 7) {
                            // A null type gives null, not 7, so it takes the goodDetail path
                            // below.
                            TheRouter.build("/home/local_product_detail")
                                .withString("goods_id", couponGoodInfo.goodsId?.toString())
                                .withString("live_id", model?.liveTaskId)
                                .withString("coupon_code", couponGoodInfo.couponCode)
                                .navigation()
                            // Returning here keeps type-7 goods from also calling goodDetail. For
                            // other types, goodsId and id are turned into strings and passed with
                            // couponCode to model.goodDetail.
                            return@clickable
                        }

                        val couponCode = couponGoodInfo.couponCode
                        model?.goodDetail(
                            couponGoodInfo.goodsId.toString(),
                            couponGoodInfo.id.toString(),
                            couponCode,
                        )
                    },
                    enabled = true,
                ),
            contentAlignment = Alignment.Center
        ) {
            // The label is centred by the box's contentAlignment.
            Text(
                text = "立即购买",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

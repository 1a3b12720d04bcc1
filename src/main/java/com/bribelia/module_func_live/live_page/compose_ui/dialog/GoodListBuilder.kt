/*
 * Builds the product detail card for a lazy list from a CouponGoodInfo, positioning each element
 * through a caller-supplied ConstraintLayoutScope and its references. The elements form one
 * vertical chain: cover image, price row, optional coupon tag, title, optional synopsis and detail
 * image. An optional element is skipped when its text is null or empty (TextUtils.isEmpty). The
 * next element's top link then falls back to the element above the gap, so no constraint points at
 * a reference that was never bound.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_resource.R

/**
 * Adds the product detail card to the list as a single item: cover image,
 * price row, coupon tag, title, synopsis and detail image, each placed in
 * [constraintScope] by its reference.
 */
fun LazyListScope.addItems(
    info: CouponGoodInfo,
    constraintScope: ConstraintLayoutScope,
    imageRef: ConstrainedLayoutReference,
    priceRef: ConstrainedLayoutReference,
    couponContentRef: ConstrainedLayoutReference,
    titleRef: ConstrainedLayoutReference,
    descRef: ConstrainedLayoutReference,
    describeRef: ConstrainedLayoutReference) {
    // Everything sits in one item, so the list treats the whole card as a single entry.
    item {
        AsyncImage(
            model = info.image, contentDescription ="商品封面图",
            modifier = with(constraintScope) {
                // The cover is 210dp tall at full width, cropped to fill. The clip comes after
                // constrainAs and rounds only the top two corners to 12dp.
                Modifier.fillMaxWidth().height(210.dp).constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }.clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            contentScale = ContentScale.Crop)

        Row(modifier = with(constraintScope) {
            // The padding comes before constrainAs, so it is part of the constrained element. The
            // price row therefore starts 16dp in from the parent and 16dp below the cover's
            // bottom, with 9dp of space under it.
            Modifier.padding(start = 16.dp, top = 16.dp, bottom = 9.dp).constrainAs(priceRef) {
                top.linkTo(imageRef.bottom)
                start.linkTo(parent.start)
            }
        }.wrapContentSize(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // Prefixes the sale price with the ¥ sign (U+00A5), so a price of 99 shows as ¥99.
            Text(text = "\u00A5${info.price}"
                , color = Color(0xFFFF3636), fontSize = 18.sp
                , fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)

            // The coupon badge appears in the row only when couponMsg has text. Its inner padding
            // comes after the background, so the orange fill extends 4dp past the text on each
            // side.
            if (!TextUtils.isEmpty(info.couponMsg)) {
                Text(text = info.couponMsg.toString()
                    , modifier = Modifier.padding(start = 8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0xFFFF5429))
                        .padding(start = 4.dp, end = 4.dp, top = 1.dp, bottom = 1.dp)
                    , color = Color.White, fontSize = 12.sp
                    , fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)
            }

            // The original price is shown struck through, 12dp after the previous item in the row,
            // only when originPrice is non-empty.
            if (!TextUtils.isEmpty(info.originPrice)) {
                Text(text = "\u00A5${info.originPrice}"
                    , modifier = Modifier.padding(start = 12.dp)
                    , color = colorResource(R.color.gx_text_third_color), fontSize = 16.sp
                    , fontWeight = FontWeight.Normal
                    , textDecoration = TextDecoration.LineThrough, textAlign = TextAlign.Start)
            }
        }

        // When couponContent is empty, couponContentRef stays unbound, and the title below anchors
        // to the price row instead.
        if (!TextUtils.isEmpty(info.couponContent)) {
            Text(text = info.couponContent.toString()
                , modifier = with(constraintScope) {
                    Modifier.padding(start = 16.dp).constrainAs(couponContentRef) {
                        top.linkTo(priceRef.bottom)
                        start.linkTo(parent.start)
                    }
                }.padding(start = 0.dp).clip(RoundedCornerShape(4.dp))
                    .border(width = 0.5.dp, color = Color(0xFFFF5429), shape = RoundedCornerShape(4.dp))
                    .background(color = Color.Transparent)
                    .padding(start = 4.dp, end = 4.dp, top = 1.dp, bottom = 1.dp)
                , color = Color(0xFFFF5429), fontSize = 12.sp
                , fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)
        }

        Text(text = info.title.toString()
            , modifier = with(constraintScope) {
                Modifier.padding(start = 16.dp).constrainAs(titleRef) {
                    // Picks the anchor by the same emptiness test as the coupon tag above, so the
                    // title never links to an unbound reference.
                    top.linkTo(if (TextUtils.isEmpty(info.couponContent)) priceRef.bottom else couponContentRef.bottom)
                    start.linkTo(parent.start)
                }
            }.wrapContentSize()
            , color = colorResource(R.color.gx_text_primary_color), fontSize = 18.sp
            , fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)

        // When this is null or empty, no composable is bound to descRef, so the detail image
        // below links to titleRef.bottom instead.
        if (!TextUtils.isEmpty(info.synopsis)) {
            Text(text = info.synopsis.toString()
                , modifier = with(constraintScope) {
                    Modifier.padding(start = 16.dp).constrainAs(descRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                    }
                }.wrapContentSize()
                , color = colorResource(R.color.gx_text_second_color), fontSize = 14.sp
                , fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)
        }

        // The detail image has no fixed height, unlike the cover. It is cropped at full width and
        // placed after the title or the synopsis.
        AsyncImage(model = info.desc, contentDescription = "详情图",  modifier = with(constraintScope) {
            Modifier.fillMaxWidth().constrainAs(describeRef) {
                top.linkTo(if (TextUtils.isEmpty(info.synopsis)) titleRef.bottom else descRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }, contentScale = ContentScale.Crop)
    }
}

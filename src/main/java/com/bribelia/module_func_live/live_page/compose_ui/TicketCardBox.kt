/*
 * Draws one coupon card whose look and action depend on couponInfo.buttonStatus. A when block
 * first picks six values: background drawable, text colours, price colour, button modifier and
 * label. A 97dp-high ConstraintLayout then stacks the background image, a price column, a
 * name/description column, an expiry line and an action button. The sibling constraint objects
 * position these pieces, and they chain off the button's reference, so moving the button moves the
 * text around it. Tapping the button calls liveHomeViewModel for status 1 or 2, and status 2 also
 * runs couponGoodDialogBlock.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

/**
 *    @Description:
 *    通用UI:  优惠券UI
 */
@Composable
fun TicketCardBox(couponInfo: CouponInfo, liveHomeViewModel: LiveHomeViewModel?,couponGoodDialogBlock:()->Unit) {
    /**
     * 文本内容的颜色
     */
    val contentColor: Color
    /**
     * 右侧按钮的背景
     */
    val rightButtonBackground: Modifier
    /**
     * 按钮的内容
     */
    val buttonText: String
    /**
     * 按钮的内容的颜色
     */
    val buttonTextColor: Color
    /**
     * 优惠券背景图
     */
    val couponBackground: Int
    /**
     * 优惠券金额的颜色
     */
    val couponPriceColor: Color
    // The six vals above have no initial value, so Kotlin requires every branch, else included, to
    // assign all of them. Adding a new style value means setting it in each of the six branches.
    when (couponInfo.buttonStatus) {
        // Status 1 uses the highlighted drawable and a solid orange pill labelled "立即领取" with
        // white text.
        1 -> {
            couponBackground = R.drawable.icon_coupon_select
            buttonTextColor = Color.White
            couponPriceColor = Color(0xFFFF6241)
            contentColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color)
            // Height 30dp with a 15dp corner radius gives fully round ends. clip comes before
            // background so the fill is drawn rounded.
            rightButtonBackground =
                Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 78.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .background(Color(0xFFFF5429))
            buttonText = "立即领取"
        }

        // Status 2 is an outlined pill labelled "去使用": an orange border with a transparent fill,
        // so the label uses the border's orange instead of white.
        2 -> {
            couponBackground = R.drawable.icon_coupon_select
            buttonTextColor = Color(0xFFFF5429)
            couponPriceColor = Color(0xFFFF6241)
            contentColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color)
            rightButtonBackground =
                Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 78.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .border(1.dp, Color(0xFFFF5429), RoundedCornerShape(15.dp))
                    .background(Color.Transparent)
            buttonText = "去使用"
        }

        // Statuses 3, 4 and 5 share the normal drawable, grey text and a grey filled pill. Only
        // the label differs: "已使用", "已失效" or "已作废".
        3 -> {
            couponBackground = R.drawable.icon_coupon_normal
            buttonTextColor = Color.White
            couponPriceColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            contentColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            rightButtonBackground =
                Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 78.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .background(Color(0xFFD6D6D6))
            buttonText = "已使用"
        }

        4 -> {
            couponBackground = R.drawable.icon_coupon_normal
            buttonTextColor = Color.White
            couponPriceColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            contentColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            rightButtonBackground =
                Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 78.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .background(Color(0xFFD6D6D6))
            buttonText = "已失效"
        }

        5 -> {
            couponBackground = R.drawable.icon_coupon_normal
            buttonTextColor = Color.White
            couponPriceColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            contentColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            rightButtonBackground =
                Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 78.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .background(Color(0xFFD6D6D6))
            buttonText = "已作废"
        }

        else -> {
            // Any other status gets the same grey style with an empty label, so a blank grey pill
            // at least 78dp wide still shows.
            couponBackground = R.drawable.icon_coupon_normal
            buttonTextColor = Color.White
            couponPriceColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            contentColor = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color)
            rightButtonBackground =
                Modifier
                    .height(30.dp)
                    .defaultMinSize(minWidth = 78.dp)
                    .clip(shape = RoundedCornerShape(15.dp))
                    .background(Color(0xFFD6D6D6))
            buttonText = ""
        }
    }
    // The padding sits outside the fixed height, so the card's drawn area is 97dp tall and inset
    // 12dp on the left, right and top.
    ConstraintLayout(
        modifier = Modifier
            .padding(
                start = 12.dp,
                end = 12.dp,
                top = 12.dp
            )
            .fillMaxWidth()
            .height(97.dp)
    ) {
        // Only four of the eight created references are named and constrained. The underscores
        // discard the rest, so the positions in this list don't affect layout.
        val (_, NumberOfPeopleColumn, _, CourseInformationColumn, _, _, BoughtLearnedText, learningTeacher) = createRefs()

        // Builds the price as two bold spans in couponPriceColor. For a couponPrice of 20 it gives
        // "￥" at 16sp followed by "20" at 24sp.
        val priceText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = couponPriceColor, fontSize = 16.sp, // 16sp单位
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("￥")
            }
            withStyle(
                SpanStyle(
                    color = couponPriceColor, fontSize = 24.sp, fontWeight = FontWeight.Bold
                )
            ) {
                append(couponInfo.couponPrice.toString())
            }
        }
        // Passes the drawable resource id as the model, and FillBounds stretches it to the card's
        // full size. Because it is declared first, the later children draw on top of it.
        AsyncImage(
            model = couponBackground,
            contentDescription = "优惠券的背景",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // TopStartConstraint pins this column 17dp from the left and 21dp from the top.
        Column(
            modifier = Modifier.constrainAs(NumberOfPeopleColumn, TopStartConstraint),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Medium weight set here doesn't override the Bold already in each span.
            Text(
                text = priceText,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )

            // couponContent uses the price colour, so it turns grey together with the price in
            // statuses other than 1 and 2.
            Text(
                text = couponInfo.couponContent.toString(),
                color = couponPriceColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }

        // TextColumnConstraint fits this column between the 120dp left offset and the button. Long
        // names are cut off rather than pushed under the button.
        Column(
            modifier = Modifier.constrainAs(
                CourseInformationColumn,
                TextColumnConstraint(learningTeacher)
            ),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // maxLines 1 with Ellipsis keeps the name to one line ending in "…".
            Text(
                text = couponInfo.couponName.toString(),
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = couponInfo.relatedGoodsDesc.toString(),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color),
                fontSize = 12.sp,
                maxLines = 1,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis
            )
        }
        // DescriptionConstraint places the expiry text 3dp below the button's bottom edge. It
        // spans from the name column's left edge to the button's right edge.
        Text(
            text = couponInfo.expireTime.toString(),
            modifier = Modifier.constrainAs(
                BoughtLearnedText,
                DescriptionConstraint(learningTeacher, CourseInformationColumn)
            ),
            color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_second_color),
            fontSize = 12.sp,
            maxLines = 1,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis
        )
        // The modifier starts from the per-status chain picked above, then adds the constraint and
        // click handling. Because clickable follows clip, the press ripple stays inside the
        // rounded shape.
        Box(
            modifier = rightButtonBackground
                .constrainAs(learningTeacher, EndCenterConstraint)
                .clickable {
                    // buttonStatus is read when the tap happens, and only statuses 1 and 2 do
                    // anything. With a null view model, status 1 does nothing, and status 2 still
                    // runs couponGoodDialogBlock.
                    when (couponInfo.buttonStatus) {
                        1 -> {
                            //领取优惠券
                            liveHomeViewModel?.getCoupon(
                                id = couponInfo.couponId.toString(),
                                liveId = liveHomeViewModel.liveTaskId,
                                object : Function2<Boolean, CouponInfo?, Unit> {
                                    // The callback ignores both success and the returned coupon.
                                    // It asks the view model to reload the live coupon list for
                                    // liveTaskId after every getCoupon completion, so the card is
                                    // redrawn from the new data.
                                    override fun invoke(success: Boolean, couponInfo: CouponInfo?) {
                                        liveHomeViewModel.liveCouponsList(
                                            liveHomeViewModel.liveTaskId
                                        )
                                    }
                                }
                            )
                        }

                        2 -> {
                            //使用优惠券
                            couponGoodDialogBlock.invoke()
                            // The dialog block runs before couponUse is requested, so the dialog
                            // opens without waiting for that call.
                            liveHomeViewModel?.couponUse(couponInfo.couponId.toString(), liveHomeViewModel.liveTaskId)
                        }

                        else -> {

                        }
                    }

                },
            contentAlignment = Alignment.Center
        ) {
            // The label and its colour come from the status branch, so the else case shows an
            // empty text here.
            Text(
                text = buttonText,
                fontSize = 14.sp,
                color = buttonTextColor
            )
        }

    }
}

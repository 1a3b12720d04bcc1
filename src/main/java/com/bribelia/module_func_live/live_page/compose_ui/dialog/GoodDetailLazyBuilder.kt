/*
 * Adds one lazy-list item that lays out a product card inside the given ConstraintLayout scope,
 * using the caller's references to chain the pieces from top to bottom. The cover image comes
 * first, then the price row, an optional coupon tag, the name, an optional description, and
 * finally a detail image that reaches down to the parent bottom. Optional pieces are skipped when
 * their text is null or empty. The name and the detail image choose their anchor with the same
 * emptiness checks, so each link targets a piece that was actually placed.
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
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_resource.R

/**
 * 功能：懒加载内容构建器
 */
class GoodDetailLazyBuilder(
    private val info: LiveJoyContentInfo.Goods.GoodInfo,
    private val scope: ConstraintLayoutScope,
    private val imageRef: ConstrainedLayoutReference,
    private val priceRef: ConstrainedLayoutReference,
    private val couponRef: ConstrainedLayoutReference,
    private val nameRef: ConstrainedLayoutReference,
    private val descRef: ConstrainedLayoutReference,
    private val detailImageRef: ConstrainedLayoutReference
) : (LazyListScope) -> Unit {
    /**
     * Lets the builder be passed directly as a LazyListScope content lambda; the call goes to
     * buildContent.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        buildContent(lazyListScope)
    }

    fun buildContent(lazyListScope: LazyListScope) {
        // The whole card goes into one item, so it is composed and scrolled as a single unit
        // rather than piece by piece.
        lazyListScope.item {
            // with(scope) brings constrainAs and parent into reach, so each child can attach
            // itself to the references passed in.
            with(scope) {
                AsyncImage(
                    model = info.goodsImage,
                    contentDescription = "商品封面图",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(210.dp)
                        .constrainAs(imageRef) {
                            // The cover is pinned to the top-left. fillMaxWidth sets its width and
                            // the height is fixed at 210dp; Crop fills that box, and only the top
                            // corners are rounded.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .clip(
                            RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop,
                )
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 9.dp)
                        .constrainAs(priceRef) {
                            // The price row sits directly under the cover with no margin. The
                            // visible gap comes from its 16dp top padding. Its text starts 32dp
                            // from the parent start: the 16dp margin plus the 16dp start padding.
                            top.linkTo(imageRef.bottom, 0.dp)
                            start.linkTo(parent.start, 16.dp)
                        }
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The current price is always shown. Its value is inserted after the ¥ sign as
                    // it is, with no formatting.
                    Text(
                        text = "¥${info.goodsPrice}",
                        color = Color(0xFFFF3636),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                    // TextUtils.isEmpty treats both null and an empty string as empty, so the
                    // struck-through second price appears only when liveGoodsPrice has text. It
                    // sits 12dp to the right of the first price.
                    if (!TextUtils.isEmpty(info.liveGoodsPrice)) {
                        Text(
                            text = "¥${info.liveGoodsPrice}",
                            modifier = Modifier.padding(start = 12.dp),
                            color = colorResource(id = R.color.gx_text_third_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.Start
                        )
                    }
                }
                // The coupon tag is drawn only for non-empty couponContent. The modifier order
                // clips, draws the 0.5dp border and then pads by 4dp and 1dp inside it, so the
                // text sits within the bordered box.
                if (!TextUtils.isEmpty(info.couponContent)) {
                    Text(
                        text = info.couponContent.toString(),
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .constrainAs(couponRef) {
                                // The tag hangs 8dp below the price row. The row's 9dp bottom
                                // padding adds to this, making a 17dp gap below the price text.
                                top.linkTo(priceRef.bottom, 8.dp)
                                start.linkTo(parent.start, 16.dp)
                            }
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .clip(RoundedCornerShape(4.dp))
                            .border(
                                0.5.dp,
                                Color(0xFFFF5429),
                                RoundedCornerShape(4.dp)
                            )
                            .background(Color.Transparent)
                            .padding(
                                start = 4.dp,
                                top = 1.dp,
                                end = 4.dp,
                                bottom = 1.dp
                            ),
                        color = Color(0xFFFF5429),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }
                Text(
                    text = info.goodsName.toString(),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .constrainAs(nameRef) {
                            // This check matches the coupon's own check. Without a coupon, the
                            // name hangs from the price row, 8dp plus the row's 9dp padding below
                            // the price text; with a coupon, it sits 8dp under the tag.
                            top.linkTo(if (!TextUtils.isEmpty(info.couponContent)) couponRef.bottom else priceRef.bottom, 8.dp)
                            start.linkTo(parent.start, 16.dp)
                        }
                        .wrapContentWidth(),
                    color = colorResource(id = R.color.gx_text_primary_color),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
                // The description is placed only when goodsDescribe has text. It sits 8dp under
                // the name with the same 32dp start indent.
                if (!TextUtils.isEmpty(info.goodsDescribe)) {
                    Text(
                        info.goodsDescribe.toString(),
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .constrainAs(descRef) {
                                top.linkTo(nameRef.bottom, 8.dp)
                                start.linkTo(parent.start, 16.dp)
                            }
                            .wrapContentWidth(),
                        color = colorResource(id = R.color.gx_text_second_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }
                // The model is null when desc is null. The image takes the full width, and the
                // height comes from the loaded image.
                AsyncImage(
                    model = info.desc?.image,
                    contentDescription = "详情图",
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(
                            detailImageRef
                        ) {
                            // Linking both top and bottom places the image between the chosen
                            // anchor and the parent bottom. The top anchor repeats the description
                            // check, so it points at the name whenever the description was
                            // skipped.
                            linkTo(
                                top = if (!TextUtils.isEmpty(info.goodsDescribe)) descRef.bottom else nameRef.bottom,
                                topMargin = 8.dp,
                                bottom = parent.bottom,
                                bottomMargin = 0.dp,
                                start = parent.start,
                                startMargin = 0.dp,
                                end = parent.end,
                                endMargin = 0.dp
                            )
                        },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/*
 * Draws one tappable card for an assessment item: a cover image on the left, a title and a
 * subtitle, a count line that may carry a free tag, an optional price, and a "立即测试" pill on the
 * right. A ConstraintLayout places everything relative to the cover image. Both the card and the
 * pill send the same item to onItemClick. When it composes, the card reads only paperItem and the
 * current account from AccountApiRouter.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_discover.data.models.DiscoverPageBean
import com.bribelia.module_resource.R

/**
 * Holds no state of its own: what it shows is rebuilt from paperItem and the account on each
 * composition, and taps are only reported through onItemClick, so the caller decides what a tap
 * does.
 */
@Composable
fun TabContentItemNew(
    paperItem: DiscoverPageBean.PsychologicalAssessment.MbtiScaleData,
    // item 点击事件
    onItemClick: (DiscoverPageBean.PsychologicalAssessment.MbtiScaleData) -> Unit = {},
) {
    // The outer Box holds the top gap and the card-wide click area, and the inner card is fixed at
    // 106dp, so each item takes about 116dp of height.
    Box(
        modifier = Modifier
            // 顶部间距
            .padding(top = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onItemClick(paperItem)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // With a fixed 106dp height and an 82dp cover centred vertically, the cover has 12dp of
        // space above and below it, and the text rows line up against those edges.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(106.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
        ) {
            // 定义约束引用，用于绑定各元素布局
            val (imageRef, maskRef, titleRef, subTitleRef, countRef, payPriceRef, payRef) = createRefs()

            // mbti量表封面
            AsyncImage(
                model = paperItem.cover,
                contentDescription = "测量封面",
                modifier = Modifier
                    .size(82.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(imageRef) {
                        // 绑定顶部到父容器顶部
                        top.linkTo(parent.top)
                        // 绑定底部到父容器底部
                        bottom.linkTo(parent.bottom)
                        // 绑定起始位置到父容器起始，偏移12dp
                        start.linkTo(parent.start, margin = 12.dp)
                    },
                contentScale = ContentScale.Crop,
            )

            // 标题
            Text(
                text = paperItem.showTitle.toString(),
                modifier = Modifier.constrainAs(titleRef) {
                    // The title's top lines up with the cover's top, so both start 12dp below the
                    // card's top edge.
                    top.linkTo(imageRef.top)
                    start.linkTo(imageRef.end, 12.dp)
                    end.linkTo(parent.end, 12.dp)
                    // fillToConstraints stretches the title between its two 12dp margins (after
                    // the cover and before the card's end), so a long title is cut off with an
                    // ellipsis instead of running under the price or the pill.
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                },
                color = colorResource(R.color.gx_text_primary_color),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The subtitle sits directly under the title, with the same horizontal bounds and the
            // same one-line ellipsis.
            Text(
                text = paperItem.subTitle.toString(),
                modifier = Modifier.constrainAs(subTitleRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(imageRef.end, 12.dp)
                    end.linkTo(parent.end, 12.dp)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                },
                color = colorResource(R.color.gx_text_third_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Free items (isNeedPayment == 0) get the "｜免费" suffix only when the account is not
            // flagged as a new user; a null account counts as not new, so it also gets the suffix.
            // Any non-zero value shows just the count.
            val text = if (paperItem.isNeedPayment == 0)
                // For example, with number 120 and a free item, a new user sees "120人已测" and
                // everyone else sees "120人已测 ｜免费".
                if (AccountApiRouter.account?.isNewUserFlag() == true)
                    "${paperItem.number}人已测"
                else
                    "${paperItem.number}人已测 ｜免费"
            else
                "${paperItem.number}人已测"
            // The padding comes before constrainAs, so it counts as part of the text's box: the
            // count text ends 4dp above the cover's bottom while its box still lines up with that
            // bottom.
            Text(
                text = text,
                // 底部留出4dp间距
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .constrainAs(countRef) {
                        // 绑定底部到图片底部
                        bottom.linkTo(imageRef.bottom)
                        // 绑定起始位置到图片结束位置，间距12dp
                        start.linkTo(imageRef.end, margin = 12.dp)
                    },
                color = colorResource(R.color.gx_text_third_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The price is composed only when the value is exactly 1, so any other non-zero value
            // shows neither a price nor the free tag.
            if (paperItem.isNeedPayment == 1) {
                Text(
                    text = "${paperItem.payConfig?.priceActual}元",
                    modifier = Modifier.constrainAs(payPriceRef) {
                        // 绑定结束位置到测试按钮起始，间距16dp
                        end.linkTo(payRef.start, margin = 16.dp)
                        // Linking both the top and the bottom to the pill centres the price
                        // vertically on the pill, 16dp to its left.
                        top.linkTo(payRef.top)
                        bottom.linkTo(payRef.bottom)
                    },
                    color = Color(0xFFE96A4B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            // 立即测试按钮
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 72.dp)
                    .height(26.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(Color(0x1AE96A4B))
                    .clickable {
                        // The pill sends the same item as the card's own click handler, so callers
                        // get identical input whichever area is tapped.
                        onItemClick(paperItem)
                    }
                    .constrainAs(payRef) {
                        // The pill's bottom lines up with the cover's bottom, the same line the
                        // count text sits on, which puts the count, price and pill in one row.
                        bottom.linkTo(imageRef.bottom)
                        end.linkTo(parent.end, margin = 12.dp)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label is centred inside a pill at least 72dp wide and 26dp tall, whose
                // corner radius of 13dp (half the height) rounds both ends fully.
                Text(
                    text = "立即测试",
                    color = Color(0xFFE96A4B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

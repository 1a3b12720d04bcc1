/*
 * Shows a bottom-anchored sheet listing coupon goods, composed only while show is true. The caller
 * owns that flag and must clear it in onDismiss, because the dialog's dismiss request and the
 * close icon both just call onDismiss. A ConstraintLayout sheet places a title centred on the
 * close icon's row, with a LazyColumn below that hands each entry, together with the possibly null
 * view model, to ShowCouponGoodItem. The sheet's height is clamped between 180dp and a fixed
 * fraction of the screen height.
 */
@file:JvmName("CouponGoodDialogKt")

package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.live_page.compose_ui.components.ShowCouponGoodItem
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

/**
 * 优惠券商品列表Dialog
 */
@Composable
fun CouponGoodDialog(
    model: LiveHomeViewModel?,
    show: Boolean,
    onDismiss: () -> Unit,
    couponGoodList: List<CouponGoodInfo>,
) {
    // When show turns false the Dialog leaves composition, which is what actually closes it.
    if (show) {
        // Outside taps are ignored, but back press still reaches onDismissRequest; disabling the
        // platform default width lets the Row below span the whole window.
        Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,   // 关键：取消默认宽度，自己控制
            decorFitsSystemWindows = false
        )) {
            // 底部展示，并且背景设置为圆角
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The Row's bottom alignment pins this sheet to the window bottom; e.g. on an
                // 800dp-tall screen the max height is 800 × 0.68719214 ≈ 549.75dp, while an empty
                // list still gets at least 180dp.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 180.dp)
                        .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.68719214f).dp)
                        .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
                        .background(colorResource(com.bribelia.module_resource.R.color.page_bg_color))
                ) {
                    // The title is constrained against closeIcon, which is declared later, so
                    // these refs must all exist before any constrainAs block runs.
                    val (closeIcon, title, goodList) = createRefs()
                    //标题
                    Text(
                        text = "\u53ef\u7528\u5546\u54c1",
                        modifier = Modifier.constrainAs(title) {
                            // Linking top and bottom to the 16dp icon centres the title vertically
                            // on the icon's row.
                            top.linkTo(closeIcon.top)
                            bottom.linkTo(closeIcon.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Stretching the text from parent start to end makes the centred text
                            // align to the full sheet width, with the icon overlapping at the
                            // right.
                            width = Dimension.fillToConstraints
                        },
                        color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                    // The drawable resource id is passed to Coil as the image model; tapping calls
                    // the same onDismiss as the dialog request.
                    AsyncImage(
                        model = com.bribelia.module_func_live.R.drawable.icon_close_dialog,
                        contentDescription = "dialog\u5173\u95ed",
                        modifier = Modifier
                            .size(16.dp)
                            .constrainAs(closeIcon) {
                                // These margins position the icon and, through the title's links,
                                // the whole header row.
                                top.linkTo(parent.top, 19.dp)
                                end.linkTo(parent.end, 16.dp)
                            }
                            .clickable { onDismiss() },
                        contentScale = ContentScale.Crop
                    )
                    //商品列表 - 包装在 LazyColumn 中
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.68719214f).dp)
                            .constrainAs(goodList) {
                                // Bias 0 keeps the list directly 20dp under the title instead of
                                // centring it in the leftover space.
                                linkTo(top = title.bottom, bottom = parent.bottom, topMargin = 20.dp, bias = 0f)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The list wraps its items but shrinks to the available space when
                                // they overflow, at which point it scrolls.
                                height = Dimension.preferredWrapContent
                            }
                    ) {
                        // The item count comes from the list size, so an empty list emits no rows.
                        items(couponGoodList.size) { index ->
                            if (couponGoodList.isNotEmpty()){
                                val item = couponGoodList[index]
                                ShowCouponGoodItem(model, item)
                            }
                        }
                    }
                }
            }
        }
    }
}

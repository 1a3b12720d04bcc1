/*
 * Shows a full-screen coupon popup that offers the first two entries of a goods list, each with a
 * small action button. HomeAiCouponDialog wraps the popup content in a Compose Dialog and reports
 * once when it is shown. HomeAiCouponDialogContent lays out a dimmed backdrop, a 300dp-wide
 * background image with CouponContent drawn over it, and a close icon below. A coupon click
 * reaches the caller's onCouponClick and then onDismiss, so the dialog closes after every accepted
 * click.
 */
package com.bribelia.module_func_home.home_page_v3.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeOrderChannelCheckBean
import com.bribelia.module_resource.ComposeColors

/**
 * Stateless content that any host can reuse, such as the preview. It needs a goodsList of at least
 * two items, because CouponContent indexes 0 and 1.
 */
@Composable
fun HomeAiCouponDialogContent(
    goodsList: List<HomeOrderChannelCheckBean.GoodsInfo>,
    onCouponClick: (HomeOrderChannelCheckBean.GoodsInfo) -> Unit={},
    onDismiss: () -> Unit={},
) {
    // Fills the whole window with a 75% black scrim and centers the column inside it.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {


        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image and CouponContent share this box, so the buttons are drawn on top of the
            // artwork. The box's height follows the image, which is scaled to the 300dp width.
            Box(Modifier.width(300.dp), contentAlignment = Alignment.TopStart) {
                AsyncImage(
                    model = R.drawable.bg_dialog_ai_coupon,
                    contentDescription = "背景图",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )

                // Arguments are passed by position: the click callback first, then the list.
                CouponContent(onCouponClick, goodsList)
            }


            // Sits directly under the artwork with no spacing, as a 28dp white-tinted icon at 65%
            // alpha.
            AsyncImage(
                model = com.bribelia.module_business_base.R.drawable.bbc_icon_close_dialog_bottom,
                contentDescription = "关闭键",
                modifier = Modifier
                    .size(28.dp)
                    .noRippleClickable {
                        onDismiss()
                    },
                contentScale = ContentScale.Crop,
                alpha = 0.65f,
                colorFilter = ColorFilter.tint(Color.White)
            )


        }

    }
}

/**
 * Places the two action buttons at fixed offsets that line up with slots in the background
 * artwork. Other items in the list are ignored.
 */
@Composable
fun CouponContent(
    onCouponClick: (HomeOrderChannelCheckBean.GoodsInfo) -> Unit = {},
    goodsList: List<HomeOrderChannelCheckBean.GoodsInfo>
) {

    // Modifier order matters. The 118dp top padding applies before the width is filled, and the
    // 24dp side padding insets both rows. The first row therefore starts 118 + 70 = 188dp below
    // the top of the image.
    Column(
        modifier = Modifier
            .padding(top = 118.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(70.dp))
        // An empty list throws here. A one-item list fails at index 1.
        val firstCoupon = goodsList[0]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A status of 0 gives the dark filled button with white text. Any other status gives
            // the pale fill with pale text. The Boolean status == 0 is passed to noRippleClickable
            // together with the handler. With the 24dp column padding and 16dp row padding, the
            // button's right edge sits 40dp from the image's right edge.
            Box(
                modifier = Modifier
                    .size(width = 52.dp, height = 24.dp)
                    .background(
                        color = if (firstCoupon.status !=0) Color(0xFFF1F1FF) else Color(
                            0xFF6F6FFF
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .noRippleClickable(firstCoupon.status ==0) {
                        onCouponClick(firstCoupon)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (firstCoupon.status !=0) "已使用" else "去使用",
                    color = if (firstCoupon.status !=0) Color(0xFFB7B7FF) else ComposeColors.mrWhite,
                    fontSize = 12.sp,
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The second row begins 88 + 12 = 100dp below the start of the first row.
        val secondCoupon = goodsList[1]

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier
                    .size(width = 52.dp, height = 24.dp)
                    .background(
                        color = if (secondCoupon.status !=0) Color(0xFFF1F1FF) else Color(
                            0xFF6F6FFF
                        ),
                        shape = RoundedCornerShape(16.dp)
                    ).noRippleClickable(secondCoupon.status ==0) {
                        onCouponClick(secondCoupon)

                     },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text =if (secondCoupon.status !=0) "已使用" else "去使用",
                    color = if (secondCoupon.status !=0) Color(0xFFB7B7FF) else ComposeColors.mrWhite,
                    fontSize = 12.sp,
                )
            }
        }


    }
}


/**
 * The host decides whether this dialog is composed. All four callbacks are required here.
 */
@Composable
fun HomeAiCouponDialog(
    goodsList: List<HomeOrderChannelCheckBean.GoodsInfo>,
    onCouponClick: (HomeOrderChannelCheckBean.GoodsInfo) -> Unit,
    onDismiss: () -> Unit,
    onCouponDialogShow: () -> Unit,
    ) {

    // Because the key is Unit, the callback runs once each time the dialog enters composition and
    // is not repeated on recomposition.
    LaunchedEffect (Unit){
        onCouponDialogShow.invoke()
    }

    // Back press dismisses the dialog, but an outside tap does not. Turning off the platform
    // default width lets the content's fillMaxSize scrim cover the whole window.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            // 【关键】启用此项，允许弹窗内容绘制到状态栏和导航栏区域
            decorFitsSystemWindows = false
        )
    ) {

        // Each coupon click is forwarded to the caller first and then closes the dialog.
        HomeAiCouponDialogContent(
            goodsList = goodsList,
            onCouponClick = {
                onCouponClick(it)
                onDismiss()
            },
            onDismiss = {
                onDismiss()
            }
        )

    }

}

@DevicePreviews
@Composable
fun AiCouponDialogContentPreview() {
    AppTheme {
        // Both sample items have status 1, so the preview shows the non-zero styling on both
        // buttons.
        HomeAiCouponDialogContent(
            goodsList = listOf(
                HomeOrderChannelCheckBean.GoodsInfo(goodsId = null, goto = null, status = 1, couponValue = 100),
                HomeOrderChannelCheckBean.GoodsInfo(goodsId = null, goto = null, status = 1, couponValue = 50)
            )
        )

    }
}

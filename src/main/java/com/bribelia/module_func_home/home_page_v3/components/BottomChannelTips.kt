/*
 * Draws a 48dp full-width coupon banner: a gradient row holding a close icon, a gift image,
 * caller-supplied text and a claim button. The only outputs are onClose and onAction, and the row
 * keeps no state of its own, so whether it hides after a close is up to the caller. Exposure
 * tracking is attached to the row and logs a coupon-tips view with the promotion channel ad id,
 * passing exposeOnce and exposeOnlyWhenVisible through to trackItemExposure. A preview renders it
 * inside AppTheme with sample text.
 */
package com.bribelia.module_func_home.home_page_v3.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_func_home.R
import com.bribelia.module_func_statistics.version.LogChannel190

/**
 * 底部渠道券组件
 * @param modifier 修饰符
 * @param bottomBannerContent 底部渠道券文案
 * @param exposeOnce 曝光 是否仅仅曝光一次
 * @param exposeOnlyWhenVisible 曝光 是否仅仅在可见时曝光
 * @param onClose 关闭按钮回调
 * @param onAction 领取按钮回调
 */
@Composable
fun BottomChannelCoupon(
    modifier: Modifier = Modifier,
    bottomBannerContent: String,
    exposeOnce: Boolean = false,
    exposeOnlyWhenVisible: Boolean = false,
    onClose: () -> Unit = {},
    onAction: () -> Unit = {}
) {

    // Modifier order matters here: the caller's modifier comes first, and the gradient is drawn
    // before the 12dp horizontal padding, so it fills the whole width. The tap-swallowing
    // clickable and exposure tracker come after the padding, so they act on the padded inner area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFD2E0FF),
                        Color(0xFFE5EDFF)
                    )
                )
            )
            .padding(horizontal = 12.dp)
            // swallows taps so they don't reach the content behind the banner
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}

            .trackItemExposure(exposeOnce, exposeOnlyWhenVisible) {
                // A null promotion channel ad id is logged as an empty string rather than skipping
                // the log call.
                LogChannel190.couponTipsViewChannelPlacement(OaidHelper.promotionChannelAdId ?: "")
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has its own clickable without a ripple, nested inside the row, so its taps
        // reach onClose before the row's empty handler can consume them.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭",
            modifier = Modifier.size(16.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Only forwards the tap; nothing here removes the banner.
                onClose()
            },
            tint = Color(0xFF666666)
        )

        // The gift drawable's resource id is loaded through Coil's AsyncImage, sized 48dp to match
        // the row height and fitted without cropping.
        AsyncImage(
            model = R.drawable.gift_img,
            contentDescription = "优惠券图标",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(48.dp),
            contentScale = ContentScale.Fit
        )

        // The text has no weight, so it takes its natural width and the Spacer below absorbs
        // whatever is left.
        Text(
            text = bottomBannerContent,
            modifier = Modifier
                .padding(start = 4.dp),
            color = Color(0xFF53539C),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )

        // Taking all remaining width, this pushes the button to the end even though the row uses
        // Arrangement.Start.
        Spacer(Modifier.weight(1f))
        // The 14dp corner radius is half the 28dp height, giving a pill shape, and zero content
        // padding lets the label fit the fixed 68dp width.
        TextButton(
            onClick = onAction,
            modifier = Modifier
                .width(68.dp)
                .height(28.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF8B5CF6),
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // This explicit color takes precedence over the white contentColor set on the button.
            Text(
                text = "马上领",
                fontSize = 14.sp,
                color = Color(0xFF6281E6),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BottomChannelCouponPreview() {
    // Wrapped in AppTheme so the preview picks up the app theme.
    AppTheme {
        // Uses the defaults: no-op callbacks and both exposure flags false.
        BottomChannelCoupon(
            bottomBannerContent = "领券更优惠！点击领取更多补贴"
        )
    }
}

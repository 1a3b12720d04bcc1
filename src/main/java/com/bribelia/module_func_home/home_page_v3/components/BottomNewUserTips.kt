/*
 * Draws a 48dp translucent black bar with a close icon, a gift image, a prompt line and an action
 * button laid out left to right. Callers supply the close and action callbacks. If no action is
 * given, the private default opens the new-user gift page with source "home" and then reports a
 * bottom-gift click. The preview renders it inside AppTheme with default callbacks.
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_func_statistics.version.Log159
import com.bribelia.module_resource.R

/**
 * 首页底部新人见面礼引导条
 */
@Composable
fun BottomNewUserTips(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onActionClick: () -> Unit = { onGiftClick() }
) {
    // The empty clickable with null indication consumes taps on the bar's blank area without a
    // ripple, so they do nothing instead of reaching the row's parent.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = Color.Black.copy(alpha = 0.75f)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The offset moves only where the 8dp icon and its click area are drawn, 12dp to the
        // right, not its layout slot. So the gift image's 12dp start padding is measured from the
        // icon's unshifted position.
        AsyncImage(
            model = R.drawable.icon_close_white,
            contentDescription = "gift bottom close",
            modifier = Modifier
                .size(8.dp)
                .offset(x = 12.dp)
                .align(Alignment.CenterVertically)
                .clickable { onCloseClick() },
            contentScale = ContentScale.Inside
        )

        // The 48dp size equals the bar height, so the image fills it vertically with Fit scaling.
        AsyncImage(
            model = com.bribelia.module_func_home.R.drawable.gift_img,
            contentDescription = "gift icon",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(48.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Fit
        )

        Text(
            text = "为您准备了一份【新人见面礼】～",
            modifier = Modifier
                .align(Alignment.CenterVertically),
            color = Color.White,
            fontSize = 12.sp,
            fontStyle = FontStyle.Normal
        )

        // Weight 1 takes all leftover width, pushing the button to the right edge.
        Spacer(modifier = Modifier.weight(1F))
        // Padding comes after width, so the 12dp end gap is carved out of the 68dp box. That
        // leaves a 56dp by 24dp teal pill, and zero content padding keeps the label from being
        // squeezed.
        TextButton(
            onClick = onActionClick,
            modifier = Modifier
                .width(68.dp)
                .height(24.dp)
                .align(Alignment.CenterVertically)
                .padding(end = 12.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF00D2AF),
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = "去看看",
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * 默认按钮点击：跳转新人礼包页并上报点击
 */
private fun onGiftClick() {
    // "home" is passed to the router as the entry source.
    HomeRouterHelper.routeNewUserGiftPage("home")
    // The click is reported only after navigation has been requested.
    Log159.homeBottomGiftClick()
}

@Composable
@Preview(showBackground = true)
fun BottomNewUserTipsPreview() {
    AppTheme {
        BottomNewUserTips()
    }
}

/*
 * Provides two composable lambdas that render sample capsule-button dialogs: a location-permission
 * prompt and a booking confirmation. Each private function wraps CapsuleButtonDialogContent in a
 * box painted with the theme's scrim colour and aligned to the top start, and passes fixed title,
 * content and button texts.
 */
package com.bribelia.module_business_base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsCapsuleButtonDialog {
    internal val `lambda$-627276341`: @Composable () -> Unit = { -> LocationPermissionDialog() }

    internal val `lambda$-478319745`: @Composable () -> Unit = { -> BookingSuccessDialog() }

    @Composable
    private fun BookingSuccessDialog() {
        Box(
            Modifier.background(MaterialTheme.colorScheme.scrim),
            contentAlignment = Alignment.TopStart,
        ) {
            // Unlike the location-permission sample, this passes null for cancelText, so the two
            // samples cover a null and a non-null cancel label.
            CapsuleButtonDialogContent(
                title = "预约成功",
                content = "预约后商户将通过电话联系您",
                cancelText = null,
                confirmText = "我知道了",
            )
        }
    }

    @Composable
    private fun LocationPermissionDialog() {
        Box(
            Modifier.background(MaterialTheme.colorScheme.scrim),
            contentAlignment = Alignment.TopStart,
        ) {
            CapsuleButtonDialogContent(
                title = "开启定位权限",
                content = "为推荐您附近的门店，需要获取您的位置信息",
                cancelText = "取消",
                confirmText = "去开启",
            )
        }
    }
}

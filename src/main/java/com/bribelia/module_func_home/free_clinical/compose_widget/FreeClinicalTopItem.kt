/*
 * Draws a 44dp top bar under the status bar: a stretched background image, with a back icon on the
 * left and a share icon on the right. Tapping back sets a remembered flag, and the recomposition
 * that follows finishes the hosting activity. Tapping share hands the current response's share
 * data to the caller.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse

@Composable
fun FreeClinicalTopItem(
    freeClinicalState: State<FreeDoctorDetailPageResponse?>,
    shareClickBlock: (FreeDoctorDetailPageResponse.Share?) -> Unit
) {
    // Kept across recompositions; nothing here resets it to false.
    var showExitDialog by remember { mutableStateOf(false) }

    // 点击返回后关闭当前页面
    if (showExitDialog) {
        // LocalActivity.current is null when there is no hosting activity, and then nothing
        // happens.
        LocalActivity.current?.finish()
    }
    // The bar's total height is the status bar inset plus 44dp, because the padding is applied
    // before the height.
    Box(modifier = Modifier
        .statusBarsPadding()
        .height(44.dp)) {
        // 背景图（全宽，高度固定）
        AsyncImage(
            model = R.drawable.icon_nav,
            contentDescription = "背景覆盖",
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            contentScale = ContentScale.FillBounds
        )

        // 标题行（垂直居中）
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable comes after padding and size in the chain, so only the 24dp icon
            // responds to taps, not its 16dp margin.
            AsyncImage(
                model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
                contentDescription = "返回键",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .clickable {
                        // The click lambda is not composable and cannot read LocalActivity, so it
                        // sets a flag and the finish happens during composition.
                        showExitDialog = true
                    },
                contentScale = ContentScale.FillBounds
            )
            // weight(1f) takes all the leftover row width, which pushes the share icon to the
            // right edge.
            Spacer(modifier = Modifier
                .weight(1f)
                .fillMaxHeight())
            // 右侧图标
            AsyncImage(
                model = R.drawable.icon_share_black,
                contentDescription = "分享",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .clickable {
                        // The state is read at click time, so the latest response is used; the
                        // callback gets null if there is no response or no share data.
                        shareClickBlock.invoke(freeClinicalState.value?.share)
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

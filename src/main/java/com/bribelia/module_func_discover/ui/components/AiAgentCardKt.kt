/*
 * Renders the AI chat entry card in Compose: a bold title above a tappable area whose height keeps
 * a 351:128 ratio to the screen width minus 24dp. The card never reads any field of aiChat; the
 * argument only decides whether anything beyond an empty Box is drawn. Taps go to the optional
 * onClick without a ripple.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_discover.data.models.DiscoverPageBean
import com.bribelia.module_resource.ComposeColors

/** AI 谈心社入口卡片：标题 + 可点击的大盘图区域 */
@Composable
fun AiAgentCard(
    aiChat: DiscoverPageBean.AiChat?,
    onClick: (() -> Unit)? = null
) {
    // 保底处理：无数据不显示卡片
    if (aiChat == null) {
        Box {
        }
        return
    }

    // 大盘图：底层 351:128 → 实际高度
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Worked example: a 360dp screen gives 336dp of width, so the height is 336 × 128 / 351 ≈
    // 122.5dp.
    val cardWidth = screenWidthDp - 24f
    val cardHeight = cardWidth * 128f / 351f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题：Ai·谈心社 16sp 加粗，左对齐，文本主题色
        Box {
            Text(
                text = "Ai·谈心社",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = ComposeColors.gxTextPrimaryColor,
                modifier = Modifier
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // 大盘图区域
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // When onClick is null, the tap is still consumed but nothing happens.
                    onClick?.invoke()
                }
        ) {
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

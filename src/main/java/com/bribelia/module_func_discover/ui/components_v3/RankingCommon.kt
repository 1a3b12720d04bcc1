/*
 * Provides two stateless building blocks for ranking lists: a rank badge and an empty-state
 * placeholder. RankIcon maps ranks 1, 2 and 3 to their own drawables. Every other Int, including 0
 * or negative values, becomes gray centered number text. All cases sit in a fixed 26x24dp box.
 * RankingEmptyLayout is a full-width, 150dp-tall box with "暂无数据" centered in the secondary text
 * color.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_discover.R
import com.bribelia.module_resource.ComposeColors

/**
 * 渲染排名区域通用组件
 */
@Composable
internal fun RankIcon(rank: Int) {
    // The fixed box size keeps the badge slot equally wide whether it shows an image or a number,
    // so list rows stay aligned.
    Box(
        modifier = Modifier
            .size(26.dp,24.dp),
        contentAlignment = Alignment.Center
    ) {
        // Matching is on exact values, for example rank 2 picks the second drawable, rank 10 shows
        // "10" and rank 0 shows "0".
        when (rank) {
            1 -> {
                // fillMaxWidth with ContentScale.Fit scales the drawable to the 26dp width while
                // staying within the 24dp height.
                Image(
                    painter = painterResource(R.drawable.discover_ranking_no1),
                    contentDescription = "Rank 1",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
            2 -> {
                Image(
                    painter = painterResource(R.drawable.discover_ranking_no2),
                    contentDescription = "Rank 2",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
            3 -> {
                Image(
                    painter = painterResource(R.drawable.discover_ranking_no3),
                    contentDescription = "Rank 3",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
            else -> {
                // 显示文字 "4", "5", "6"
                Text(
                    text = rank.toString(),
                    color = Color(0xFFCDD0D4),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Unlike RankIcon, which is internal, this function is public and can be used outside the module.
 */
@Composable
fun RankingEmptyLayout() {
    // The fixed 150dp height keeps the list area from collapsing to the text height when there are
    // no items.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "暂无数据",
            color = ComposeColors.gxTextSecondColor,
            fontSize = 14.sp,
        )
    }
}

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_resource.R

/**
 * Draws a horizontally scrollable row of tabs. Each nullable parameter falls back to its default
 * when null.
 */
@Composable
fun TabTitleIndicator(
    currentPage: Int? = 0,
    pagerState: PagerState? = null,
    titleList: List<String>,
    tabClickBlock: (Int) -> Unit,
    rowHeight: Dp? = 50.dp,
    selectedTextSize: TextUnit? = 18.sp,
    unSelectedTextSize: TextUnit? = 16.sp,
    selectedTextColor: Color? = null,
    unselectedTextColor: Color? = null,
    lineColor: Color? = null,
    paddingStart: Dp? = null,
) {
    // Remembered copy of the titles, refreshed on every composition
    val titles = remember { mutableStateListOf<String>() }
    // The list is rebuilt from titleList on every composition, so it never keeps titles the caller
    // has dropped.
    titles.clear()
    titles.addAll(titleList)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight ?: 50.dp)
            .horizontalScroll(rememberScrollState()),
    ) {
        titles.forEachIndexed { index, title ->

            //优先显示 pagerState
            var selected: Boolean = false
            // A non-null pagerState wins over currentPage. A null currentPage matches no index, so
            // no tab is selected.
            if (pagerState == null) {
                selected = currentPage == index
            } else {
                selected = pagerState.currentPage == index
            }
            val textSize = if (selected) selectedTextSize ?: 18.sp else unSelectedTextSize ?: 16.sp
            val textColor = if (selected) {
                selectedTextColor ?: colorResource(R.color.gx_text_primary_color)
            } else {

                unselectedTextColor ?: colorResource(R.color.gx_text_third_color)
            }
            val lineColor =
                if (titles.size > 1 && selected) {
                    lineColor ?: colorResource(R.color.gx_btn_primary_color)
                } else {
                    // A transparent line keeps the underline box in the layout, so selected and
                    // unselected tabs stay the same height.
                    colorResource(R.color.mr_trans)
                }
            // Every tab, including the first, gets this start gap, so three tabs with the default
            // take 72dp of gaps.
            val startPadding = paddingStart ?: 24.dp
            Column(
                modifier = Modifier
                    .padding(
                        start = startPadding,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 4.dp
                    )
                    .noRippleClickable {
                        // The click only reports the index. The highlight moves only when the
                        // caller updates currentPage or the pager.
                        tabClickBlock(index)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // 文字
                Text(
                    text = title,
                    color = textColor,
                    fontSize = textSize,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                // 选中状态下的下划线
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp) // 下划线与文字之间的间距
                        .height(3.dp) // 下划线高度
                        .width(30.dp) // 下划线宽度
                        .clip(RoundedCornerShape(1.5.dp))
                        .background(lineColor),
                    contentAlignment = Alignment.Center
                ) {
                }
            }
        }
    }
}

/*
 * Renders a discover-page ranking card that switches between two ranked lists, weekly assessment
 * items and check-in task items, with a locally remembered tab index. DiscoverRankingModule pulls
 * both lists from the module's extra data and draws an optional section title. It then draws a
 * two-tab bar built from TabItem, and an exposure-tracked box that shows either RankingAssessPager
 * or RankingTaskPager. A tab click logs through Log203 and updates the index only when the tab
 * actually changes, and that change recomposes the content area. Item clicks are passed straight
 * to the caller's callbacks.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean
import com.bribelia.module_func_statistics.version.Log203

@Composable
internal fun DiscoverRankingModule(
    module: DiscoverPageV2Bean.ModuleBean,
    exposeEnabled: Boolean = true,
    clickEnabled: Boolean,
    onItemClick: (DiscoverPageV2Bean.ItemBean) -> Unit,
    onTaskClick: (DiscoverPageV2Bean.TaskItemBean) -> Unit,
) {
    // A null extra makes the whole module render nothing, including the section title.
    val extra = module.extra ?: return
    // Null lists become empty lists, so each pager always receives a non-null list even when the
    // server omits one.
    val assessTop = extra.assessItems.orEmpty()
    val taskTop = extra.taskItems.orEmpty()
    // Index 0 means the assessment tab and 1 means the task tab; it is held with remember, so it
    // goes back to 0 when this module leaves composition.
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and its 8dp gap appear only for a non-null, non-empty module name.
        if (!module.moduleName.isNullOrEmpty()) {
            // The title has no "more" entry and an empty click handler, so it is display only.
            DiscoverV3SectionTitle(
                title = module.moduleName,
                showMore = false,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))
                .padding(top = 20.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 两个 Tab：每周测评TOP / 打卡任务TOP
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .background(
                        color = Color(0x0D00D2AF),
                        shape = CircleShape,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both tabs use weight(1f), so they split the row width evenly.
                TabItem(
                    text = "每周测评TOP",
                    selected = selectedTabIndex == 0,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        if (selectedTabIndex != 0) {
                            Log203.discoverRankingTabClick("每周测评TOP")
                            selectedTabIndex = 0
                        }
                    },
                )
                TabItem(
                    text = "打卡任务TOP",
                    selected = selectedTabIndex == 1,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        if (selectedTabIndex != 1) {
                            Log203.discoverRankingTabClick("打卡任务TOP")
                            selectedTabIndex = 1
                        }
                    },
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Exposure tracking wraps the whole content area rather than single items;
            // clickEnabled is passed here as active, and it also goes to each pager's once flag.
            Box(
                modifier = Modifier.trackItemExposure(
                    enable = exposeEnabled,
                    active = clickEnabled,
                    onShow = { Log203.discoverRankingView() },
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // 排行内容区
                if (selectedTabIndex == 0) {
                    // The ranking type string is passed through unchanged, so it must match what
                    // RankingAssessPager expects for its weekly assessment list.
                    RankingAssessPager(
                        items = assessTop,
                        rankingType = "weekly_assess_top",
                        exposureEnabled = exposeEnabled,
                        exposureOnce = clickEnabled,
                        onItemClick = onItemClick,
                    )
                } else {
                    // The task pager gets onTaskClick, not onItemClick, because its items are
                    // TaskItemBean.
                    RankingTaskPager(
                        items = taskTop,
                        rankingType = "daily_task_top",
                        exposeEnabled = exposeEnabled,
                        exposeOnce = clickEnabled,
                        onItemClick = onTaskClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun TabItem(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The box is clipped before the background and click are applied, so the fill and touch area
    // follow the pill shape. A selected tab gets a tinted fill and a 1dp border, and an unselected
    // one stays transparent. then(Modifier) adds nothing.
    Box(
        modifier = modifier
            .height(32.dp)
            .clip(CircleShape)
            .background(if (selected) Color(0x0D00D2AF) else Color.Transparent)
            .then(
                if (selected) Modifier.border(1.dp, Color(0xFF00D2AF), CircleShape) else Modifier
            )
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // Only the text color tracks selection; size and weight stay the same for both states.
        Text(
            text = text,
            color = Color(if (selected) 0xFF00C2A1 else 0xFFAFB6BF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

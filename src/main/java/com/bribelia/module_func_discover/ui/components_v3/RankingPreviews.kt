/*
 * Previews for the ranking widgets: a single assessment item, a single task item, their pagers,
 * and the whole ranking module. Each preview builds its sample ItemBean or TaskItemBean values
 * inline and passes every exposure flag as false. The module preview leaves the module's own items
 * empty and carries its lists in a RankingExtraBean instead. Together these samples cover one full
 * page, a second page, and both the added and not-added task states.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean
import com.bribelia.module_func_statistics.version.Log203
import com.bribelia.module_resource.ComposeColors

/**
 * Shows rank 1 under weekly_assess_top. joinCountText and imageUrl are empty. evaluationId repeats
 * the count in assessCountText as a number: 26.4万 is 264000.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RankingAssessItemPreview() {
    RankingAssessItem(
        bean = DiscoverPageV2Bean.ItemBean(
            id = 1,
            evaluationName = "原生家庭情绪遗传测评",
            assessCountText = "26.4万人已参与",
            joinCountText = "",
            imageUrl = "",
            evaluationId = 264000
        ), rank = 1, rankingType = "weekly_assess_top",
        exposureEnabled = false, exposureOnce = false, onClick = {})
}

/**
 * Every item sets both evaluationName and assessName. The first item's evaluationName is empty, so
 * the preview also shows that case next to filled ones.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RankingAssessPagerPreview() {
    // Three items make exactly one page, so this preview shows no dots and equal padding on both
    // sides.
    RankingAssessPager(
        items = listOf(
            DiscoverPageV2Bean.ItemBean(
                id = 1,
                evaluationName = "",
                assessCountText = "26.4万人已参与",
                viewCountText = "32.1万人已测",
                assessName = "原生家庭情绪遗传测评",
                joinCountText = "",
                imageUrl = "",
                evaluationId = 264000
            ),
            DiscoverPageV2Bean.ItemBean(
                id = 2,
                evaluationName = "你适合做心理咨询师吗？",
                assessCountText = "16.8万人已参与",
                viewCountText = "32.1万人已测",
                assessName = "你适合做心理咨询师吗",
                joinCountText = "",
                imageUrl = "",
                evaluationId = 168000
            ),
            DiscoverPageV2Bean.ItemBean(
                id = 3,
                evaluationName = "考前压力值测评",
                assessCountText = "32.1万人已参与",
                viewCountText = "32.1万人已测",
                assessName = "考前压力值测评",
                joinCountText = "",
                imageUrl = "",
                evaluationId = 321000
            )
        ),
        rankingType = "weekly_assess_top",
        exposureEnabled = false,
        exposureOnce = false,
        onItemClick = {}
    )
}

/**
 * Preview for one task row. It uses the same 328000 duration as every task in the pager preview.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun RankingTaskItemPreview() {
    // isAdded is false here, which gives the not-yet-added state. The pager preview shows the
    // added one.
    val mockTask = DiscoverPageV2Bean.TaskItemBean(
        templateId = 1,
        name = "邀请孩子一起太阳5分钟",
        icon = "",
        duration = 328000,
        isAdded = false
    )

    // Exposure is turned off here so the preview does not log.
    RankingTaskItem(
        bean = mockTask,
        rank = 1,
        rankingType = "daily_task_top",
        exposeEnabled = false,
        exposeOnce = false,
        onClick = { }
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun RankingTaskPagerPreview() {
    // The three tasks have templateIds 1 to 3. Only the third has isAdded true.
    val mockTasks = listOf(
        DiscoverPageV2Bean.TaskItemBean(
            templateId = 1,
            name = "邀请孩子一起太阳5分钟",
            icon = "",
            duration = 328000,
            isAdded = false
        ),
        DiscoverPageV2Bean.TaskItemBean(
            templateId = 2,
            name = "深呼吸5s，走到窗前对着远方",
            icon = "",
            duration = 328000,
            isAdded = false
        ),
        DiscoverPageV2Bean.TaskItemBean(
            templateId = 3,
            name = "分配一个小环节给孩子，如洗",
            icon = "",
            duration = 328000,
            isAdded = true
        )
    )

    // Three items fill exactly one page, so this preview has no peek padding and no page dots. The
    // third item shows the added state.
    RankingTaskPager(
        items = mockTasks,
        rankingType = "daily_task_top",
        exposeEnabled = false,
        exposeOnce = false,
        onItemClick = { }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFF5F6F8)
@Composable
private fun DiscoverRankingModulePreview() {

    // The module's own items list is empty. All ranking content is passed through extra.
    val emptyItems = emptyList<DiscoverPageV2Bean.ItemBean>()
    // Four assessment entries, one more than the three that fill a page in the pager previews, so
    // this sample runs past a single page. Each remindTimes repeats the count in desc as a number,
    // for example 1.1万 becomes 11000.
    val activityItems = listOf(
        DiscoverPageV2Bean.ItemBean(
            id = 1L,
            title = "原生家庭情绪遗传测评",
            desc = "26.4万人已参与",
            icon = "",
            label = "",
            metaText = "",
            remindTimes = 264000,
        ),
        DiscoverPageV2Bean.ItemBean(
            id = 2L,
            title = "你适合做心理咨询师吗？",
            desc = "16.8万人已参与",
            icon = "",
            label = "",
            metaText = "",
            remindTimes = 168000,
        ),
        DiscoverPageV2Bean.ItemBean(
            id = 3L,
            title = "考前压力值测评",
            desc = "32.1万人已参与",
            icon = "",
            label = "",
            metaText = "",
            remindTimes = 321000,
        ),
        DiscoverPageV2Bean.ItemBean(
            id = 4L,
            title = "测试测评4",
            desc = "1.1万人已参与",
            icon = "",
            label = "",
            metaText = "",
            remindTimes = 11000,
        ),
    )
    // The third task is the only one with isRemind true. remindTimes is 328000 for all three, and
    // timeStr is empty for all three.
    val taskItems = listOf(
        DiscoverPageV2Bean.TaskItemBean(
            id = 1,
            title = "邀请孩子一起太阳5分钟",
            timeStr = "",
            remindTimes = 328000,
            isRemind = false,
        ),
        DiscoverPageV2Bean.TaskItemBean(
            id = 2,
            title = "深呼吸5s，走到窗前对着远方",
            timeStr = "",
            remindTimes = 328000,
            isRemind = false,
        ),
        DiscoverPageV2Bean.TaskItemBean(
            id = 3,
            title = "分配一个小环节给孩子，如洗",
            timeStr = "",
            remindTimes = 328000,
            isRemind = true,
        ),
    )
    // moduleId is ranking. extra receives the four activityItems as assessItems and the three
    // tasks as taskItems.
    val module = DiscoverPageV2Bean.ModuleBean(
        moduleId = "ranking",
        moduleName = "排行榜",
        items = emptyItems,
        extra = DiscoverPageV2Bean.RankingExtraBean(
            assessItems = activityItems,
            taskItems = taskItems,
        ),
    )

    // Exposure and clicks are both turned off here, so the preview enables no tracking.
    DiscoverRankingModule(
        module = module,
        exposeEnabled = false,
        onItemClick = {},
        onTaskClick = {},
        clickEnabled = false
    )
}

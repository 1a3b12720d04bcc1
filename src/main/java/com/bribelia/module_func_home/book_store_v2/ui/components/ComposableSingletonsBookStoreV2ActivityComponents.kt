/*
 * Renders fixed preview content for the store's activity section. The two surface wrappers place
 * the activity list or the empty view inside a surface with the theme's shape12 shape and surface
 * color. The list sample stacks two activity items and a view-all entry in a column padded by 10dp
 * with 12dp gaps. Activity times are read from the system clock each time the list composes, so
 * the sample windows move with the current time.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.shape12
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

@Composable
internal fun ActivityListSurfaceSample() {
    Surface(
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface
    ) {
        ActivityListSample()
    }
}

@Composable
internal fun EmptyViewSurfaceSample() {
    Surface(
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface
    ) {
        EmptyViewSample()
    }
}

@Composable
internal fun EmptyViewSample() {
    showEmptyView(
        Modifier,
        "1001",
        "12",
        "北京市",
    )
}

@Composable
internal fun ActivityListSample() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Times are in seconds, since the millisecond clock is divided by 1000. Adding 24 * 60 *
        // 60 = 86,400 makes this activity end one day after it starts, and it is marked as joined.
        BookStoreV2ActivityItem(
            Modifier,
            "1",
            StoreDetailResponse.ActivityListItem(
                id = 101,
                title = "活动主题字符进行最大限制，文字最多两行，两行长标题时查看详情不被裁切",
                imageUrl = "",
                startTime = System.currentTimeMillis() / 1000,  //活动开始时间
                endTime = (System.currentTimeMillis() / 1000) + 24 * 60 * 60,  //活动结束时间
                isJoin = true,
                status = 2,
                type = 1,
            ),
        )
        // This item starts 86,400 seconds from now and ends 172,800 seconds from now, and leaves
        // isJoin at the constructor's default.
        BookStoreV2ActivityItem(
            Modifier,
            "1",
            StoreDetailResponse.ActivityListItem(
                id = 102,
                title = "正念减压工作坊：告别焦虑的一小时",
                imageUrl = "",
                startTime = (System.currentTimeMillis() / 1000) + 24 * 60 * 60,  //活动开始时间
                endTime = (System.currentTimeMillis() / 1000) + 2 * 24 * 60 * 60,  //活动结束时间
                status = 1,
                type = 1,
            ),
        )

        showViewAll()
    }
}

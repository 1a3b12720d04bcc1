/*
 * Shows mindfulness course groups as a vertical list of sections, each with a title, colored tag
 * chips and a horizontally scrolling row of course cards. MindfulnessAutoScreen collects the view
 * model's mindfulnessFlow and hands the groups and currentFrom to MindfulnessGroupList. From
 * there, MindfulnessGroupItem and HorizontalScrollableContent pass each item and the from value
 * down to a MindfulnessContentCard. Tapping a card tries to leave picture-in-picture mode, logs
 * the item id and then navigates using the item's goto string through AppGotoHelper.
 */
package com.bribelia.module_func_service.gather_style.mindfulness_practice.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_service.R
import com.bribelia.module_func_statistics.version.Log204
import com.bribelia.module_resource.ComposeColors

import om.gxlabj.module_func_course_content.CourseContentVm
import om.gxlabj.module_func_course_content.MindfulnessCourseBean

/**
 * Lays out one group's cards in a lazy row, so only cards near the viewport are composed. There
 * are 12dp of padding at both ends and a 12dp gap between cards.
 */
@Composable
fun HorizontalScrollableContent(contents: List<MindfulnessCourseBean.ItemBean>, from: String) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Emits one card per item in list order, with no explicit keys, so items are identified by
        // position.
        items(contents) { item ->
            MindfulnessContentCard(item, from)
        }
    }
}

/**
 * 使用单向数据流(UDF) + 生命周期安全收集列表数据
 */
@Composable
fun MindfulnessAutoScreen(viewModel: CourseContentVm) {
    // Collection follows the lifecycle, so the flow is only collected while the screen is at least
    // started. The delegate recomposes this function each time a new value is emitted.
    val courseDataState by viewModel.mindfulnessFlow.collectAsStateWithLifecycle()
    // A null flow value is rendered as an empty list, so the screen shows no groups instead of
    // failing.
    MindfulnessGroupList(courseDataState ?: emptyList(), viewModel.currentFrom)
}

/**
 * Builds two sample groups of three items each directly, without a view model, so the layout can
 * be previewed in isolation.
 */
@Preview(showBackground = true)
@Composable
fun MindfulnessAutoScreenPreview() {
    val matchGoto = "{\"path\": \"common_audio_page\", \"params\": {\"media_url\": \"https://media.example/audio/f0.mp3\",\"media_title\":\"正念晨起\", \"image\":\"https://images.example/cover.jpg\"}}"
    val list = listOf(
        MindfulnessCourseBean(
            listOf(
                MindfulnessCourseBean.ItemBean(4, 232, matchGoto,"1", "https://images.example/cover.jpg", 0, "/course/media-course/buy-page/buy-page?course_id=3", "0.1", "正念晨起", "让你从烦闷、焦虑、抑郁的情绪中缓解抑郁的情绪中缓解抑郁的情绪中缓解", "好好睡觉"),
                MindfulnessCourseBean.ItemBean(4, 232, matchGoto,"2", "https://images.example/cover.jpg", 0, "/course/media-course/buy-page/buy-page?course_id=3", "0.1", "正念晨起", "让你从烦闷、焦虑、抑郁的情绪中缓解", "好好睡觉"),
                MindfulnessCourseBean.ItemBean(4, 232, matchGoto,"2", "https://images.example/cover.jpg", 0, "/course/media-course/buy-page/buy-page?course_id=3", "0.1", "正念晨起", "让你从烦闷、焦虑、抑郁的情绪中缓解", "好好睡觉")
            ),
            1,
            emptyList(),
            "好好睡觉"
        ),
        MindfulnessCourseBean(
            listOf(
                MindfulnessCourseBean.ItemBean(4, 232, matchGoto,"1", "https://images.example/cover.jpg", 0, "/course/media-course/buy-page/buy-page?course_id=3", "0.1", "正念晨起", "让你从烦闷、焦虑、抑郁的情绪中缓解", "好好睡觉"),
                MindfulnessCourseBean.ItemBean(4, 232, matchGoto,"2", "https://images.example/cover.jpg", 0, "/course/media-course/buy-page/buy-page?course_id=3", "0.1", "正念晨起", "让你从烦闷、焦虑、抑郁的情绪中缓解", "好好睡觉"),
                MindfulnessCourseBean.ItemBean(4, 232, matchGoto,"2", "https://images.example/cover.jpg", 0, "/course/media-course/buy-page/buy-page?course_id=3", "0.1", "正念晨起", "让你从烦闷、焦虑、抑郁的情绪中缓解", "好好睡觉")
            ),
            1,
            emptyList(),
            "好好沟通"
        )
    )
    // No from is passed, so each group receives the "服务页" fallback from MindfulnessGroupList.
    MindfulnessGroupList(list)
}

/**
 * 课程内容卡片组件
 */
@Composable
fun MindfulnessContentCard(content: MindfulnessCourseBean.ItemBean, from: String) {
    // The card is a fixed 150dp wide, and its height follows the square image plus the text below
    // it. The whole card is the click target.
    Box(
        modifier = Modifier
            .width(150.dp)
            .wrapContentHeight()
            .clickable {
                // Leaving picture-in-picture is wrapped so that any exception is only printed. The
                // logging and navigation below still run either way.
                try {
                    AppKit.exitPipActivity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The click is logged before navigation, so it is recorded even if handleGoto
                // moves to another screen.
                Log204.mindfulnessAudioClick(content.id)
                // Where the tap leads is decided entirely by the goto string, for example the JSON
                // path and params form used in the preview.
                AppGotoHelper.handleGoto(content.goto)
            }
    ) {
        // Stacks the square image area, the title block and a trailing spacer from the top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 内容图片区域
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            ) {
                // 内容图片
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopStart)
                        .clip(RoundedCornerShape(8.dp))
                ) {
                    // The image fills a box whose height equals its width, so on a 150dp card it
                    // is 150×150dp with 8dp rounded corners. FillBounds stretches the picture to
                    // that square and does not crop, so a non-square cover is distorted.
                    AsyncImage(
                        contentDescription = "图片区域",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                        model = content.image
                    )
                }

                // 播放按钮
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .background(
                            shape = RoundedCornerShape(49.dp),
                            color = Color.Black.copy(alpha = 0.2f)
                        )
                        .padding(
                            start = 2.dp,
                            top = 2.dp,
                            end = 5.dp,
                            bottom = 2.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The play icon comes from a local drawable at 14dp, with 2dp of space before
                    // the duration text.
                    AsyncImage(
                        contentDescription = "play icon",
                        model = R.drawable.icon_media_play,
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(14.dp),
                        contentScale = ContentScale.Fit,
                    )

                    // durationMinutes is interpolated as is and followed by "分钟", in white 10sp
                    // text on the translucent black pill at the image's bottom end.
                    Text(
                        text = "${content.durationMinutes}分钟",
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }

            }

            // 内容标题
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The product name is limited to one line and truncated with an ellipsis, so long
                // titles keep every card the same width.
                Text(
                    text = content.productName,
                    color = ComposeColors.gxTextPrimaryColor,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(2.dp))

                // The subtitle may wrap to two lines before it is ellipsized. Cards with shorter
                // subtitles therefore end up shorter than others in the same row.
                Text(
                    text = content.subTitle,
                    color = ComposeColors.gxTextThirdColor,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Adds 8dp below the text so the card's clickable area extends past the subtitle.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * 媒体组件
 */
@Composable
fun MindfulnessGroupItem(group: MindfulnessCourseBean, from: String) {
    // Puts the group's header above its card row, both spanning the full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and tags are taken straight from the group, and the tags render in the order
        // they are listed.
        GroupHeader(group.title, group.tags)

        // Separates the header from the cards by 12dp.
        Spacer(modifier = Modifier.height(12.dp))

        // Every card in this group receives the same from value.
        HorizontalScrollableContent(group.list, from)
    }
}

@Composable
fun MindfulnessGroupList(groupsList: List<MindfulnessCourseBean>, from: String? = null) {
    // Lists the groups lazily with 24dp of padding at the top and bottom and 24dp between groups.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // When from is null, "服务页" is substituted for every group.
        items(groupsList) { group ->
            MindfulnessGroupItem(group, from ?: "服务页")
        }
    }
}

@Composable
fun GroupHeader(title: String, tags: List<MindfulnessCourseBean.TagBean>) {
    // The header row is inset by 12dp on each side so it lines up with the cards' content padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 主标题（如：好好睡觉）
        Text(
            text = title,
            color = ComposeColors.gxTextPrimaryColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Keeps 8dp between the title and the first tag chip.
        Spacer(modifier = Modifier.width(8.dp))

        // 标签区域（如：3个课程）
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tag becomes a white 10sp chip on its own background color. bgColor must be a
            // string that android.graphics.Color.parseColor accepts, such as "#FF8800" or
            // "#80FF8800". Otherwise parseColor throws IllegalArgumentException during
            // composition. An empty tag list leaves only the title and the spacer.
            tags.forEach { tag ->
                Text(
                    text = tag.subTitle,
                    modifier = Modifier
                        .background(
                            color = Color(android.graphics.Color.parseColor(tag.bgColor)),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 10.sp
                )
            }
        }
    }

}

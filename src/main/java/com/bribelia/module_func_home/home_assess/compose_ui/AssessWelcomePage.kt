/*
 * Builds a Compose welcome screen for an assessment flow: a back button at the top, a weighted
 * title area with a heading, a short bullet list and a grid of topic cards, and a bottom start
 * button. WelcomeContentPage does no navigation itself. It reports taps to its caller through
 * buttonClick, with 1 for back and 2 for start. WelcomeTitle stacks ListContent and GridContent.
 * GridContent hands the whole topic map to every GridItemView, and each card looks up its own
 * entries by title. The new-user badge depends on AccountApiRouter.account, which is read directly
 * while the bottom area composes.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_resource.R

/**
 * Root screen: a full-size column over a vertical gradient. The caller decides what the codes 1
 * (back) and 2 (start) mean.
 */
@Composable
fun WelcomeContentPage(buttonClick : (Int) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
            .background(Brush.verticalGradient(
                listOf(
                    Color(0xFFF0FAF8),
                    Color(0xFFF7F7F7)
                )
            )),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the same interaction source survives recomposition; together with
        // indication = null below, tapping the back area shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Gives a 44 by 44 dp tap target, offset 12 dp from the start and 44 dp from the top.
        Box(modifier = Modifier.padding(start = 12.dp, top = 44.dp)
            .width(44.dp)
            .height(44.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null) {
                buttonClick(1)
            }
        ) {
            Image(
                painter = painterResource(R.drawable.mr_icon_page_back_black),
                contentDescription = "返回"
            )
        }
        // weight(1f) gives this box all height left over after the back box and the bottom column,
        // which keeps the prompt and start button at the bottom of the screen.
        Box(
            modifier = Modifier.fillMaxSize().weight(1f)
        ) {
            WelcomeTitle()
        }
        Column(
            modifier = Modifier.padding(bottom = 6.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "为更好的帮助您，我们需要询问一遍您的问题",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 14.dp, bottom = 7.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.gx_text_primary_color),
                    fontSize = 12.sp
                )
            )
            // A Box is used so the new-user badge can be drawn on top of the button's upper right
            // area.
            Box(modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth()) {
                // The background comes after the padding in the chain, so the pill sits inside 24
                // dp side margins. A radius of 22 dp is half the 44 dp height, which gives fully
                // round ends.
                TextButton(
                    onClick = {
                        buttonClick(2)
                    },
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 9.dp, bottom = 34.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(
                            color = colorResource(id = R.color.gx_btn_primary_color),
                            shape = RoundedCornerShape(22.dp)
                        ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = "开始自测",
                        color = Color.White
                    )
                }
                // 新用户判断
                val account = AccountApiRouter.account
                // A null account shows no badge, the same as a returning user.
                if (account != null) {
                    if (account.isNewUserFlag()) {
                        // Aligned TopEnd and pulled 52 dp in from the right. The button's visible
                        // body starts 9 dp down, so the lower half of this 18 dp badge overlaps
                        // the button's top edge.
                        Box(modifier = Modifier.align(Alignment.TopEnd)
                            .padding(end = 52.dp)
                            .height(18.dp)
                            .background(
                                color = Color(0xFFFD5830),
                                shape = RoundedCornerShape(4.dp)
                            )
                        ) {
                            Text(
                                text = "新人首次免费",
                                color = Color.White,
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.align(Alignment.Center)
                                    .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fills the weighted box from WelcomeContentPage and stacks heading, bullet list and topic grid
 * from top to bottom.
 */
@Composable
fun WelcomeTitle() {
    // 欢迎布局
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Overlaps the guide-line image and the heading. The image is pinned bottom-end with 22 dp
        // top padding, so it sits under the end of the text.
        Box(modifier = Modifier.padding(start = 20.dp, top = 38.dp, end = 20.dp)) {
            Image(
                painter = painterResource(R.drawable.mr_guide_line),
                contentDescription = "",
                modifier = Modifier.align(Alignment.BottomEnd).padding(top = 22.dp)
            )
            Text(
                text = "欢迎来到 晴岚工坊",
                fontSize = 24.sp,
                style = TextStyle(
                    color = colorResource(id = R.color.gx_text_primary_color),
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // 欢迎描述
        ListContent()
        // 专业宣传
        GridContent()
    }
}

/**
 * Renders fixed bullet lines, one Text per entry, in list order.
 */
@Composable
fun ListContent() {
    // The fourth entry starts with spaces instead of a bullet so it reads as the continuation of
    // the third line.
    val list = listOf(
        "· 我们是一家互联网心理健康医院。",
        "· 成立短短几年，晴岚已服务数十万用户。",
        "· 我们不仅服务于城东划艇队备战亚运会和奥运会",
        "  我们更服务于您！",
    )
    LazyColumn(
        modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
        content = {
            items(list.size) {
                Text (
                    text = list[it],
                    fontSize = 14.sp
                )
            }
        }
    )
}

/**
 * Titles set the order of the cards. titleContents must use the exact same strings as keys, or a
 * card shows no items.
 */
@Composable
fun GridContent() {
    // 分组标题
    val titles = listOf(
        "青少年",
        "睡眠障碍",
        "焦虑抑郁"
    )
    // 内容
    val titleContents = mapOf(
        "青少年" to listOf(
            "休学厌学",
            "网瘾抑郁",
            "自伤自残",
            "焦虑多动",
            "霸凌创伤"
        ),
        "睡眠障碍" to listOf(
            "入睡困难",
            "浅睡早醒",
            "药物依赖",
            "反复夜醒",
            "困倦乏力"
        ),
        "焦虑抑郁" to listOf(
            "负面情绪",
            "躯体症状",
            "药物依赖",
            "害怕多疑",
            "自我贬低"
        )
    )
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 42.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "晴岚特色心理疗法",
            color = colorResource(id = R.color.gx_text_primary_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // One column per title, so three titles give a single row of three equal cards. Adding a
        // title adds a column instead of a row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(titles.size),
            content = {
                items(titles.size) {
                    GridItemView(
                        groupTitle = titles[it],
                        itemsMap = titleContents
                    )
                }
            },
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Draws one topic card: flag icon, bold group title, then every string mapped to groupTitle in
 * itemsMap.
 */
@Composable
fun GridItemView(groupTitle : String, itemsMap: Map<String,List<String>>) {
    // Fixed 228 dp height. The end padding comes before clip and background, so it leaves a 10 dp
    // gap between neighbouring cards, and the last padding insets the content inside the rounded
    // gradient.
    Column(
        modifier = Modifier.height(228.dp).fillMaxWidth().padding(end = 10.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Brush.verticalGradient(
                listOf(
                    Color(0xFFDAF7F2),
                    Color(0xFFFFFFFF),
                    Color(0xFFFFFFFF)
                )
            ))
            .padding(start = 14.dp, top = 17.dp, end = 14.dp, bottom = 14.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses this module's own R for the flag icon, while the colors and other images come from
        // module_resource.
        Image(
            painter = painterResource(com.bribelia.module_func_home.R.drawable.icon_home_flag),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = groupTitle,
            color = colorResource(id = R.color.gx_text_primary_color),
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // A title missing from the map gives null, and the card then shows only the icon and
        // title.
        val list = itemsMap[groupTitle]
        list?.forEach {
            Text(
                text = it,
                color = colorResource(id = R.color.gx_text_second_color),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp
            )
        }
    }
}

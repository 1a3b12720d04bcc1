/*
 * Renders one mindfulness practice entry as a header row followed by a tappable 76dp card, reading
 * every value from the practice's data object. When the practice or its data is missing, the
 * composable emits an empty Box and stops, so neither click handler exists. Taps are sent to the
 * optional callbacks through two local functions. The view-all tap falls back to a router route
 * when no callback is given. Inside the card, the background image, the icon and the text are
 * stacked in the order they are declared.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.DiscoverPageBean
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_resource.toColor
import androidx.compose.ui.graphics.Color
import com.therouter.TheRouter

/**
 * 正念练习卡片：
 * - 标题行：左侧标题与提示（提示颜色取 data.tipColor，为空时使用主文字色），右侧“查看全部”
 * - 点击“查看全部”优先调用 viewAllClick，未传入时跳转 /home/mindfulness_path
 * - 卡片高度 76.dp，宽度随容器填充，白色圆角背景
 * - 背景图使用 Coil 加载 data.bgImage，缩放模式为 FillBounds（拉伸填充，忽略纵横比）
 * - 卡片内容：左侧图标，中间标题与时间，右侧播放图标
 * - 点击卡片调用 practiceClick
 * - data 为空时只展示一个空 Box
 */
@Composable
fun MindfulnessPracticeCard(
    practice: DiscoverPageBean.MindfulnessPractice?,
    modifier: Modifier = Modifier,
    practiceClick: ((DiscoverPageBean.MindfulnessPractice) -> Unit)? = null,
    viewAllClick: (() -> Unit)? = null
) {
    // The elvis operator returns only when practice or practice.data is null. After this line,
    // practice is known to be non-null, which is what lets it be passed to practiceClick later.
    // The placeholder Box uses a bare Modifier, so the caller's modifier is not applied in that
    // case.
    val data = practice?.data ?: run {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {}
        return
    }

    // This local function closes over the callbacks and is recreated on every recomposition.
    fun onViewAllClick() {
        // 未传入回调时默认跳转 /home/mindfulness_path
        if (viewAllClick != null) {
            viewAllClick()
        } else {
            TheRouter.build("/home/mindfulness_path").navigation()
        }
    }

    fun onPracticeClick() {
        // 卡片点击，仅在传入回调时响应
        if (practiceClick != null) {
            // The whole practice object is passed to the callback, not just its data.
            practiceClick(practice)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer sets the 16dp gap above the header. A second spacer further down sets the
        // 12dp gap between the header and the card.
        Spacer(modifier = Modifier.height(16.dp))

        // 标题行：左侧标题与提示，右侧“查看全部”
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.title,
                    color = ComposeColors.gxTextPrimaryColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // A blank or null tipColor falls back to the primary text color. Otherwise the
                // converted value from toColor() is wrapped in Color(...).
                Text(
                    text = " · ${data.tip}",
                    color = if (data.tipColor.isNullOrEmpty()) ComposeColors.gxTextPrimaryColor else Color(data.tipColor.toColor()),
                    fontSize = 12.sp
                )
            }
            // 向右对齐的“查看全部”文字与箭头
            Row(
                modifier = Modifier.clickable { onViewAllClick() },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This clickable row keeps the default press indication, unlike the card below,
                // which passes indication = null.
                Text(
                    text = "查看全部",
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 12.sp
                )
                Text(
                    text = ">",
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // 卡片外层：白色背景，圆角12，占满宽度
        val source = remember { MutableInteractionSource() }
        // The background is drawn with its own rounded shape. The clip that follows it rounds the
        // child content, such as the stretched background image, so the image does not spill past
        // the corners. Because clickable comes after clip, the touch area follows the clipped
        // bounds. The remembered interaction source survives recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .background(color = ComposeColors.mrWhite, shape = RoundedCornerShape(12.dp))
                .clip(shape = RoundedCornerShape(12.dp))// 图像配置成圆角显示
                .clickable(interactionSource = source, indication = null) { onPracticeClick() }
        ) {
            // Box draws its children in declaration order, so this image sits underneath the
            // content Row.
            AsyncImage(
                model = data.bgImage,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // 卡片内容：图标、文字与播放图标
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 56dp icon inside the 76dp card leaves 10dp above and below it when the row
                // centers it vertically.
                Box(
                    modifier = Modifier.size(56.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // icon 图标，圆角显示
                    AsyncImage(
                        model = data.icon,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape = RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Fit
                    )
                }

                Spacer(modifier = Modifier.width(10.dp))
                // 文字纵向列：上标题，下时间
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // maxLines = 1 with the default overflow setting clips a long title without
                    // adding an ellipsis.
                    Text(
                        text = "${data.titleText}",
                        color = ComposeColors.gxTextPrimaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    Text(
                        text = "${data.time}",
                        color = ComposeColors.gxTextThirdColor,
                        fontSize = 12.sp
                    )
                }

                Spacer(modifier = Modifier.width(5.dp))
                // 播放图标
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The play icon has no click handler of its own, so a tap on it is handled by
                    // the card's clickable.
                    Image(
                        painter = painterResource(id = R.drawable.icon_discover_play),
                        contentDescription = "播放",
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

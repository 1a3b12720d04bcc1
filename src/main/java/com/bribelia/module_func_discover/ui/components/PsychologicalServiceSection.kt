/*
 * Renders the counseling-services block of the discover page from a DiscoverPageBean.Counseling: a
 * bold section title above a row of four tappable cards. PsychologicalServiceSection checks the
 * input, then passes entries 0 to 3 by position to four private card composables. Each card shows
 * only text fields from its entry (title and subtitle, plus the button text on the first card)
 * over empty placeholder boxes. Taps travel back up through the nullable callbacks the caller
 * supplies, so a missing callback makes a tap do nothing. The preview wraps the section in
 * AppTheme with a four-entry sample built by getSampleCounseling.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_discover.data.models.DiscoverPageBean
import com.bribelia.module_resource.ComposeColors

/**
 * 心理咨询服务区域组件
 * 展示心理服务入口的垂直流式布局
 */
@Composable
fun PsychologicalServiceSection(
    modifier: Modifier = Modifier,
    counseling: DiscoverPageBean.Counseling?,
    onInstantConsultClick: (() -> Unit)? = null,
    onMatchCounselorClick: (() -> Unit)? = null,
    onHealthCenterClick: (() -> Unit)? = null,
    onListenerDoctorClick: ((DiscoverPageBean.Counseling.Data) -> Unit)? = null
) {
    // A null section and a list shorter than four entries are treated the same. The layout below
    // indexes into the list by position up to entry 3.
    if (counseling == null || counseling.data.size < 4) {
        // The fallback still applies the caller's modifier, so any size or padding the parent set
        // keeps its effect while nothing is drawn. With three entries or fewer, the section shows
        // no title and no cards at all.
        Box(modifier = modifier) {
            // 空组件
        }
        // Returning early stops the indexed reads below from running, so data[1] to data[3] can
        // never throw on a short list.
        return
    }

    // Past the check, entries 0, 1, 2 and 3 are read by position (instant consult, match counselor,
    // health center, listener doctor), so at least four are needed. Later entries are not shown. Below the title
    // the row is 152dp tall. The first card is 140dp wide, and the right column takes the rest of
    // the width after the 8dp gap. Its two weight(1f) children split 152dp minus the 8dp gap, so
    // each is 72dp tall. Only the listener doctor callback receives its entry; the other callbacks
    // take no arguments.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section Title
        Text(
            text = "心理咨询服务",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 12.dp),
            color = ComposeColors.gxTextPrimaryColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Service Cards Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Instant Consult Card - 140dp width
            InstantConsultCard(
                data = counseling.data.first(),
                modifier = Modifier
                    .width(140.dp)
                    .height(152.dp),
                onClick = { onInstantConsultClick?.invoke() }
            )

            // Right Column: Match Counselor + Listener Doctor
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(152.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Match Counselor Card
                MatchCounselorCard(
                    data = counseling.data[1],
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    onClick = { onMatchCounselorClick?.invoke() }
                )

                // Listener Doctor Row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Health Center Card
                    HealthCenterCard(
                        data = counseling.data[2],
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        onClick = { onHealthCenterClick?.invoke() }
                    )

                    // Listener Doctor Card
                    ListenerDoctorCard(
                        data = counseling.data[3],
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        onClick = { onListenerDoctorClick?.invoke(counseling.data[3]) }
                    )
                }
            }

        }

    }
}

/**
 * 健康中心卡片
 */
@Composable
private fun HealthCenterCard(
    data: DiscoverPageBean.Counseling.Data,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Clicks use indication = null, so a press shows no ripple or other visual feedback. The
    // remembered interaction source stays the same across recompositions of this card.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick?.invoke() }
            )
    ) {
        // Background layer
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {}

        // Decorative slot at bottom right corner
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            // A Box draws its children in declaration order, so this empty 30dp slot sits above
            // the background layer and under the text column. In the 72dp-tall card it occupies
            // the bottom-right 30 by 30dp.
            Box(
                modifier = Modifier.size(30.dp),
                contentAlignment = Alignment.Center
            ) {}
        }

        // Title at top left
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 12dp top padding leaves 60dp of the card's 72dp height for the title, the 3dp
            // gap and the subtitle.
            Text(
                text = data.title.toString(),
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The gap of 3dp is smaller than the 4dp used in the two 14sp cards, which keeps the
            // pair of 12sp lines compact.
            Spacer(modifier = Modifier.height(3.dp))

            // Subtitle text uses the secondary text colour, the same as the other small cards,
            // while the instant consult card uses the third colour.
            Text(
                text = data.subtitle.toString(),
                color = ComposeColors.gxTextSecondColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * 立即咨询卡片
 */
@Composable
private fun InstantConsultCard(
    data: DiscoverPageBean.Counseling.Data,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The current Context is read from the composition here.
    val context = LocalContext.current

    // This is the only card that fills the full 152dp row height and a fixed 140dp width. Its
    // contents are laid out against those bounds.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick?.invoke() }
            )
    ) {
        // Background Image layer
        AsyncImage(
            model = "",
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Title and subtitle
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title passes straight to Text without toString, unlike the other cards, which
            // convert title and subtitle first.
            Text(
                text = data.title,
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Title, gap and subtitle stack from the 16dp top inset. The later 26dp spacer and the
            // 22dp button row follow them.
            Spacer(modifier = Modifier.height(4.dp))

            // Subtitle uses the third text colour, a shade kept only for this card.
            Text(
                text = data.subtitle.toString(),
                color = ComposeColors.gxTextThirdColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )

            // This spacer pushes the action row down. With 152dp of card height minus the 16dp top
            // inset, whatever the two text lines do not use, less 26dp and 22dp, is left for the
            // decorative slot below.
            Spacer(modifier = Modifier.height(26.dp))


            // Action Button
            Row(
                modifier = Modifier.height(22.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The button label has a fixed ARGB colour rather than one from ComposeColors, so
                // it does not follow any colour changes made there.
                Text(
                    text = data.button.toString(),
                    color = Color(0xFF3E97E1),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // An empty Box with only top padding measures 24dp wide and 2dp tall. It reserves
                // space after the label, following the row's 4dp spacing.
                Box(
                    modifier = Modifier.width(24.dp).padding(top = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {}
            }

            // Decorative slot at bottom right corner
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Being inside the Column, this fillMaxSize box receives only the height left
                // after the items above it and the width after the 16dp start inset (140 minus 16
                // gives 124dp). The 52dp slot is then pinned to the bottom-right of that remaining
                // area. If less than 52dp remains, the size is clamped to what fits.
                Box(
                    modifier = Modifier.size(52.dp, 52.dp)
                ) {}
            }
        }
    }
}

/**
 * 倾诉医生卡片
 */
@Composable
private fun ListenerDoctorCard(
    data: DiscoverPageBean.Counseling.Data,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Layout matches HealthCenterCard: a half-width cell in the lower right row, 72dp tall. The
    // tap is forwarded upward, and the section attaches data[3] to the caller's callback.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick?.invoke() }
            )
    ) {
        // Background layer
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {}

        // Decorative slot at bottom right corner
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            // As in the other small cards, this empty 30dp slot is aligned to the bottom-right
            // corner and drawn beneath the text.
            Box(
                modifier = Modifier.size(30.dp),
                contentAlignment = Alignment.Center
            ) {}
        }

        // Title at top left
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title is 12sp SemiBold, matching the health center card, so the two half-width cells
            // read as a pair.
            Text(
                text = data.title.toString(),
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )

            // 3dp separates the two 12sp lines. The 12dp top padding leaves 60dp of the 72dp cell
            // for them.
            Spacer(modifier = Modifier.height(3.dp))

            // Subtitle uses the secondary text colour, consistent with the neighbouring health
            // center card.
            Text(
                text = data.subtitle.toString(),
                color = ComposeColors.gxTextSecondColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * 匹配合适咨询师卡片
 */
@Composable
private fun MatchCounselorCard(
    data: DiscoverPageBean.Counseling.Data,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // This card spans the full width of the right column and gets the upper weighted half, 72dp,
    // of its 152dp height.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick?.invoke() }
            )
    ) {
        // Background layer
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {}

        // Decorative slot at bottom right corner
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            // The empty 30dp slot sits in the bottom-right corner, under the title column that is
            // declared after it.
            Box(
                modifier = Modifier.size(30.dp),
                contentAlignment = Alignment.Center
            ) {}
        }

        // Title at top left
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Insets here are 8dp from the start and 16dp from the top, unlike the 12dp/12dp
            // insets of the small cards. The 16dp top inset leaves 56dp of height for the 14sp
            // title and the subtitle.
            Text(
                text = data.title.toString(),
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The 4dp gap matches the instant consult card, which also uses a 14sp title.
            Spacer(modifier = Modifier.height(4.dp))

            // Subtitle is a single 12sp line in the secondary text colour, below the larger title.
            Text(
                text = data.subtitle.toString(),
                color = ComposeColors.gxTextSecondColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * 预览函数
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PsychologicalServiceSectionPreview() {
    // AppTheme supplies the theme values that the preview renders with.
    AppTheme {
        // The sample holds four entries, and all four are laid out.
        PsychologicalServiceSection(counseling = getSampleCounseling())
    }
}

/**
 * Entries are listed in the order the section reads them, carrying the integers 1 to 4 in their
 * fourth argument. Because there are exactly four, the size check passes and every card gets an
 * entry.
 */
private fun getSampleCounseling(): DiscoverPageBean.Counseling? {
    // Arguments are positional. The Counseling takes the entry list first, then 0, and each Data
    // entry takes seven values in its constructor's parameter order.
    return DiscoverPageBean.Counseling(
        listOf(
            DiscoverPageBean.Counseling.Data(
                "立即咨询",
                "",
                "",
                1,
                "",
                "无需预约,马上连线",
                "即时咨询"
            ),
            DiscoverPageBean.Counseling.Data(
                "",
                "",
                "",
                2,
                "",
                "为您选合适的咨询师",
                "智能匹配咨询师"
            ),
            DiscoverPageBean.Counseling.Data(
                "",
                "",
                "",
                3,
                "",
                "私人定制服务",
                "心理健康中心"
            ),
            DiscoverPageBean.Counseling.Data(
                "",
                "",
                "",
                4,
                "",
                "予你温柔回响",
                "情绪倾诉"
            )
        ),
        0
    )
}

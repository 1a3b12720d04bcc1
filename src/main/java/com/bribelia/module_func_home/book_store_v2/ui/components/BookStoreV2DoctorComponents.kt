/*
 * Renders a store's doctors as a card that shows at most three rows until the user expands it, and
 * shows an empty view when there are no doctors. Each row takes one DoctorInfo and shows an avatar
 * or a placeholder, the name with tags, a two-line intro, an appointment line, a price and a
 * purchase pill. Row taps and pill taps go back to the caller with that doctor. The card itself
 * holds only the expand flag. The doctor list belongs to the caller. The previews cover removal,
 * expansion and the empty state.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.ColorsBrush
import com.eltetec.module_theme_mental.colorFF17C3B2
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF666666
import com.eltetec.module_theme_mental.colorFF72767E
import com.eltetec.module_theme_mental.colorFFE5FAF7
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal13
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape20
import com.eltetec.module_theme_mental.shape28
import com.eltetec.module_theme_mental.shape8
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

/**
 * appointmentText substitutes this label for a blank applyTime and then compares the result
 * against it by value. A server applyTime equal to this exact text is therefore also shown without
 * the prefix.
 */
internal const val FULLY_BOOKED_TEXT = "已约满"

/**
 * Both callbacks default to no-ops, so a caller can pass only the list. Each callback receives the
 * DoctorInfo of the row that was tapped.
 */
@Composable
internal fun BookStoreV2DoctorCard(
    modifier: Modifier = Modifier,
    doctors: List<StoreDetailResponse.DoctorInfo>,
    onDoctorClick: (StoreDetailResponse.DoctorInfo) -> Unit = {},
    onDoctorAction: (StoreDetailResponse.DoctorInfo) -> Unit = {}
) {
    // rememberSaveable keeps the flag across activity recreation. It is not keyed to doctors, so
    // the flag survives list changes. If the list drops to three or fewer while the flag is true,
    // the toggle disappears and every row stays shown.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // take(3) returns the whole list when it is shorter: two doctors give two rows, and six
    // doctors give the first three.
    val visibleDoctors = if (expanded) doctors else doctors.take(3)

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface
    ) {
        // The check uses the full list rather than visibleDoctors, so an empty list replaces the
        // padded column entirely.
        if (doctors.isEmpty()) {
            BookStoreV2EmptyView(text = "暂无医生")
        } else {
            // animateContentSize eases the height change over 300 ms when the toggle adds or
            // removes rows. Without it the card would jump between sizes.
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .animateContentSize(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Column is not lazy, so every visible row is composed at once. This is bounded
                // only by the list size when expanded.
                visibleDoctors.forEach { doctor ->
                    BookStoreV2DoctorItem(
                        info = doctor,
                        onClick = { onDoctorClick(doctor) },
                        onAction = { onDoctorAction(doctor) }
                    )
                }
                // The threshold matches take(3). With exactly three doctors nothing is hidden, so
                // no toggle appears; with four, one row is hidden and the toggle shows.
                if (doctors.size > 3) {
                    BookStoreV2ExpandToggleRow(
                        paddingTop = 6.dp,
                        expanded = expanded,
                        onToggleClick = { expanded = !expanded }
                    )
                }
            }
        }
    }
}

/**
 * One doctor row. clickable comes before padding, so the tap target and ripple include the 10 dp
 * padding around the content.
 */
@Composable
private fun BookStoreV2DoctorItem(
    modifier: Modifier = Modifier,
    info: StoreDetailResponse.DoctorInfo,
    onClick: () -> Unit,
    onAction: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Avatar.
        BookStoreV2DoctorAvatar(avatar = info.avatar)
        // weight(1f) gives the text column all the width left after the 60 dp avatar and the 10 dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 医师信息
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null realname renders as empty text rather than failing.
                Text(
                    text = info.realname.orEmpty(),
                    style = MaterialTheme.typography.medium14,
                    color = MaterialTheme.colorScheme.colorFF333333,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // doctorTags yields zero to two tags, with the level before the years tag.
                doctorTags(info).forEach { tag ->
                    BookStoreV2DetailTag(text = tag)
                }
            }

            // 医师简介
            Text(
                text = info.intro.orEmpty(),
                style = MaterialTheme.typography.normal14,
                color = MaterialTheme.colorScheme.colorFF666666,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // 可约时间 and 咨询价格
            Spacer(modifier = Modifier.height(2.dp))
            // SpaceBetween pushes the appointment and price column to the start and the pill to
            // the end. Bottom alignment lines the pill up with the price line. The price text
            // becomes an empty string when price is null.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // 预约
                    Text(
                        text = info.appointmentText(),
                        style = MaterialTheme.typography.normal14,
                        color = MaterialTheme.colorScheme.colorFF72767E,
                        maxLines = 1
                    )
                    // 价格
                    Text(
                        text = info.price?.let { price ->
                            "¥${toPriceText(price)}/次"
                        }.orEmpty(),
                        style = MaterialTheme.typography.medium14,
                        color = MaterialTheme.colorScheme.colorFFFF3636,
                        maxLines = 1
                    )
                }

                // 预约
                Surface(
                    modifier = Modifier
                        .height(24.dp)
                        .clip(MaterialTheme.shapes.shape28)
                        .clickable(onClick = onAction),
                    shape = MaterialTheme.shapes.shape28,
                    color = MaterialTheme.colorScheme.colorFFE5FAF7
                ) {
                    // wrapContentHeight centres the label vertically inside the fixed 24 dp pill.
                    // The Surface clips before clickable so the ripple follows the rounded shape.
                    // Its onAction is a separate clickable nested inside the row, so it fires
                    // instead of the row's onClick.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .wrapContentHeight(),
                        text = "立即购买",
                        style = MaterialTheme.typography.normal13,
                        color = MaterialTheme.colorScheme.colorFF17C3B2
                    )
                }
            }
        }
    }
}

/**
 * Example traces: applyTime null or "  " becomes FULLY_BOOKED_TEXT and is returned bare. Any other
 * value, such as "10:00", is returned with the prefix in front of it.
 */
private fun StoreDetailResponse.DoctorInfo.appointmentText(): String {
    var result = applyTime.orEmpty()
    if (result.isBlank()) {
        result = FULLY_BOOKED_TEXT
    }
    // This check is reached with a match only when applyTime was blank or already equalled the
    // label. It stops the label from getting the prefix.
    if (result == FULLY_BOOKED_TEXT) {
        return result
    }
    return "最快可约：$result"
}

/**
 * A missing or blank avatar draws a tinted box of the same 60 dp size and shape, so the row layout
 * does not shift between the two branches.
 */
@Composable
private fun BookStoreV2DoctorAvatar(
    modifier: Modifier = Modifier,
    avatar: String?
) {
    if (avatar.isNullOrBlank()) {
        Spacer(
            modifier = modifier
                .size(60.dp)
                .clip(MaterialTheme.shapes.shape8)
                .background(MaterialTheme.colorScheme.colorFFF4F5F9)
        )
    } else {
        // Coil loads the URL string asynchronously. Crop fills the square and cuts off overflow
        // instead of letterboxing.
        AsyncImage(
            modifier = modifier
                .size(60.dp)
                .clip(MaterialTheme.shapes.shape8),
            model = avatar,
            contentDescription = "医生头像",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Each field adds a tag only when non-null. years goes through toInt() before formatting, so the
 * preview value 10 produces a tag containing 10.
 */
private fun doctorTags(info: StoreDetailResponse.DoctorInfo): List<String> {
    val tags = mutableListOf<String>()
    info.levelName?.let { tags += it }
    info.years?.let { tags += "从业${it.toInt()}年" }
    return tags
}

/**
 * Six doctors are held in state: two fixed ones plus four generated with ids 0 to 3. Tapping a
 * pill removes that doctor, so the list can shrink past the three-row threshold and show the
 * toggle disappearing.
 */
@DevicePreviews
@Composable
private fun BookStoreV2DoctorCardPreview() {
    AppTheme {
        // Plain remember is enough here because the preview does not need to survive recreation.
        var doctors by remember {
            mutableStateOf(
                listOf(
                    StoreDetailResponse.DoctorInfo(
                        id = 1,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    ),
                    StoreDetailResponse.DoctorInfo(
                        id = 2,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    )
                ) + List(4) {
                    StoreDetailResponse.DoctorInfo(
                        id = it,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生$it",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    )
                }
            )
        }
        Column(
            modifier = Modifier
                .background(brush = ColorsBrush.mentalBackground)
                .padding(10.dp)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            BookStoreV2DoctorCard(
                doctors = doctors,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.shape20)
                    .padding(10.dp),
                onDoctorAction = {
                    doctors = doctors.toMutableList().apply {
                        // toMutableList builds a new list, so assigning it changes the state value
                        // and triggers recomposition. remove drops the first element equal to the
                        // tapped doctor.
                        remove(it)
                    }
                }
            )
        }
    }
}

/**
 * Exactly four doctors leaves one hidden, which shows the collapsed card with the toggle.
 */
@DevicePreviews
@Composable
private fun BookStoreV2DoctorCardExpandablePreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(brush = ColorsBrush.mentalBackground)
                .padding(10.dp)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            BookStoreV2DoctorCard(
                doctors = listOf(
                    StoreDetailResponse.DoctorInfo(
                        id = 1,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    ),
                    StoreDetailResponse.DoctorInfo(
                        id = 2,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    ),
                    StoreDetailResponse.DoctorInfo(
                        id = 3,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    ),
                    StoreDetailResponse.DoctorInfo(
                        id = 4,
                        avatar = "https://cdn.example/avatar/sample.png",
                        realname = "测试医生",
                        levelName = "心理治疗师",
                        intro = "从事心理科10年。采用精神分析理论和客体关系理论技术，专注于解决抑郁、焦虑、创伤后应激/PTSD、强迫、边缘型人格、社交障碍等问题，并擅长应对家庭、学校、婚恋与职场中出现的不良情绪，引导当事人发掘自身优势，发展积极健康的人生。",
                        price = 100.0,
                        years = 10,
                        applyTime = null
                    )
                ),
                modifier = Modifier
                    .clip(MaterialTheme.shapes.shape20)
                    .padding(10.dp)
            )
        }
    }
}

/**
 * An empty list exercises the empty-view branch, with no rows and no toggle.
 */
@DevicePreviews
@Composable
private fun BookStoreV2DoctorCardEmptyPreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(brush = ColorsBrush.mentalBackground)
                .padding(10.dp)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            BookStoreV2DoctorCard(
                doctors = emptyList(),
                modifier = Modifier
                    .clip(MaterialTheme.shapes.shape20)
                    .padding(10.dp)
            )
        }
    }
}

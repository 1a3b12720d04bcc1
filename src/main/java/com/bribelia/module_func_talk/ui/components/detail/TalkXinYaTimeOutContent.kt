/*
 * Shows a full-screen notice after an assessment has been left too many times.
 * TalkXinYaTimeOutContent builds a message from the count and hands it to TalkDetailEmptyPage. For
 * one scene it adds a recommendation section: a heading over a flat card holding a circular
 * avatar. Tapping the card reports back to the caller through onResult. The preview renders the
 * exceeded case with count 3 inside AppTheme.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.R

/**
 * onResult defaults to a no-op, so a caller that leaves it out gets a card tap that does nothing.
 */
@Composable
fun TalkXinYaTimeOutContent(
    modifier: Modifier = Modifier,
    scene: String,
    exceeded: Boolean,
    count: Int,
    onResult: (String) -> Unit = {},
) {
    // Centers everything both ways on a light grey background that fills the given space, with
    // 12dp side margins.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color(0xFFF6F6F6))
                .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both wordings insert count directly into the text (count = 3 puts 3 into the message).
        // exceeded only chooses which wording and line break are shown.
        val title =
            if (exceeded) {
                "您退出测评超过超过${count}次\n无法为您推进课程"
            } else {
                "您退出测评超过${count}次,无法为您推进课程\n继续购买课程不支持无效退款"
            }
        TalkDetailEmptyPage(title)
        Spacer(modifier = Modifier.height(59.dp))

        // The scene must match this string exactly. Any other scene, including an empty one, shows
        // only the message and spacers, and onResult is then never called.
        if (scene == "course_pre_assessment") {
            // A tap sends an empty string through onResult, not the scene or any item data.
            TalkXinYaTimeoutRecommendSection(
                onClick = { onResult("") },
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}


@DevicePreviews
@Composable
fun TalkXinYaAssessmentLimitContentPreview() {
    AppTheme {
        TalkXinYaTimeOutContent(
            scene = "course_pre_assessment",
            exceeded = true,
            count = 3,
            onResult = { _ -> },
        )
    }
}

/**
 * Crops the recommendation image to fill a 75dp circle. The surfaceVariant background shows
 * through any transparent pixels of the image.
 */
@Composable
private fun TalkXinYaTimeoutRecommendAvatar(
    scene: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .size(75.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.img_tutor_recommend),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Puts a left-aligned heading above a full-width card with zero elevation. The clickable modifier
 * makes the whole card the tap target.
 */
@Composable
private fun TalkXinYaTimeoutRecommendSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "为您推荐",
            modifier = Modifier.padding(bottom = 10.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
        ) {
            // The card holds only the avatar, so the card's height comes from the 75dp circle.
            TalkXinYaTimeoutRecommendAvatar(scene = "")
        }
    }
}

/*
 * Renders a home-page "today" recommendation section in Jetpack Compose: a header row followed by
 * one clickable card per RecommendEntry. TodayRecommendList drives the flow: it draws
 * TodayRecommendHeader, then maps the recs list to TodayRecommendCard calls in list order. Each
 * card's tap is turned into a call to the list-level onClick with that card's entry. No state is
 * held here; everything comes from parameters and the MaterialTheme color scheme, shapes and
 * typography.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF2FA37E
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape10
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_home.home_page_v4.uistates.RecommendEntry
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiState
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiStateParameterProvider

/**
 * Stacks the header, a fixed 10dp gap, then the cards. The header and that gap are drawn even when
 * recs is empty.
 */
@Composable
fun TodayRecommendList(modifier: Modifier = Modifier, recs: List<RecommendEntry>, title: String = "今日推荐", showAll: Boolean = true, onClick: (RecommendEntry) -> Unit = {}){
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TodayRecommendHeader(title = title, showAll = showAll)

        Spacer(modifier = Modifier.height(10.dp))

        // Spacers go only between cards, so 3 entries give 2 gaps and a single entry gives none.
        recs.forEachIndexed { index, entry ->
            TodayRecommendCard(entry = entry, onClick = {
                onClick(entry)
            })
            if (index != recs.lastIndex) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Renders the list once per state from TodayUiStateParameterProvider, using the default title and
 * showAll.
 */
@DevicePreviews
@Composable
fun TodayRecommendListPreview(@PreviewParameter(TodayUiStateParameterProvider::class) state: TodayUiState){
    AppTheme {
        TodayRecommendList(recs = state.todayRecs)
    }
}

/**
 * Lays out a 44dp icon slot, a 12dp gap, and a text column holding the name, an optional tag and a
 * one-line description.
 */
@Composable
fun TodayRecommendCard(modifier: Modifier = Modifier, entry: RecommendEntry, onClick: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    // clip comes before background and clickable, so both the white fill and the touch ripple
    // follow the medium shape. padding comes after clickable, so the padded edge area is also
    // tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(cs.colorFFFFFFFF)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The slot keeps its fixed 44dp size even with no icon, so text in every card starts at
        // the same x position.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(MaterialTheme.shapes.shape10),
            contentAlignment = Alignment.Center
        ) {
            // An empty icon string skips the image load and leaves a blank slot.
            if (entry.icon.isNotEmpty()) {
                AsyncImage(model = entry.icon, contentDescription = entry.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the column only the width left after the icon and spacer, which bounds
        // the description so its ellipsis can take effect.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(text = entry.name, color = cs.colorFF121E29, style = MaterialTheme.typography.medium16)
                // The 4dp spacer sits inside this branch, so an entry without a tag leaves no
                // stray gap after the name.
                if (entry.tag.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = entry.tag,
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.extraSmall)
                            .background(Color(entry.tagColor).copy(alpha = 0.15f))
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        color = Color(entry.tagColor),
                        style = MaterialTheme.typography.medium10
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The description is cut to one line and ends with an ellipsis when it is too long.
            Text(text = entry.desc, color = cs.colorFF6A727B, style = MaterialTheme.typography.normal12, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Draws an accent bar, the title, and the optional trailing label and arrow.
 */
@Composable
fun TodayRecommendHeader(modifier: Modifier = Modifier, title: String, showAll: Boolean) {
    val cs = MaterialTheme.colorScheme
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Clipping a 4x12dp box to CircleShape rounds its short ends into a pill-shaped bar.
        Box(modifier = Modifier
            .width(4.dp)
            .height(12.dp)
            .clip(CircleShape)
            .background(cs.colorFF2FA37E))
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) lets the title take the free width, which pushes the trailing label to the
        // row's end.
        Text(text = title, modifier = Modifier.weight(1f), color = cs.colorFF121E29, style = MaterialTheme.typography.medium16)
        // When showAll is false, nothing is drawn after the title.
        if (showAll) {
            Text(text = "全部", color = cs.colorFFAFB6BF, style = MaterialTheme.typography.normal14)
            Spacer(modifier = Modifier.width(2.dp))
            Text(text = "›", color = cs.colorFFAFB6BF, style = MaterialTheme.typography.normal14)
        }
    }
}

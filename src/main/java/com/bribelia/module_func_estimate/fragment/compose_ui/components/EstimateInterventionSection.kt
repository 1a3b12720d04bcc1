/*
 * Renders the intervention recommendations as a header followed by one card per InterventionEntry,
 * in list order. Each card shows an optional cropped image, then the entry's name and reason. A
 * tap passes that card's entry to onInterveneClick, which by default does nothing.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components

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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.bribelia.module_func_estimate.fragment.compose_ui.InterventionEntry

/**
 * 干预推荐：标题下每条推荐一张卡片，点击交给 onInterveneClick。
 */
@Composable
fun EstimateInterventionSection(
    modifier: Modifier = Modifier,
    interventions: List<InterventionEntry>,
    onInterveneClick: (InterventionEntry) -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = modifier.fillMaxWidth()) {
        // The header is drawn in every case, so an empty interventions list leaves the title with
        // no cards under it.
        EstimateSectionHeader(title = "干预推荐")
        Spacer(Modifier.height(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Modifier order matters on each card: clipping before the background and clickable
            // keeps the fill and the touch ripple inside the rounded shape, and padding comes last
            // so the 12dp inset is still inside the clickable area.
            interventions.forEach { entry ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.medium)
                        .background(colors.colorFFFFFFFF)
                        .clickable { onInterveneClick(entry) }
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Entries without an image leave out the picture and its gap.
                    if (entry.imageUrl.isNotEmpty()) {
                        // A 50dp square; Crop fills it and trims the overflow, so wide or tall
                        // images keep their aspect ratio.
                        AsyncImage(
                            model = entry.imageUrl,
                            contentDescription = entry.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(50.dp).clip(MaterialTheme.shapes.small),
                        )
                        Spacer(Modifier.width(12.dp))
                    }
                    // weight(1f) gives the texts only the width left after the image, which is
                    // what lets the maxLines limits cut long text with an ellipsis instead of
                    // widening the card.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            text = entry.name,
                            style = MaterialTheme.typography.headlineSmall,
                            color = colors.colorFF121E29,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The reason gets up to two lines, one more than the name, before it is
                        // cut with an ellipsis.
                        Text(
                            text = entry.reason,
                            style = MaterialTheme.typography.bodySmall,
                            color = colors.colorFF6A727B,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}

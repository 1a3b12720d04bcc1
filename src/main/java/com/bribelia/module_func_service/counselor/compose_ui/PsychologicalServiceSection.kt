/*
 * Lays out the consult page's entry cards in a column: an optional heading, a row holding the
 * first three entries at equal widths, then each remaining entry as a full-width card. Position
 * decides the callback: the three row slots fire the first, second and third callbacks, which
 * carry no data, while each later card hands its own entry to onCardClick. ServiceEntry draws
 * every card the same way, so the row cards and the full-width cards differ only in width.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean

/**
 * The consult page's entries: the first three counseling entries side by side (instant consult,
 * intelligent matching, pre-payment), then each further entry as a full-width card that follows
 * its own goto. An optional title heads the section; a null counseling draws nothing.
 */
@Composable
fun PsychologicalServiceSection(
    title: String? = null,
    counseling: ConsultEnterPageBean.Counseling?,
    onFirstItemClick: () -> Unit = {},
    onSecondItemClick: () -> Unit = {},
    onThirdItemClick: () -> Unit = {},
    onCardClick: (ConsultEnterPageBean.Counseling.Data) -> Unit = {},
) {
    // A null counseling or null data returns before anything is emitted, so the section takes no
    // space. An empty list still draws the padded column with an empty row.
    val entries = counseling?.data ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (!title.isNullOrEmpty()) {
            Text(text = title, color = Color(0xFF121E29), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // clicks has three items and take(3) yields at most three, so clicks[index] stays in
            // range. With only two entries, each takes half the row and the third callback is
            // never used.
            val clicks = listOf(onFirstItemClick, onSecondItemClick, onThirdItemClick)
            entries.take(3).forEachIndexed { index, entry ->
                ServiceEntry(entry, Modifier.weight(1f), clicks[index])
            }
        }
        // drop(3) is empty for three or fewer entries; with five, entries four and five become
        // cards below the row.
        entries.drop(3).forEach { card ->
            ServiceEntry(card, Modifier.fillMaxWidth()) { onCardClick(card) }
        }
    }
}

@Composable
private fun ServiceEntry(entry: ConsultEnterPageBean.Counseling.Data, modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .noRippleClickable(onClick = onClick)
            .padding(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is loaded asynchronously, and the title doubles as the image's accessibility
        // description.
        AsyncImage(model = entry.icon, contentDescription = entry.title, modifier = Modifier.size(28.dp))
        Spacer(Modifier.height(6.dp))
        Text(text = entry.title, color = Color(0xFF121E29), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        Text(
            text = entry.subtitle,
            color = Color(0xFF6A727B),
            fontSize = 12.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The action text and its spacer appear only for a non-empty button, so cards without one
        // are shorter.
        if (entry.button.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            Text(text = entry.button, color = Color(0xFF00C2A1), fontSize = 12.sp)
        }
    }
}

/** The section's preview entries. */
internal fun getDefaultCounseling() = ConsultEnterPageBean.Counseling(
    data = listOf(
        ConsultEnterPageBean.Counseling.Data("去咨询", "", "", 1, "", "专业咨询师在线", "即时咨询"),
        ConsultEnterPageBean.Counseling.Data("去匹配", "", "", 2, "", "为您选合适的咨询师", "智能匹配"),
        ConsultEnterPageBean.Counseling.Data("去预约", "", "", 3, "", "先付款后匹配", "预付咨询")
    ),
    index = 0
)

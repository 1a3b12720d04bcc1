/*
 * Draws one course card as a white rounded row: a cropped 100x75dp cover loaded by Coil, then a
 * column with the title, subtitle, optional tags and price. The caller supplies the side padding,
 * the two flags passed to trackItemExposure and the entrance type. On click, the entrance type is
 * handed back together with the item.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeClassCardInfo

/**
 * 课程卡片：封面、标题、副标题、标签与价格；点击时回传卡片与入口类型。
 */
@Composable
fun HomeClassCard(
    item: HomeClassCardInfo,
    padding: Dp,
    cardVisible: Boolean,
    pageInVisible: Boolean,
    entranceType: Int,
    onCardClick: (HomeClassCardInfo, Int) -> Unit,
) {
    // Order matters here. The clip and background come before clickable, so the ripple and touch
    // area stay inside the rounded card. The last 12dp padding comes after clickable, so it is
    // inner space that still responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .trackItemExposure(cardVisible, pageInVisible, {})
            .clickable { onCardClick(item, entranceType) }
            .padding(12.dp),
    ) {
        AsyncImage(
            model = item.pic,
            contentDescription = item.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(width = 100.dp, height = 75.dp).clip(RoundedCornerShape(8.dp)),
        )
        Spacer(Modifier.width(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null title or subtitle shows as an empty line, and long text is cut to one line
            // with an ellipsis.
            Text(text = item.title.orEmpty(), fontSize = 15.sp, fontWeight = FontWeight.Medium, color = Color(0xFF121E29), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = item.subTitle.orEmpty(), fontSize = 12.sp, color = Color(0xFF6A727B), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Tags show only when the list is neither null nor empty, joined by two spaces, e.g.
            // ["a", "b"] gives "a  b".
            item.tags?.takeIf { it.isNotEmpty() }?.let { tags ->
                Text(text = tags.joinToString("  "), fontSize = 11.sp, color = Color(0xFF00C2A1), maxLines = 1)
            }
            // Only isFree == 1 shows 免费; any other value, null included, shows the price after ¥,
            // and a null price leaves just ¥.
            Text(text = if (item.isFree == 1) "免费" else "¥${item.price.orEmpty()}", fontSize = 14.sp, fontWeight = FontWeight.Medium, color = Color(0xFFFF3636))
        }
    }
}

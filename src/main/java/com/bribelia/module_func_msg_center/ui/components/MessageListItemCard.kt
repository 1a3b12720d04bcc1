/*
 * Renders one message row as a rounded white card. A header row holds a round icon with the unread
 * dot over its corner, the title taking the free width, and the time at the end. The content and
 * the action label sit beneath.
 */
package com.bribelia.module_func_msg_center.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.bribelia.module_func_msg_center.R
import com.bribelia.module_func_msg_center.ui.uistates.MessageListItemUiState

/**
 * One message row: icon, title with an unread dot (readStatus 0), time, content and the action
 * label. A tap hands the item to onItemClick, which marks it read.
 */
@Composable
fun MessageListItemCard(
    item: MessageListItemUiState,
    onItemClick: (MessageListItemUiState) -> Unit,
) {
    // clip comes before background so the white fill takes the rounded shape, and clickable comes
    // before padding so the padding is part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .clickable { onItemClick(item) }
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box {
                // An empty icon becomes null so Coil shows the fallback instead of requesting an
                // empty URL; loading and failure show the same default icon.
                AsyncImage(
                    model = item.icon.ifEmpty { null },
                    contentDescription = null,
                    placeholder = painterResource(R.mipmap.msg_item_icon_default),
                    error = painterResource(R.mipmap.msg_item_icon_default),
                    fallback = painterResource(R.mipmap.msg_item_icon_default),
                    modifier = Modifier.size(28.dp).clip(CircleShape),
                )
                // Drawn after the image inside the Box, so the dot sits on top at its top-end
                // corner.
                if (item.readStatus == 0) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFE84D4F))
                    )
                }
            }
            Text(
                text = item.title,
                color = Color(0xFF121E29),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
            )
            Text(text = item.timeText, color = Color(0xFF8D8D8D), style = MaterialTheme.typography.bodySmall)
        }
        Text(text = item.content, color = Color(0xFF4A5560), style = MaterialTheme.typography.bodyMedium)
        // Only text; the whole card handles the tap.
        Text(text = item.actionText, color = Color(0xFF2F6BFF), style = MaterialTheme.typography.labelLarge)
    }
}

/*
 * Draws one store row in a lazy list through a class that implements the composable LazyItemScope
 * item lambda. It shows the organizer's name above its address, both centred, with a null value
 * shown as empty text, and ends the row with a thin divider. A click runs SelectAndDismissAction,
 * which reports the index and then dismisses.
 */
package com.bribelia.module_func_home.book_store.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo

/** Compose lambda（内部类模拟）：LazyColumn 的 items 内容槽 */
class StoreSelectionItemContent(
    private val organizers: List<CalendarActivityInfo.OrganizerInfo>,
    private val onSelect: (Int) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside organizers throws here, before anything is drawn.
        val organizer = organizers[index]
        // clickable comes before the vertical padding, so the 12dp above and below the text is
        // also tappable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(onSelect, index, onDismiss) {
                        // Keyed on all three captured values, so the cached action is rebuilt
                        // whenever a callback or the index changes, rather than calling a stale
                        // one.
                        SelectAndDismissAction(onSelect, index, onDismiss)
                    }
                )
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 店名（深色）
            Text(
                text = organizer.name ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF121E29),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(4.dp))
            // 地址（灰色）
            Text(
                text = organizer.address ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF9199A0),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // The divider sits outside the Column, so it is not part of the clickable, padded area.
        HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFF6F7F8))
    }
}

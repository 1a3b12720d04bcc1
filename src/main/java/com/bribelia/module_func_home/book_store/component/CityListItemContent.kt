/*
 * Draws one city row in a lazy list through a class that implements the composable LazyItemScope
 * item lambda. The name comes from items[index]. The row is styled as selected when readCityIndex
 * on the shared selectedIndex state equals index. A click passes that state and the index to
 * writeCityIndex through SelectIndexAction.
 */
package com.bribelia.module_func_home.book_store.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_resource.ComposeColors

/** Compose lambda（内部类模拟）：LazyColumn 的 items 内容槽 */
class CityListItemContent(
    private val items: List<String>,
    private val selectedIndex: MutableIntState
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * scope is unused, and an index outside items throws at the lookup below.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The outer padding insets the rounded background from the list edges, and clip keeps the
        // ripple inside the corners. The padding after clickable makes the whole row tappable.
        // remember(index) reuses one action per row.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    if (readCityIndex(selectedIndex) == index) Color(0xFFE5FAF7) else Color.White,
                    RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    onClick = remember(index) { SelectIndexAction(index, selectedIndex) }
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With selection 2, only row 2 gets the green text, the tinted background and the
            // check icon; the other rows stay white with secondary text.
            Text(
                text = item,
                color = if (readCityIndex(selectedIndex) == index) ComposeColors.gxTextPrimaryGreenColor else ComposeColors.gxTextSecondColor,
                fontSize = 16.sp,
            )
            if (readCityIndex(selectedIndex) == index) {
                AsyncImage(
                    model = R.drawable.icon_check_fill,
                    contentDescription = "选中",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

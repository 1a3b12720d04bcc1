/*
 * Returns the composable lambda that a lazy list calls for each index to draw one date row from
 * items, highlighting the row whose index equals selectedIndex. The rows share that selection
 * state: a click writes the row's index into selectedIndex, and every row reads it, so the old row
 * and the new row both recompose with swapped fill, colour and style. Each element must be a
 * LocalDate or the cast throws, and an index outside items throws IndexOutOfBoundsException.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF3C454E
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store_v2.utils.BookStoreV2TimeSelection

import java.time.LocalDate

/**
 * 选择器column数据
 */
internal fun DateItemContent(
    items: List<Any?>,
    selectedIndex: MutableIntState
    ): @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
            val date = items[index] as LocalDate
            val isSelected = index == selectedIndex.intValue
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        if (isSelected) {
                            // A selected row is filled with surface and the others with
                            // background, so the fill marks the selection.
                            MaterialTheme.colorScheme.surface
                        } else {
                            MaterialTheme.colorScheme.background
                        },
                    )
                    .noRippleClickable {
                        // Selection is kept by position, not by date: if items is reordered, the
                        // highlight stays on the same index even when a different date moves into
                        // it.
                        selectedIndex.intValue = index
                    },
                contentAlignment = Alignment.CenterStart,
            ) {
                // The label comes from BookStoreV2TimeSelection.formatDateLabel and is inset 16.dp
                // from the start edge.
                Text(
                    text = BookStoreV2TimeSelection.formatDateLabel(date),
                    modifier = Modifier.padding(start = 16.dp),
                    color = if (isSelected) {
                        MaterialTheme.colorScheme.colorFF121E29
                    } else {
                        MaterialTheme.colorScheme.colorFF3C454E
                    },
                    style = if (isSelected) {
                        // Selection changes only weight and colour, medium14 against normal14, so
                        // every row keeps its 52.dp height.
                        MaterialTheme.typography.medium14
                    } else {
                        MaterialTheme.typography.normal14
                    },
                )
            }
    }

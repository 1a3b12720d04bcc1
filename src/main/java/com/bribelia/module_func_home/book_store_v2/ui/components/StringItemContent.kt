/*
 * Returns the composable lambda that a lazy list calls for each index to draw a time string as a
 * rounded, bordered 38.dp cell. Selection here is matched by value, not by position: a cell is
 * highlighted when its text equals selectedTime.value, and a click writes that text into the
 * shared state. So if items holds the same string twice, both cells highlight together, and if the
 * selected value is not in items, no cell highlights.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.shape8
import com.bribelia.module_business_base.compose_widget.noRippleClickable

/**
 * Each element must be a String, or the cast at the top of the lambda throws.
 */
internal fun StringItemContent(
    items: List<Any?>,
    selectedTime: MutableState<String>
    ): @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
            val text = items[index] as String
            val isSelected = text == selectedTime.value
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .clip(MaterialTheme.shapes.shape8)
                    .border(
                        1.dp,
                        if (isSelected) {
                            // A selected cell gets a 1.dp primary border and the others get
                            // colorFFD6D6D6, drawn with the same shape8 used by the clip so the
                            // corners match.
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.colorFFD6D6D6
                        },
                        MaterialTheme.shapes.shape8,
                    )
                    .background(MaterialTheme.colorScheme.surface)
                    .noRippleClickable { selectedTime.value = text },
                contentAlignment = Alignment.Center,
            ) {
                // The text colour is a second sign of selection next to the border, and the style
                // stays medium16 in both states.
                Text(
                    text = text,
                    color = if (isSelected) {
                        MaterialTheme.colorScheme.colorFF00C2A1
                    } else {
                        MaterialTheme.colorScheme.colorFF121E29
                    },
                    style = MaterialTheme.typography.medium16,
                )
            }
    }

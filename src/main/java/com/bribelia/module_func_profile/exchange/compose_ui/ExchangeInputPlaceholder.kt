/*
 * Decoration for a text field that draws a gray, start-aligned hint across the full width while a
 * shared Boolean state is true, then emits the field content passed in.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.bribelia.module_resource.R

class ExchangeInputPlaceholder(private val showState: MutableState<Boolean>) {
    @Composable
    fun drawPlaceholder(innerTextField: @Composable () -> Unit) {
        // Reading showState.value inside the composable makes it recompose when the owner flips
        // the flag, so the hint appears and disappears with that state.
        if (showState.value) {
            Text(
                text = "请输入兑换码",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.gx_text_third_color),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        }
        // Placed outside the if, so the field content is emitted on every call whether or not the
        // hint is shown.
        innerTextField()
    }
}

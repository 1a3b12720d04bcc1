/*
 * A text-field decoration that shows a fixed placeholder prompt while the shared showHint state is
 * true, then draws the field itself. The caller owns showHint and must toggle it, because nothing
 * here changes it.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.bribelia.module_resource.R

class CountryCodeHintContent(
    private val showHint: MutableState<Boolean>
){
    @Composable
    fun renderHint(innerTextField: @Composable () -> Unit) {
        // Reading the state during composition means a change to it recomposes the hint.
        if (showHint.value) {
            Text(
                text = "请输入国家或者地区号",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.gx_text_third_color),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        }
        innerTextField()
    }
}

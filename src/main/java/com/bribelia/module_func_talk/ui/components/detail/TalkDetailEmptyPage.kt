/*
 * Renders a full-size, horizontally centred column with a fixed-size placeholder image above a
 * caption showing the caller's pageDesc text.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.R

@Composable
fun TalkDetailEmptyPage(pageDesc: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable resource id is passed as Coil's model, so it loads like any other image
        // source; a null contentDescription lets accessibility services skip it.
        AsyncImage(
            model = R.drawable.bbc_no_data_gray,
            contentDescription = null,
            modifier = Modifier.size(220.dp, 150.dp),
        )
        // The colour is hard-coded here rather than read from the theme, so it won't change with
        // AppTheme.
        Text(
            text = pageDesc,
            modifier = Modifier.padding(top = 1.dp),
            color = Color(0xFF121E29),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@DevicePreviews
@Composable
fun TalkDetailEmptyPagePreview() = AppTheme {
    TalkDetailEmptyPage("")
}

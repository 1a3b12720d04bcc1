/*
 * Shared Compose building blocks for the book store screens: a back button, a page title, a top
 * background image and a text style for item values. Each takes its look from fixed sizes and
 * resources, and the style extension combines a UiBookStoreItemBean's colour resource and font
 * weight with a fixed 16sp size.
 */
package com.bribelia.module_func_home.book_store.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.book_store.mvvm.response.UiBookStoreItemBean
import com.bribelia.module_resource.R

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then the fixed 24dp size, so the clickable area is that
    // 24dp square.
    Box(
        modifier = modifier
            .size(24.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The model is a local drawable resource id rather than a URL, and the contentDescription
        // is the label that accessibility services read out.
        AsyncImage(
            model = R.drawable.mr_icon_page_back_black,
            contentDescription = "返回",
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun PageTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // With maxLines set to 1, a long title is cut off at the first line instead of wrapping.
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 28.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1
    )
}

@Composable
fun TopBackgroundImage() {
    // The full-width, 240dp-high box sets the space the header background is drawn in.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // This uses the fully qualified R of this module, because the imported R refers to
        // module_resource.
        AsyncImage(
            model = com.bribelia.module_func_home.R.drawable.home_bg_book_store_top,
            contentDescription = "顶部背景",
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * 获取值文本样式
 * 每次调用时从资源获取颜色
 */
@Composable
fun UiBookStoreItemBean.getValueTextStyle(): TextStyle {
    // A new TextStyle is built on each call, and colorResource is why this has to be called from
    // composition.
    return TextStyle(
        color = colorResource(bookStoreValueColorRes()),
        fontSize = 16.sp,
        fontWeight = bookStoreFontWeight()
    )
}

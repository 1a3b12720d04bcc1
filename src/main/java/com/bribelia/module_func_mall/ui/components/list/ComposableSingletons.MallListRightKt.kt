/*
 * Defines two stored composable lambdas. One runs MallListRightItem inside a lazy list item scope,
 * and the other calls MallListRight with no arguments. MallListRightItem draws an empty-content
 * placeholder as an image above a line of text.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.bribelia.module_func_mall.R

/**
 * Because of its LazyItemScope receiver, this lambda can only be invoked as a lazy list item,
 * which fillParentMaxSize needs.
 */
val mallListRightItemContent: @Composable LazyItemScope.() -> Unit = { MallListRightItem() }
val mallListRightPreviewContent: @Composable () -> Unit = { PreviewMallListRight() }

@Composable
internal fun LazyItemScope.MallListRightItem() {
    // fillParentMaxSize sizes the item to the lazy list's viewport, so this one item fills the
    // visible area and the centre alignment places the placeholder mid-screen.
    Box(
        modifier = Modifier.fillParentMaxSize().fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.img_mall_conetnt_empty),
                contentDescription = "内容为空",
                modifier = Modifier.wrapContentSize()
            )
            Text(
                text = "暂无内容",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun PreviewMallListRight() {
    MallListRight()
}

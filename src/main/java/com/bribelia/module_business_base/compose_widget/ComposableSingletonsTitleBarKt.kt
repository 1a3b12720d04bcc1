/*
 * Defines three composable lambdas: an empty one, one that calls SimpleTitleBar with a fixed title
 * and a no-op callback, and one that draws the page-back drawable at 24 dp.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_resource.R

val emptyTitleBarLambda: @Composable () -> Unit = {
}


val simpleTitleBarLambda: @Composable () -> Unit = {
    SimpleTitleBar("标题", {})
}


/**
 * The icon is tinted with the colorFF333333 theme extension and carries a content description for
 * accessibility.
 */
val backIconTitleBarLambda: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.mr_icon_page_back_black),
         "返回",
         modifier = Modifier.size(24.dp),
         tint = MaterialTheme.colorScheme.colorFF333333)
}

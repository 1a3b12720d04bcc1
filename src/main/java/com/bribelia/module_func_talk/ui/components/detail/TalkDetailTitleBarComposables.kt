/*
 * Defines composable lambdas for the talk detail title area: a 24dp back icon, an empty
 * placeholder, and a full-width primary-colored box that stacks two title bars. Each is a value of
 * type @Composable () -> Unit, so callers can hand them straight to slot parameters without
 * wrapping them in another lambda.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bribelia.module_resource.R

/**
 * The tint replaces the drawable's own colors with the theme's onPrimaryContainer color, so the
 * icon follows the current color scheme.
 */
internal val backIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.mr_icon_page_back_black),
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = MaterialTheme.colorScheme.onPrimaryContainer
    )
}

/**
 * Emits no UI element when it is invoked.
 */
internal val placeholderContent: @Composable () -> Unit = {
}

internal val titleBarContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart
    ) {
        // Stacks the default bar above one that shows the report action, 20dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Title bar with every parameter left at its default value.
            TalkDetailTitleBar()
            // Same bar with every default except the report count
            TalkDetailTitleBar(reportCount = 1)
        }
    }
}

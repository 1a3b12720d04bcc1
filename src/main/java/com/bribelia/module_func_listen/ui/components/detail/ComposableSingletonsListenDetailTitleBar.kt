/*
 * Holds reusable composable lambdas for the listen-detail title bar: a full-width
 * ListenDetailTitleBar on the primary color, a 24dp back icon tinted onPrimaryContainer, an empty
 * actions slot and a titleMedium text slot. Each is an object-level val, so every reader shares
 * the same lambda instance.
 */
package com.bribelia.module_func_listen.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bribelia.module_resource.R

internal object ComposableSingletonsListenDetailTitleBarKt {
    internal val titleBarContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.primary)
        ) {
            ListenDetailTitleBar()
        }
    }

    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.mr_icon_page_back_black),
            contentDescription = "返回",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }

    internal val emptyActions: @Composable () -> Unit = {}

    /**
     * The text is an empty string, so this slot shows no visible title while still applying the
     * titleMedium style and the onPrimaryContainer color.
     */
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = "",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

/*
 * Builds a top bar in Compose. TitleBar stacks a spacer sized by mobileStatusTopHeight above a
 * fixed-height row with start, center and end slots. SimpleTitleBar fills those slots with a back
 * button and a title. The center slot takes whatever width the side slots leave. A missing side
 * slot becomes a square spacer as tall as the bar. The background color covers both the spacer and
 * the row.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.mobileStatusTopHeight

/**
 * SimpleTitleBar keeps the default 44.dp height and leaves endContent null. The 44.dp back button
 * on the left is therefore matched by a 44.dp spacer on the right, so the title sits centered
 * across the bar.
 */
@Composable
fun SimpleTitleBar(
    title: String,
    onBackClick: () -> Unit
) {
    TitleBar(
        startContent = {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(44.dp),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            )
        },
        centerContent = {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.colorFF333333,
                style = MaterialTheme.typography.titleMedium
            )
        },
    )
}

/**
 * 通用的 [TitleBar]，提供一些常见场景常见的标题栏布局。
 * @param centerContent 标题栏中间的 Composable 内容。
 * @param startContent 标题栏左边的 Composable 内容。
 * @param endContent 标题栏右边的 Composable 内容。
 * @param backgroundColor 标题栏的背景颜色。
 * @param height 标题栏的高度。
 */
@Composable
fun TitleBar(
    centerContent: @Composable () -> Unit = {},
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    height: Dp = 44.dp
) {
    // The background is set on the whole column, so the area above the row gets the same color as
    // the bar.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reserves vertical space above the bar row, sized by the mobileStatusTopHeight modifier
        // followed by a 6.dp top padding.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .mobileStatusTopHeight()
                .padding(top = 6.dp)
        )
        // The height parameter fixes only this row, not the space above it, and children are
        // centered vertically within it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // With no start slot, a height-by-height square holds the place, for example 44.dp
                // by 44.dp at the default height.
                if (startContent == null) {
                    Spacer(
                        modifier = Modifier
                            .size(height)
                    )
                } else {
                    startContent()
                }
            }
            // weight(1f) gives this box all width left after both side boxes are measured. The
            // title is centered on the whole bar only when the side boxes are equally wide.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                centerContent()
            }
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Mirrors the start slot, so a null endContent also reserves a height-sized
                // square.
                if (endContent == null) {
                    Spacer(
                        modifier = Modifier
                            .size(height)
                    )
                } else {
                    endContent()
                }
            }
        }
    }
}

/**
 * The empty lambdas are non-null, so no placeholder spacers appear and the side boxes take no
 * width. Only the colored bar and the space above it are shown.
 */
@DevicePreviews
@Composable
fun TitleBarPreview() {
    AppTheme {
    TitleBar(
        startContent = {

        },
        centerContent = {

        },
        endContent = {

        }
    )
    }
}

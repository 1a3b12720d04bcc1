/*
 * Builds the talk detail title bar by passing the title text, the back button, the action row and
 * a background color positionally to the shared TitleBar widget. The background is white, with its
 * alpha animated toward the caller's targetAlpha. Callers fade the bar by changing targetAlpha
 * across recompositions. The actions appear by condition, and each click only forwards to the
 * caller's lambda, which defaults to a no-op.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_resource.R

// Title bar of the talk detail page: back button on the left,
// report and share actions on the right, background fading in with the given alpha.
@Composable
fun TalkDetailTitleBar(
    onBackClick: () -> Unit = {},
    onReportClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    /** Target alpha of the white title bar background. */
    targetAlpha: Float = 0f,
    /** The report action is shown only when this is > 0. */
    reportCount: Int = 0,
    /** Whether to show the share action. */
    showShare: Boolean = true,
) {
    // Each change of targetAlpha starts a 100 ms tween from the current value, so a jump from 0f
    // to 1f reaches full opacity in 100 ms. On first composition the value starts at targetAlpha
    // without animating.
    val animAlpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = 100),
        label = "titleBarAlpha",
    )
    // Reading animAlpha here recomposes the color on every animation frame: 0f gives a fully
    // transparent bar and 1f gives opaque white.
    val rowBg = Color.White.copy(alpha = animAlpha)
    // The arguments are positional, so the three lambdas and rowBg must stay in the order of
    // TitleBar's parameters or the slots will swap.
    TitleBar(
        { Text(text = "说说") },
        {
            // The 44dp size sets the touch area around the back icon.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(44.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.mr_ic_back),
                    contentDescription = "返回",
                    tint = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }
        },
        {
            // spacedBy adds the 20dp gap only between items that are shown. If both actions are
            // hidden, the row is empty but still keeps its 12dp padding on each side.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Zero and negative counts both hide the report action.
                if (reportCount > 0) {
                    // The whole column is the click target, so tapping the icon or its label both
                    // call onReportClick.
                    Column(
                        modifier = Modifier.noRippleClickable { onReportClick() },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.mr_ic_report),
                            contentDescription = "报告",
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                        Text(
                            text = "报告",
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                if (showShare) {
                    // Works like the report column and calls onShareClick.
                    Column(
                        modifier = Modifier.noRippleClickable { onShareClick() },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.mr_ic_share),
                            contentDescription = "分享",
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                        Text(
                            text = "分享",
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        },
        rowBg,
    )
}

/**
 * The preview shows both actions on a transparent background, because targetAlpha keeps its
 * default of 0f.
 */
@DevicePreviews
@Composable
fun TalkDetailTitleBarPreview() {
    AppTheme {
        TalkDetailTitleBar(reportCount = 2)
    }
}

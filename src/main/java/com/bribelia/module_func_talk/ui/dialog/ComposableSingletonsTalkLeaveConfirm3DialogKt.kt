/*
 * Holds two composable lambdas as JVM static fields, created once when the object is first loaded,
 * so callers can pass one shared instance as slot content instead of building a new lambda on
 * every composition. One draws a 16 dp close icon tinted with the theme's colorFF333333. The other
 * draws a label padded by 16 dp in the onPrimary color.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.colorFF333333

object ComposableSingletonsTalkLeaveConfirm3DialogKt {
    //region lambda-1
    @JvmField
    val closeIconLambda = composableLambdaInstance(
        -117927471,
        false,
        @Composable {
            // Each lambda only delegates to a named composable below, so change the look there.
            // The leading integer is the lambda's composition key and must stay unique.
            CloseIcon()
        }
    )

    //endregion
    //region lambda-2
    @JvmField
    val reopenTextLambda = composableLambdaInstance(
        -1143134879,
        false,
        @Composable {
            ReopenText()
        }
    )

    @Composable
    internal fun ReopenText() {
        Text(
            "重新打开对话框",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onPrimary
        )
    }

    //endregion
    @Composable
    internal fun CloseIcon() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.colorFF333333
        )
    }
}

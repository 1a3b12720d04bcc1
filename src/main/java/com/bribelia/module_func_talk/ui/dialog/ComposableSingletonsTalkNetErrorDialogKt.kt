/*
 * Supplies two shared composable lambdas. One fills a RowScope slot with a label in the secondary
 * color and headlineSmall style. The other centers TalkNetErrorDialog inside a fixed 400 by 600 dp
 * box over a black backdrop at alpha 0.5.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsTalkNetErrorDialogKt {
    //region lambda-1
    @JvmField
    val homeButtonLambda = composableLambdaInstance(
        394836127,
        false,
        @Composable { scope: RowScope ->
            HomeButtonText(scope)
        }
    )
    /**
     * The RowScope parameter is accepted only so this function matches the row-slot lambda above;
     * nothing here uses it for layout.
     */
    @Composable
    internal fun HomeButtonText(scope: RowScope) {
        Text(
            "回到首页",
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    //endregion
    //region lambda-2
    @JvmField
    val netErrorDialogLambda = composableLambdaInstance(
        1281214974,
        false,
        @Composable {
            NetErrorDialogBox()
        }
    )
    //endregion
    @Composable
    private fun NetErrorDialogBox() {
        // Modifier order matters here: size comes before background, so the half-transparent black
        // fills exactly the 400 by 600 dp area.
        Box(
            modifier = Modifier
                .size(400.dp, 600.dp)
                .background(Color.Black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            TalkNetErrorDialog()
        }
    }
}

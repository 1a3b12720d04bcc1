/*
 * Exposes one shared composable lambda that draws TalkOnceAgainDialog centered inside a fixed 400
 * by 300 dp box with a black backdrop at alpha 0.5.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsTalkOnceAgainDialogKt {
    //region lambda-1
    @JvmField
    val onceAgainDialogLambda = composableLambdaInstance(
        1387767504,
        false,
        @Composable {
            OnceAgainDialogBox()
        }
    )
    //endregion
    @Composable
    private fun OnceAgainDialogBox() {
        // This box is half the height of the 400 by 600 dp frames used for the other dialogs.
        // Applying size before background keeps the dim layer to that area.
        Box(
            modifier = Modifier
                .size(400.dp, 300.dp)
                .background(Color.Black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            TalkOnceAgainDialog()
        }
    }
}

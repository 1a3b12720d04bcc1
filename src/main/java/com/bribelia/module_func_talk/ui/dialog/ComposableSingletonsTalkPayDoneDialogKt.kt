/*
 * Offers two composable lambdas, created once when the object is first loaded. The first is a
 * RowScope slot lambda that shows a label in the secondary color and headlineSmall style. The
 * second centers TalkPayDoneDialog in a fixed 400 by 600 dp box dimmed with black at alpha 0.5.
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

object ComposableSingletonsTalkPayDoneDialogKt {
    //region lambda-1
    @JvmField
    val confirmButtonLambda = composableLambdaInstance(
        -486352619,
        false,
        @Composable { scope: RowScope ->
            ConfirmButtonText(scope)
        }
    )
    /**
     * The scope argument is unused; it exists so ConfirmButtonText fits the RowScope-receiving
     * lambda above.
     */
    @Composable
    internal fun ConfirmButtonText(scope: RowScope) {
        Text(
            "我知道了",
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    //endregion
    //region lambda-2
    @JvmField
    val payDoneDialogLambda = composableLambdaInstance(
        -1461383060,
        false,
        @Composable {
            PayDoneDialogBox()
        }
    )
    //endregion
    @Composable
    private fun PayDoneDialogBox() {
        // Because size precedes background, the dim layer covers exactly the 400 by 600 dp frame.
        Box(
            modifier = Modifier
                .size(400.dp, 600.dp)
                .background(Color.Black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            TalkPayDoneDialog()
        }
    }
}

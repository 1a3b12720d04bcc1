/*
 * Holds composable lambdas, one per nested object, that lay out NewSprout components with fixed
 * literal arguments inside a padded or filled container. Nothing is remembered or shared between
 * them, so each can be invoked on its own from any composition. Each lambda is a plain val,
 * created once when its holder object is first accessed. The lambdas that read
 * MaterialTheme.colorScheme take their colours from whatever theme encloses the call.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.color00000000

internal object ComposableSingletons {

    object NewSproutTitleKt {
        /**
         * Stacks the youth title above the main title with 20dp between them, starting at the
         * top-left of a full-size column padded by 12dp.
         */
        val titleLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NewSproutYouthTitle(null, text = "少年说")
                Spacer(Modifier.height(20.dp))
                // Null is passed in the first and third positions, and the recall handler is
                // empty, so tapping recall here does nothing.
                NewSproutTitle(
                    null,
                    text = "让有爱的关系重新生长发芽",
                    null,
                    onRecallClick = {},
                )
            }
        }
    }

    object NewSproutProgressCardKt {
        val progressCardLambda: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Both streaks are 10 and the gain is 50, so the card always renders the same
                // state.
                NewSproutProgressCard(
                    constantStreak = 10,
                    gainPercent = 50,
                    normalStreak = 10,
                )
            }
        }
    }

    object NewSproutFirstCardKt {
        val firstCardLambda: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.TopStart,
            ) {
                // The click callback is empty, so tapping the free label has no effect here.
                NewSproutFirstCard(
                    freeText = "限时免费",
                    onfreeTextClick = {},
                )
            }
        }
    }

    object NewSproutDailyExpProgressBarKt {
        /**
         * The background comes from the theme extension colour color00000000 rather than surface.
         */
        val dailyExpProgressBarLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.color00000000)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The three bars cover a partial value (3 of 10), a full value (10 of 10) and a
                // zero maximum, where current divided by max has no defined value.
                NewSproutDailyExpProgressBar(
                    currentExp = 3,
                    maxExp = 10,
                )
                // The 12dp spacers keep the three bars visually apart.
                Spacer(Modifier.height(12.dp))
                NewSproutDailyExpProgressBar(
                    currentExp = 10,
                    maxExp = 10,
                )
                Spacer(Modifier.height(12.dp))
                NewSproutDailyExpProgressBar(
                    currentExp = 0,
                    maxExp = 0,
                )
            }
        }
    }
}

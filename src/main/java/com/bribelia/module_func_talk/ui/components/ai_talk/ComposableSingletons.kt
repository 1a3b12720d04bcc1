/*
 * Holds two fixed composable lambdas, each drawing TalkAiTitleBar full width on the theme surface
 * color. One shows the loading state with no title passed, and the other shows a non-loading bar
 * with a fixed title. Every back and toggle callback handed to the bar does nothing.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons {
    // Shared composable lambdas showing the title bar with no-op callbacks
    internal object TalkAiTitleBarKt {
        /**
         * Built once when the object initializes, so each getter call returns the same lambda
         * instance.
         */
        private val defaultTitleBarLambda: @Composable () -> Unit = { plainTitleBarContent() }
        private val titledTitleBarLambda: @Composable () -> Unit = { titledTitleBarContent() }
        fun getDefaultTitleBarLambda(): @Composable () -> Unit = defaultTitleBarLambda
        fun getTitledTitleBarLambda(): @Composable () -> Unit = titledTitleBarLambda

        @Composable
        private fun plainTitleBarContent() {
            Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
                // Only isLoading and the callbacks are passed, so title and any other parameters
                // take TalkAiTitleBar's declared defaults.
                TalkAiTitleBar(
                    isLoading = true,
                    onBackClick = { ignoreBackClick() },
                    onToggle = { checked -> ignoreToggle(checked) }
                )
            }
        }

        private fun ignoreBackClick() {
        }

        /**
         * The toggle's new checked value is received and discarded.
         */
        private fun ignoreToggle(checked: Boolean) {
        }

        @Composable
        private fun titledTitleBarContent() {
            Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
                // Same layout as the plain variant, but not loading and with a title supplied.
                TalkAiTitleBar(
                    isLoading = false,
                    title = "Ai-\u9752\u5c11\u5e74\u5fc3\u7406\u6d4b\u8bc4\u9752\u5c11\u5e74\u5fc3\u7406\u6d4b\u8bc4",
                    onBackClick = { ignoreTitleClick() },
                    onToggle = { checked -> ignoreTitleToggle(checked) }
                )
            }
        }

        /**
         * These handlers likewise ignore every event.
         */
        private fun ignoreTitleClick() {
        }

        private fun ignoreTitleToggle(checked: Boolean) {
        }
    }
}

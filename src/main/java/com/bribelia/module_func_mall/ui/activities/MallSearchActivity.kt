/*
 * Hilt-injected activity whose Compose content is the mall search screen, drawn when the base
 * class calls ComposeContent.
 */
package com.bribelia.module_func_mall.ui.activities

import androidx.compose.runtime.Composable
import com.bribelia.module_func_mall.ui.screens.MallSearchScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MallSearchActivity : Hilt_MallSearchActivity() {

    @Composable
    override fun ComposeContent() {
        MallSearchScreen()
    }
}

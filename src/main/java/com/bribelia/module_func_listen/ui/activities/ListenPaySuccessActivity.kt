/*
 * A Hilt entry point activity whose only content is ListenPaySuccessScreen, composed through the
 * generated Hilt base class.
 */
package com.bribelia.module_func_listen.ui.activities

import androidx.compose.runtime.Composable
import com.bribelia.module_func_listen.ui.screens.ListenPaySuccessScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListenPaySuccessActivity : Hilt_ListenPaySuccessActivity() {

    @Composable
    override fun ComposeContent() {
        // Both optional arguments are left at their defaults.
        ListenPaySuccessScreen()
    }
}

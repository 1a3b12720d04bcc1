/*
 * Hosts MessageCenterScreen as its whole Compose content; @AndroidEntryPoint lets Hilt inject it
 * through the Hilt_MessageCenterActivity base.
 */
package com.bribelia.module_func_msg_center.ui.activitys

import androidx.compose.runtime.Composable
import com.bribelia.module_func_msg_center.ui.screens.MessageCenterScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {

    @Composable
    override fun ComposeContent() {
        MessageCenterScreen()
    }
}

/*
 * Shows the wear record screen for the view model's record state and closes the activity when the
 * screen asks to go back.
 */
package com.bribelia.module_func_device.ui.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_func_device.ui.screens.WearRecordScreen
import com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WearRecordActivity : Hilt_WearRecordActivity() {
    private val viewModel: WearRecordViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Collection stops while the lifecycle is below STARTED and resumes afterwards, so the
        // screen is drawn with the latest record.
        val state = viewModel.record.collectAsStateWithLifecycle().value
        WearRecordScreen(
            state = state,
            onBack = { finish() }
        )
    }
}

/*
 * Renders the report screen from the view model's report state and sends date selection and week
 * loading back to the view model, while a new intent resets the report to yesterday.
 */
package com.bribelia.module_func_device.ui.activities

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_func_device.ui.screens.ReportScreen
import com.bribelia.module_func_device.ui.viewmodels.ReportViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity() {

    private val viewModel: ReportViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val state = viewModel.report.collectAsStateWithLifecycle().value
        ReportScreen(
            report = state,
            onSelectDate = viewModel::onSelectDate,
            onLoadWeek = viewModel::onLoadWeek,
            onBack = { finish() },
            onViewWearDetail = {
                TheRouter.build("/device/report/wear_record")
                    .withString("deviceType", state.kind.key)
                    .withString("date", state.selectedDateId)
                    .navigation()
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later getIntent calls see the new launch's extras rather than those of the
        // first intent.
        setIntent(intent)
        viewModel.resetToYesterday()
    }

}

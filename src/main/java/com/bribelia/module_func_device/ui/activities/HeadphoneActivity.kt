/*
 * Hosts the headphone screen by turning the view model's state flows into Compose state and
 * passing them, with callbacks, to HeadphoneScreen. The view model is started once when the
 * content first composes. Navigation leaves this activity through route strings, to the connect
 * screen via the Bluetooth enabler or to the report screen.
 */
package com.bribelia.module_func_device.ui.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_business_base.bluetooth.rememberBluetoothEnabler
import com.bribelia.module_func_device.ui.screens.HeadphoneScreen
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeadphoneActivity : Hilt_HeadphoneActivity() {

    /**
     * viewModels() scopes the view model to this activity, so its state survives configuration
     * changes.
     */
    private val viewModel: HeadphoneViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Each flow is collected only while the lifecycle is at least STARTED, and every new value
        // recomposes the screen.
        val connectionState by viewModel.connection.collectAsStateWithLifecycle()
        val earsState by viewModel.ears.collectAsStateWithLifecycle()
        val signalsState by viewModel.signals.collectAsStateWithLifecycle()
        val rssiState by viewModel.rssi.collectAsStateWithLifecycle()
        val todaySummary by viewModel.today.collectAsStateWithLifecycle()
        val stageTrend by viewModel.stageTrend.collectAsStateWithLifecycle()
        val stageAdvice by viewModel.stageAdvice.collectAsStateWithLifecycle()
        val period by viewModel.period.collectAsStateWithLifecycle()

        // The Unit key makes start run once per composition entry, not on every recomposition; it
        // receives the application context, not the activity.
        LaunchedEffect(Unit) { viewModel.start(applicationContext, false) }

        val enableBtAllow = { navigateToConnect() }
        // Only the first callback navigates onward; the second is empty, so that outcome does
        // nothing.
        val enableBluetooth = rememberBluetoothEnabler(enableBtAllow, {})

        HeadphoneScreen(
            connection = connectionState,
            ears = earsState,
            states = signalsState,
            rssi = rssiState,
            response = todaySummary,
            stageTrend = stageTrend,
            stageAdvice = stageAdvice,
            trendPeriod = period,
            onTrendPeriodChange = viewModel::onPeriodChange,
            onBack = { finish() },
            onGoConnect = enableBluetooth,
            onDisconnect = viewModel::disconnect,
            onViewReport = { navigateToReport() }
        )
    }

    private fun navigateToConnect() {
        TheRouter.build("/device/headphone_connect").navigation()
    }

    private fun navigateToReport() {
        // The report route is told which device type to show through the deviceType extra.
        TheRouter.build("/device/report")
            .withString("deviceType", "headphone")
            .navigation()
    }
}

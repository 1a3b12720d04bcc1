/*
 * A Hilt activity whose Compose content collects six GlassesViewModel flows in a lifecycle-aware
 * way and passes their values into GlassesScreen. The view model is started once. Period changes
 * and disconnect go straight to the view model. The connect and report actions open other pages
 * through TheRouter.
 */
package com.bribelia.module_func_device.ui.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_business_base.bluetooth.rememberBluetoothEnabler
import com.bribelia.module_func_device.ui.screens.GlassesScreen
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/** The glasses page (route /device/glasses): live readings and the day's data. */
@AndroidEntryPoint
class GlassesActivity : Hilt_GlassesActivity() {

    /**
     * viewModels() keeps the same instance across configuration changes. A recreated activity
     * therefore calls start on a model that may already be running.
     */
    private val viewModel: GlassesViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val connection by viewModel.connection.collectAsStateWithLifecycle()
        val realtime by viewModel.realtime.collectAsStateWithLifecycle()
        val today by viewModel.today.collectAsStateWithLifecycle()
        val stageTrend by viewModel.stageTrend.collectAsStateWithLifecycle()
        val stageAdvice by viewModel.stageAdvice.collectAsStateWithLifecycle()
        val period by viewModel.period.collectAsStateWithLifecycle()

        // Keyed on Unit, so it runs when this content first enters composition and not on later
        // recompositions. false is passed as start's second argument.
        LaunchedEffect(Unit) { viewModel.start(applicationContext, false) }

        // Builds the go-connect action from two lambdas. The first opens the glasses connect route
        // and the second is empty.
        val enableBluetooth = rememberBluetoothEnabler({ TheRouter.build("/device/glasses_connect").navigation() }, {})

        // The report route receives deviceType "glasses" as a string extra.
        GlassesScreen(
            connection = connection,
            realtime = realtime,
            today = today,
            stageTrend = stageTrend,
            stageAdvice = stageAdvice,
            trendPeriodDays = period,
            onTrendPeriodChange = viewModel::onPeriodChange,
            onBack = { finish() },
            onGoConnect = enableBluetooth,
            onDisconnect = viewModel::disconnect,
            onViewReport = {
                TheRouter.build("/device/report").withString("deviceType", "glasses").navigation()
            }
        )
    }
}

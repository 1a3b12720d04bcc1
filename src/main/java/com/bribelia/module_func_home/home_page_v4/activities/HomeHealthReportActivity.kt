/*
 * Hosts the health report screen in a Compose activity whose view model comes through Hilt. The
 * themed content reads the activity's view model and passes it to the screen together with a back
 * handler that finishes the activity.
 */
package com.bribelia.module_func_home.home_page_v4.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel
import com.bribelia.module_func_home.home_page_v4.screens.HomeHealthReportScreen
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class HomeHealthReportActivity : Hilt_HomeHealthReportActivity() {
    /**
     * Hands the base class the same view model instance the screen uses.
     */
    override fun loadingViewModel(): BaseViewModel<out BaseRepository> = viewModel

    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<HomeHealthReportViewModel>()

    @Composable
    override fun ComposeContent() {
        AppTheme {
            ScreenContent(this)
        }
    }


    companion object {
        @Composable
        private fun ScreenContent(activity: HomeHealthReportActivity) {
            val vm = activity.viewModel
            HomeHealthReportScreen(
                onBack = { onBackClicked(activity) },
                model = vm
            )
        }

        /**
         * Back only closes the activity, with nothing saved first.
         */
        private fun onBackClicked(activity: HomeHealthReportActivity) {
            activity.finish()
        }
    }

}

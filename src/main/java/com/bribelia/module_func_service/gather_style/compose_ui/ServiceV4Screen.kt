/*
 * Shows the service screen as centered text filling the available space. The public overload
 * collects the Hilt-provided view model's state and passes it to the internal stateless overload,
 * which the preview also calls directly with each state from the parameter provider.
 */
package com.bribelia.module_func_service.gather_style.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel

@Composable
fun ServiceV4Screen(
    modifier: Modifier = Modifier,
    model: ServiceV4ViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so uiState keeps the last value
    // received until collection resumes.
    val uiState by model.serviceV4UiState.collectAsStateWithLifecycle()
    ServiceV4Screen(
        modifier = modifier,
        state = uiState,
    )
}

@Composable
internal fun ServiceV4Screen(
    modifier: Modifier = Modifier,
    state: ServiceV4UiState?,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A null state falls back to the same literal as ServiceV4UiState's default content, so
        // both render identically.
        Text(text = state?.content ?: "服务页")
    }
}

@DevicePreviews
@Composable
fun ServiceV4ScreenPreview(
    @PreviewParameter(ServiceV4UiStateParameterProvider::class)
    serviceV4UiState: ServiceV4UiState,
) {
    AppTheme {
        ServiceV4Screen(state = serviceV4UiState)
    }
}

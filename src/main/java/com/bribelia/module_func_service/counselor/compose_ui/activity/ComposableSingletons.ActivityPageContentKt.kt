package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

@Composable
internal fun drawPageContentSample() = Column(Modifier.fillMaxSize()) {
    // uiState is Success, so the loaded-content path renders. The pageKey matches the
    // response's pageKey, and components come from sampleComponents().
    ActivityPageContent(
        pageKey = "youthTalk",
        uiState = PageUiState.Success(
            data = ActivityPageResponse(
                pageKey = "youthTalk",
                pageTitle = "少年说",
                components = sampleComponents()
            )
        )
    )
}

internal val pageContentLambda: @Composable () -> Unit = { drawPageContentSample() }

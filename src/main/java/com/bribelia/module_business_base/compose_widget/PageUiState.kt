package com.bribelia.module_business_base.compose_widget

import androidx.compose.runtime.Stable

/**
 * 页面 UiState
 */
@Stable
sealed class PageUiState<out T> {

    /** 初始态 */
    object Initial : PageUiState<Nothing>()

    /** 加载中 */
    object Loading : PageUiState<Nothing>()

    /** 空态 */
    object Empty : PageUiState<Nothing>()

    /** 加载成功 */
    data class Success<T>(val data: T) : PageUiState<T>()

    /** 加载失败 */
    data class Error(
        val message: String,
        val throwable: Throwable? = null,
    ) : PageUiState<Nothing>()
}

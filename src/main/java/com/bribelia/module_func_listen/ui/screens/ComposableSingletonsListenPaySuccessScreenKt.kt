/*
 * Renders ListenPaySuccessScreen from fixed inputs: a default UI state with loading off and the
 * form marked valid, a default enable state, an empty subject name, and handlers that ignore
 * close, retry, done and every text edit. Because the states are built inside the lambda without
 * remember, each run of the lambda creates new instances.
 */
package com.bribelia.module_func_listen.ui.screens

import androidx.compose.runtime.Composable
import com.bribelia.module_func_listen.ui.uistates.ListenPaySuccessInfoEnableState
import com.bribelia.module_func_listen.ui.uistates.ListenPaySuccessUiState

@Suppress("ktlint:standard:function-naming", "UnusedPrivateProperty")
public object ComposableSingletonsListenPaySuccessScreenKt {
    private val noopOnClose: () -> kotlin.Unit = {}
    /**
     * Five separate string handlers, one each for the name, title, bg, promise and private change
     * callbacks, all discarding the text.
     */
    private val ignoreText1: (String) -> kotlin.Unit = {}
    private val ignoreText2: (String) -> kotlin.Unit = {}
    private val ignoreText3: (String) -> kotlin.Unit = {}
    private val ignoreText4: (String) -> kotlin.Unit = {}
    private val ignoreText5: (String) -> kotlin.Unit = {}
    private val noopOnRetry: () -> kotlin.Unit = {}
    private val noopOnDone: () -> kotlin.Unit = {}

    internal val paySuccessScreenContent: @Composable () -> kotlin.Unit = {
        // 基于默认状态构造展示用的状态
        val state = ListenPaySuccessUiState().copy(loading = false, formValid = true)
        val enable = ListenPaySuccessInfoEnableState()
        ListenPaySuccessScreen(
            onClose = noopOnClose,
            subjectName = "",
            state = state,
            enable = enable,
            onChangeName = ignoreText1,
            onChangeTitle = ignoreText2,
            onChangeBg = ignoreText3,
            onChangePromise = ignoreText4,
            onChangePrivate = ignoreText5,
            onRetryUpload = noopOnRetry,
            onDone = noopOnDone,
        )
    }
}

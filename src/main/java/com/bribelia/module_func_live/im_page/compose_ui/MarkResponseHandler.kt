/*
 * Send-result callback that sets the view model's localHasResponse flag to true and ignores its
 * Boolean argument.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel

class MarkResponseHandler(
    private val model: ChatPageViewModel,
) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        model.localHasResponse = true
    }
}

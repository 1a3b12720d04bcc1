/*
 * A suspending callable that delegates to the model for its poll success dialog event.
 */
package com.bribelia.module_func_discover.ui.viewmodels

internal class DialogEventLambdaThree(private val model: DiscoverViewModel) {
    suspend operator fun invoke(): DiscoverViewModel.DialogEvent = model.getPollSuccessDialogEvent()
}

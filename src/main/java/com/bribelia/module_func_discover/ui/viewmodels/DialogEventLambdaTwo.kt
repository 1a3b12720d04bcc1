/*
 * A suspending callable that delegates to the model for its claim success dialog event.
 */
package com.bribelia.module_func_discover.ui.viewmodels

internal class DialogEventLambdaTwo(private val model: DiscoverViewModel) {
    suspend operator fun invoke(): DiscoverViewModel.DialogEvent = model.getClaimSuccessDialogEvent()
}

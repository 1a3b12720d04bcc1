/*
 * A suspending callable that delegates to the model for its discover dialog event.
 */
package com.bribelia.module_func_discover.ui.viewmodels

internal class DialogEventLambdaFour(private val model: DiscoverViewModel) {
    suspend operator fun invoke(): DiscoverViewModel.DialogEvent = model.getDiscoverDialogEvent()
}

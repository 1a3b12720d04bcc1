/*
 * A suspending callable that delegates to the model for its guest default dialog event.
 */
package com.bribelia.module_func_discover.ui.viewmodels

internal class DialogEventLambdaOne(private val model: DiscoverViewModel) {
    suspend operator fun invoke(): DiscoverViewModel.DialogEvent = model.getGuestDefaultDialogEvent()
}

/*
 * Returns the view model's first dialog event by handing the call straight to it.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel

internal suspend fun FirstDialogEventSource(model: HomeV3ViewModel): HomeV3ViewModel.DialogEvent = model.firstDialogEvent()

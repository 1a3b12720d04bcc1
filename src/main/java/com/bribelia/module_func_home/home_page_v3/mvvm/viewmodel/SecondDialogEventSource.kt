/*
 * Returns the view model's second dialog event by handing the call straight to it.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel

internal suspend fun SecondDialogEventSource(model: HomeV3ViewModel): HomeV3ViewModel.DialogEvent = model.secondDialogEvent()

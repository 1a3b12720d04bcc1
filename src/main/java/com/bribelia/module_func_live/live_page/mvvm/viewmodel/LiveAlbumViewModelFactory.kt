/*
 * Creates a fresh LiveAlbumViewModel on each create call, whatever modelClass is requested, and
 * casts it unchecked to T.
 */
package com.bribelia.module_func_live.live_page.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LiveAlbumViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LiveAlbumViewModel() as T
    }
}

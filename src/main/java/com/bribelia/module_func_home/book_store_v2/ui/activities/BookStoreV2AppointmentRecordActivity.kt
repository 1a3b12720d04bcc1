/*
 * Hilt entry point that shows the booking record screen in the app theme; hiltViewModel gives the
 * screen a ViewModel scoped to this activity and built with its Hilt dependencies.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2AppointmentRecordScreen
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/** 预约记录页。 */
@AndroidEntryPoint
class BookStoreV2AppointmentRecordActivity : Hilt_BookStoreV2AppointmentRecordActivity() {
    @Composable
    override fun ComposeContent() {
        AppTheme { BookStoreV2AppointmentRecordScreen(viewModel = hiltViewModel()) }
    }
}

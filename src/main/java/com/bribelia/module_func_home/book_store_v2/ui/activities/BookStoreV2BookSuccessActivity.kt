/*
 * Hilt entry point that shows the booking success screen inside the app theme; @AndroidEntryPoint
 * needs the generated Hilt_ base class it extends.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities

import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2BookSuccessScreen
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/** 预约成功页。 */
@AndroidEntryPoint
class BookStoreV2BookSuccessActivity : Hilt_BookStoreV2BookSuccessActivity() {
    @Composable
    override fun ComposeContent() {
        AppTheme { BookStoreV2BookSuccessScreen() }
    }
}

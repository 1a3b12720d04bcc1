/*
 * Hilt entry point that shows the store list screen inside the app theme, extending the generated
 * Hilt_ base class that @AndroidEntryPoint needs.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities

import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2StoreListScreen
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/** 门店列表页。 */
@AndroidEntryPoint
class BookStoreV2StoreListActivity : Hilt_BookStoreV2StoreListActivity() {
    @Composable
    override fun ComposeContent() {
        AppTheme { BookStoreV2StoreListScreen() }
    }
}

/*
 * Hilt entry point that shows the store detail screen inside the app theme, extending the
 * generated Hilt_ base class that @AndroidEntryPoint needs.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities

import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2StoreDetailScreen
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/** 门店详情页。 */
@AndroidEntryPoint
class BookStoreV2StoreDetailActivity : Hilt_BookStoreV2StoreDetailActivity() {
    @Composable
    override fun ComposeContent() {
        AppTheme { BookStoreV2StoreDetailScreen() }
    }
}

/*
 * Shows the MallListRightEmpty placeholder as one item inside a lazy list's item scope.
 */
package com.bribelia.module_func_mall.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bribelia.module_func_mall.ui.components.list.MallListRightEmpty

@Composable
private fun LazyItemScope.MallListEmptyItem() {
    MallListRightEmpty()
}

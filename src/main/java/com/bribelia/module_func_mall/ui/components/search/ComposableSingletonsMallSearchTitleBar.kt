/*
 * Provides two icon composables for the search title bar and a full-screen composable that runs
 * MallSearchTitleBar against a remembered text state. The text flows out of the state through
 * readTitle and back in through writeTitle when the field changes, so typing updates the state and
 * recomposes the bar with the new value. Back and search clicks go to private functions with empty
 * bodies.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.color33000000
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_resource.R

internal object ComposableSingletonsMallSearchTitleBarKt {

    // 状态访问器
    fun readTitle(state: MutableState<String>): String {
        // Reading value inside a composable subscribes that scope to the state, so later writes
        // recompose it.
        return state.value
    }

    fun writeTitle(state: MutableState<String>, value: String) {
        // mutableStateOf uses structural equality by default, so writing a string equal to the
        // current one does not trigger recomposition.
        state.value = value
    }

    // 替代lambda的普通函数

    private fun noOpAction() { /* 空实现 */
    }

    private fun noOpClear() { /* 空实现 */
    }


    val lambda309723639: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.mr_icon_page_back_black),
            contentDescription = "返回",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.colorFF333333
        )
    }

    val lambda_1492583745: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search_clear),
            contentDescription = "清除",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.color33000000
        )
    }

    /**
     * remember keeps the state across recompositions; without it, each recomposition would reset
     * the text to its starting value.
     */
    val lambda309409718: @Composable () -> Unit = {
        val state = remember { mutableStateOf("111") }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            MallSearchTitleBar(
                onBackClick = { noOpAction() },
                searchText = readTitle(state),
                onSearchTextChange = { newValue -> writeTitle(state, newValue) },
                onSearchClick = { noOpClear() }
            )
        }
    }
}

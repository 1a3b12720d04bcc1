package com.bribelia.module_func_home.book_store.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Form ui components for book store
 *
 */

val spacerLazyItemLambda: @Composable LazyItemScope.() -> Unit = {
	Spacer(
		modifier = Modifier.height(12.dp),
	);
};

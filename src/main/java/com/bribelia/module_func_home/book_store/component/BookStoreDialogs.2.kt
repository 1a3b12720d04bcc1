package com.bribelia.module_func_home.book_store.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.bribelia.module_widget_picker.compose_view.FWheelPickerFocusVertical
import androidx.compose.ui.unit.dp

/**
 * Dialogs ui for book store
 *
 */

val focusWheelPickerOutlinedLambda = @Composable {
	// Color comes from MaterialTheme at invocation, so it follows the enclosing theme.
	FWheelPickerFocusVertical(
		outlineWidth = 0.5.dp,
		outlineColor = MaterialTheme.colorScheme.outline
	);
};
/**
 * Identical to the lambda above; edits to one do not reach the others.
 */
val focusWheelPickerSecondLambda = @Composable {
	FWheelPickerFocusVertical(
		outlineWidth = 0.5.dp,
		outlineColor = MaterialTheme.colorScheme.outline
	);
};
val focusWheelPickerFirstLambda = @Composable {
	FWheelPickerFocusVertical(
		outlineWidth = 0.5.dp,
		outlineColor = MaterialTheme.colorScheme.outline
	);
};

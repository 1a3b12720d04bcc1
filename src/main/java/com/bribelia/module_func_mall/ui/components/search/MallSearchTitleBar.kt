/*
 * Renders the search page's title bar as a stateless control: the caller owns searchText and
 * receives every edit through onSearchTextChange. Both the keyboard's search action and the
 * trailing 搜索 label call onSearchClick. The hint is drawn beneath the field rather than through a
 * placeholder slot, and a clear button appears only while there is text.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_resource.R
import com.eltetec.module_theme_mental.color33000000
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFFABB1B8

/**
 * Title bar of the mall search: back, the keyword field with its clear button, and the search
 * action. While isDeleteDialogShown is set the field gives up focus and the keyboard closes, then
 * onDismissDeleteDialog clears the flag.
 */
@Composable
fun MallSearchTitleBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    searchText: String = "",
    onSearchTextChange: (String) -> Unit = {},
    onSearchClick: () -> Unit = {},
    isDeleteDialogShown: Boolean = false,
    onDismissDeleteDialog: () -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // The effect restarts whenever the flag changes; it acts only when the flag becomes true, and
    // the run after the flag is reset finds it false and does nothing.
    LaunchedEffect(isDeleteDialogShown) {
        if (isDeleteDialogShown) {
            focusManager.clearFocus()
            // The keyboard controller can be null, in which case only focus is cleared.
            keyboard?.hide()
            // Runs after focus is released and the keyboard is hidden, in the same coroutine, so
            // the flag is reset only after both steps.
            onDismissDeleteDialog()
        }
    }
    // statusBarsPadding comes after background, so the surface colour also fills behind the status
    // bar while the contents sit below it.
    Row(
        modifier = modifier.fillMaxWidth().background(colors.surface).statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick, modifier = Modifier.size(44.dp)) {
            Icon(
                painter = painterResource(R.drawable.mr_icon_page_back_black),
                contentDescription = "返回",
                modifier = Modifier.size(24.dp),
                tint = colors.colorFF333333
            )
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .height(38.dp)
                .background(colors.surfaceVariant, MaterialTheme.shapes.small)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "搜索",
                modifier = Modifier.size(20.dp),
                tint = colors.colorFFABB1B8
            )
            Spacer(Modifier.width(7.dp))
            // The Box stacks the hint and the field at its start; the hint comes first so the
            // field draws over it, and the hint is left out once searchText is non-empty.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                if (searchText.isEmpty()) {
                    Text("输入关键词搜索商品", color = colors.colorFFABB1B8, style = MaterialTheme.typography.bodyMedium)
                }
                // singleLine keeps Enter from inserting a newline, and ImeAction.Search gives the
                // keyboard a search key whose press calls onSearchClick.
                BasicTextField(
                    value = searchText,
                    onValueChange = onSearchTextChange,
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurface),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearchClick() })
                )
            }
            // Clearing goes through onSearchTextChange with an empty string, so the caller's state
            // empties the field and brings the hint back.
            if (searchText.isNotEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_search_clear),
                    contentDescription = "清除",
                    modifier = Modifier.size(16.dp).noRippleClickable { onSearchTextChange("") },
                    tint = colors.color33000000
                )
            }
        }
        // A second way to reach onSearchClick besides the keyboard action, with no ripple
        // feedback.
        Text(
            text = "搜索",
            modifier = Modifier.padding(horizontal = 12.dp).noRippleClickable { onSearchClick() },
            color = colors.onPrimaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/*
 * Renders the message center screen. The stateful overload collects the ViewModel's UI state and
 * requests the list on entry. It also maps back, item click, mark-all-read and delete-all to the
 * activity or the ViewModel. The stateless overload draws a title bar, then either an empty
 * placeholder or a keyed lazy list of cards. Above that it may show one of two confirmation
 * dialogs. The title-bar buttons only set local dialog flags, so the ViewModel's bulk actions run
 * only after a dialog's confirm button.
 */
package com.bribelia.module_func_msg_center.ui.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.bribelia.module_func_msg_center.ui.components.MessageListItemCard
import com.bribelia.module_func_msg_center.ui.uistates.MessageCenterUiState
import com.bribelia.module_func_msg_center.ui.uistates.MessageCenterUiStateParameterProvider
import com.bribelia.module_func_msg_center.ui.uistates.MessageListItemUiState
import com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel
import com.bribelia.module_resource.R
import com.eltetec.module_theme_mental.AppTheme

/**
 * Drawn inside NavigationIcon's 44dp button; the 24dp icon is tinted with the theme's onSurface
 * colour.
 */
@Composable
private fun backIcon() {
    Icon(
        painter = painterResource(R.drawable.mr_icon_page_back_black),
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
private fun messageTitle() {
    Text(
        text = "消息",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * The RowScope receiver matches the content lambda of TextButton, which is where
 * MessageCenterConfirmDialog calls this.
 */
@Composable
private fun RowScope.cancelButtonText() {
    Text(
        text = "取消",
        color = Color(0xFFB0B0B0),
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Color.Unspecified applies no tint, so the mipmap keeps its own colours; markAllReadIcon does the
 * same.
 */
@Composable
private fun deleteIcon() {
    Icon(
        painter = painterResource(com.bribelia.module_func_msg_center.R.mipmap.msg_icon_clean),
        contentDescription = "删除消息",
        modifier = Modifier.size(22.dp),
        tint = Color.Unspecified
    )
}

@Composable
private fun RowScope.confirmButtonText() {
    Text(
        text = "确定",
        color = Color(0xFFE84D4F),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
private fun markAllReadIcon() {
    Icon(
        painter = painterResource(com.bribelia.module_func_msg_center.R.mipmap.msg_icon_clean_unread),
        contentDescription = "全部已读",
        modifier = Modifier.size(22.dp),
        tint = Color.Unspecified
    )
}

/**
 * Used by the empty-state text in this file.
 */
private val emptyTextColor = Color(0xFF8D8D8D)

/**
 * Stateful entry point: the default model comes from hiltViewModel, so it is scoped to the current
 * ViewModelStoreOwner and survives recomposition.
 */
@Composable
fun MessageCenterScreen(
    modifier: Modifier = Modifier,
    model: MessageCenterViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on Unit, so the list request runs once each time this screen enters composition, not
    // on every recomposition. A recreated activity composes again and requests on the same ViewModel.
    LaunchedEffect(Unit) {
        model.requestMessageCenterList()
    }

    // The safe cast in onBack yields null when the context is not an Activity, and back then does
    // nothing. An item click passes the item's state to markRead.
    MessageCenterScreen(
        modifier = modifier,
        uiState = uiState,
        onBack = { (context as? Activity)?.finish() },
        onItemClick = model::markRead,
        onMarkAllRead = model::markAllRead,
        onDeleteAll = model::deleteAllMessages,
    )
}

/**
 * Stateless overload: every callback defaults to a no-op, so the preview can call it with only a
 * state.
 */
@Composable
fun MessageCenterScreen(
    modifier: Modifier = Modifier,
    uiState: MessageCenterUiState,
    onBack: () -> Unit = {},
    onItemClick: (MessageListItemUiState) -> Unit = { _ -> },
    onMarkAllRead: () -> Unit = {},
    onDeleteAll: () -> Unit = {},
) {
    // Dialog visibility lives in plain remember, not in uiState, so an open dialog closes if the
    // activity is recreated.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showMarkAllReadDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF3F4F8))
    ) {
        // The end slot gets two lambdas that only raise the dialog flags; nothing reaches the
        // ViewModel until a dialog is confirmed.
        TitleBar(
            centerContent = { Text("消息公告", style = MaterialTheme.typography.titleMedium) },
            startContent = { NavigationIcon(onBack) },
            endContent = { TopBarActions({ showDeleteDialog = true }, { showMarkAllReadDialog = true }) },
            backgroundColor = MaterialTheme.colorScheme.surface,
        )

        // The choice follows the empty flag rather than list.isEmpty(), and loading is not read.
        // With empty false and an empty list, this draws an empty LazyColumn.
        if (uiState.empty) {
            MessageCenterEmptyState()
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Keying by id ties each card's composition state to its message across inserts
                // and removals. Two items with the same id in one list make LazyColumn throw.
                items(
                    items = uiState.list,
                    key = { it.id },
                ) { item ->
                    MessageListItemCard(item = item, onItemClick = onItemClick)
                }
            }
        }
    }

    // Confirm clears the flag before running onDeleteAll, so the dialog leaves composition on the
    // next frame. Cancel or any dismiss request only clears the flag.
    if (showDeleteDialog) {
        MessageCenterConfirmDialog(
            title = "删除消息?",
            text = "确定要删除所有通知消息吗? 删除后无法恢复。",
            onDismiss = { showDeleteDialog = false },
            onConfirm = {
                showDeleteDialog = false
                onDeleteAll()
            },
        )
    }

    // Same pattern as the delete dialog, but confirm runs onMarkAllRead.
    if (showMarkAllReadDialog) {
        MessageCenterConfirmDialog(
            title = "全部已读?",
            text = "确定要清除所有未读状态吗?",
            onDismiss = { showMarkAllReadDialog = false },
            onConfirm = {
                showMarkAllReadDialog = false
                onMarkAllRead()
            },
        )
    }
}

@Composable
private fun NavigationIcon(onBack: () -> Unit) {
    // The 44dp button gives a larger touch target than the 24dp icon it wraps.
    IconButton(onClick = onBack, modifier = Modifier.size(44.dp)) {
        backIcon()
    }
}

@Composable
private fun TopBarActions(
    onDeleteAllClick: () -> Unit,
    onMarkAllReadClick: () -> Unit,
) {
    // Mark-all-read sits left of delete; both are 36dp buttons around 22dp icons, aligned to the
    // row's top.
    Row(
        modifier = Modifier.padding(end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        IconButton(onClick = onMarkAllReadClick, modifier = Modifier.size(36.dp)) {
            markAllReadIcon()
        }
        IconButton(onClick = onDeleteAllClick, modifier = Modifier.size(36.dp)) {
            deleteIcon()
        }
    }
}

@Composable
private fun MessageCenterEmptyState() {
    // The Box fills the space left under the title bar and centres the image and text as one
    // group.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the picture as decorative; the text below carries
            // the message.
            Image(
                painter = painterResource(id = com.bribelia.module_business_base.R.drawable.bbc_no_data_msg),
                contentDescription = null,
                modifier = Modifier.size(140.dp),
            )
            Text(
                text = "您还没有收到任何消息",
                color = emptyTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The preview renders the stateless overload once for each state the provider yields, inside the
 * app theme.
 */
@DevicePreviews
@Composable
private fun MessageCenterScreenPreview(
    @PreviewParameter(MessageCenterUiStateParameterProvider::class) state: MessageCenterUiState,
) {
    AppTheme {
        MessageCenterScreen(uiState = state)
    }
}

@Composable
private fun MessageCenterConfirmDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onDismissRequest fires on a tap outside the dialog or a back press and behaves exactly like
    // the cancel button. tonalElevation 0 keeps the container at the plain surface colour.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                confirmButtonText()
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                cancelButtonText()
            }
        },
        title = {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        text = {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp,
    )
}

/*
 * Builds the detail screen for a listen item. The stateful entry point collects the image URL,
 * prices, paper id and dialog flag from ListenDetailViewModel flows. Small helper functions turn
 * view-model calls into callbacks, and everything is passed to a stateless overload that lays out
 * the screen. That overload stacks a long image above a bottom buy bar, overlays a title bar whose
 * alpha follows a progress value, and shows the purchase note dialog while its flag is set.
 */
package com.bribelia.module_func_listen.ui.screens

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.LongImageContent
import com.bribelia.module_func_listen.ui.components.detail.ListenBottomAction
import com.bribelia.module_func_listen.ui.components.detail.ListenDetailTitleBar
import com.bribelia.module_func_listen.ui.dialogs.ListenPurchaseNoteDialog
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel

@Composable
fun ListenDetailScreen(
    modifier: Modifier = Modifier,
    model: ListenDetailViewModel = hiltViewModel(),
) {
    val activity = LocalActivity.current
    // Null when no back-dispatcher owner is in composition; the back callback then does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Remembered so it survives recomposition, but nothing writes to it, so progress, and with it
    // the title bar alpha, stays at 0f.
    val progressState = remember {
        mutableFloatStateOf(0f)
    }

    ListenDetailScreen(
        modifier = modifier,
        onBackClick = pressBack(dispatcher),
        onShareClick = shareListen(model, activity),
        imageUrl = model.imageUrl.collectAsStateWithLifecycle().read(),
        onBuyClick = buyListen(model),
        price = model.price.collectAsStateWithLifecycle().read(),
        markPrice = model.markPrice.collectAsStateWithLifecycle().read(),
        progress = progressState.read(),
        onProgressChange = onProgressChange(),
        showPurchaseNote = model.showPurchaseNoteDialog.collectAsStateWithLifecycle().read(),
        onPurchaseNoteRead = confirmPurchaseNoteRead(model, activity),
        onPurchaseNoteDismiss = dismissPurchaseNote(model),
        paperId = model.paperId.collectAsStateWithLifecycle().read()
    )
}

/**
 * Reading value inside composition registers the read, which is what ties recomposition to state
 * changes.
 */
private fun State<String>.read(): String {
    return value
}

private fun State<Boolean>.read(): Boolean {
    return value
}

private fun State<Int>.read(): Int {
    return value
}

/**
 * Builds the lambda without touching the dispatcher; the null check happens on each click.
 */
private fun pressBack(dispatcher: OnBackPressedDispatcher?): () -> Unit {
    return {
        dispatcher?.onBackPressed()
    }
}

/**
 * The activity captured here is the one current at composition and is handed to the view model on
 * every share click.
 */
private fun shareListen(model: ListenDetailViewModel, activity: Activity?): () -> Unit {
    return {
        model.share(activity)
    }
}

private fun buyListen(model: ListenDetailViewModel): () -> Unit {
    return {
        model.onBuyClick()
    }
}

private fun MutableFloatState.read(): Float {
    return floatValue
}

// Scroll progress reported by the image content is ignored.
private fun onProgressChange(): (Float) -> Unit {
    return { }
}

private fun confirmPurchaseNoteRead(
    model: ListenDetailViewModel,
    activity: Activity?,
): () -> Unit {
    return {
        model.onPurchaseNoteDialogHasRead(activity)
    }
}

private fun dismissPurchaseNote(model: ListenDetailViewModel): () -> Unit {
    return {
        model.onPurchaseNoteDialogDismiss()
    }
}

/**
 * Stateless overload that only takes data and callbacks. Defaults let it render with sample price
 * strings and no dialog.
 */
@Composable
fun ListenDetailScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    imageUrl: String = "",
    onBuyClick: () -> Unit = {},
    price: String = "9.9元",
    markPrice: String = "原价120元/50分钟",
    progress: Float = 0f,
    onProgressChange: (Float) -> Unit = {},
    showPurchaseNote: Boolean = false,
    onPurchaseNoteRead: () -> Unit = {},
    onPurchaseNoteDismiss: () -> Unit = {},
    paperId: Int = 0
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the image all height left over after the bottom action bar, which
            // keeps the bar at the bottom edge.
            LongImageContent(
                imageUrl = imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onProgress = onProgressChange
            )
            ListenBottomAction(
                onBuyClick = onBuyClick,
                price = price,
                markPrice = markPrice
            )
        }

        // Placed after the Column inside the Box, so it draws on top of the image. An alpha of 0
        // leaves it transparent and 1 makes it opaque.
        ListenDetailTitleBar(
            onBackClick = onBackClick,
            onActionClick = onShareClick,
            alpha = progress
        )
    }

    // Composed outside the Box and only while the flag is true. It leaves composition as soon as
    // the flag turns false.
    if (showPurchaseNote) {
        ListenPurchaseNoteDialog(
            onHasRead = onPurchaseNoteRead,
            onDismiss = onPurchaseNoteDismiss,
            scl90Id = paperId
        )
    }
}

/**
 * Passes only the two required callbacks, so every other parameter takes its default.
 */
@DevicePreviews
@Composable
fun ListenDetailPagePreview() {
    AppTheme {
        ListenDetailScreen(
            onBackClick = {},
            onShareClick = {}
        )
    }
}

/*
 * Shows the page a user lands on after booking a store appointment, where they can change the
 * time, cancel, or call the store. The public composable gets its view model from Hilt and
 * collects its UI state. It keeps three dialog flags and turns the view model's calls into click
 * callbacks. The private overload has no state of its own and only draws what it is given, so the
 * preview can show it without a view model. A selected time goes to rescheduleAppointment, a
 * confirmed cancel goes to cancelAppointment, and the activity closes when cancelSuccessEvent
 * emits.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFD8FFFD
import com.eltetec.module_theme_mental.colorFFF4F3F8
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.LoadingPlaceholder
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.dialog.ActionSheetDialog
import com.bribelia.module_business_base.dialog.CapsuleButtonDialog
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2AppointmentInfoCard
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2SuccessBottomBar
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2SuccessHeader
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2TimeSelectDialog
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2BookSuccessPreviewProvider
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2BookSuccessUiState
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel
import com.hjq.toast.Toaster

/**
 * This is the stateful entry point; callers may pass their own view model instead of the Hilt one.
 */
@Composable
fun BookStoreV2BookSuccessScreen(
    modifier: Modifier = Modifier,
    model: BookStoreV2BookSuccessViewModel = hiltViewModel()
) {
    // LocalActivity.current can be null when no activity hosts the composition, which is why every
    // finish call uses a safe call.
    val activity = LocalActivity.current
    // Collection pauses while the lifecycle is below STARTED, so a state emitted in the background
    // shows up once the screen resumes.
    val state = model.bookSuccessUiState.collectAsStateWithLifecycle()

    // The Unit key starts the collector once when the screen enters composition and keeps
    // recompositions from restarting it.
    LaunchedEffect(Unit) {
        model.cancelSuccessEvent
            .collect { activity?.finish() }
    }

    // These flags use remember, not rememberSaveable, so an open dialog closes if the activity is
    // recreated.
    var showTimeDialog by remember { mutableStateOf(false) }
    var showPhoneDialog by remember { mutableStateOf(false) }
    var showCancelDialog by remember { mutableStateOf(false) }


    // Reading state.value here makes this whole function recompose on every new UI state.
    val uiState = state.value
    val storePhone = uiState.appointment?.storePhone
    // The storePhone key rebuilds the lambda when the phone changes; without it the click would
    // keep checking the first value. For example, null or "  " shows a toast, while "123" opens
    // the sheet.
    val onTertiary: () -> Unit = remember(storePhone) {
        {
            if (storePhone.isNullOrBlank()) {
                Toaster.showShort("暂无门店电话")
            } else {
                showPhoneDialog = true
            }
        }
    }

    // The sheet has a single item, so the click handler ignores which index was tapped.
    ActionSheetDialog(
        visible = showPhoneDialog,
        title = "门店电话",
        message = storePhone,
        items = listOf("拨打"),
        onDismiss = { showPhoneDialog = false },
        onItemClick = { _ ->
            model.dialStorePhone()
        }
    )

    // The dialog is always composed and only its visibility toggles; it is hidden before the
    // reschedule call starts.
    BookStoreV2TimeSelectDialog(
        visible = showTimeDialog,
        onDismiss = { showTimeDialog = false },
        onTimeSelected = { appointmentTime: String ->
            showTimeDialog = false
            model.rescheduleAppointment(appointmentTime)
        },
    )

    // Unlike the two dialogs above, this one is only composed while its flag is true.
    if (showCancelDialog) {
        CapsuleButtonDialog(
            title = "取消预约",
            content = "确定要取消本次预约吗？取消后需重新预约",
            cancelText = "取消",
            confirmText = "确认取消",
            onDismissRequest = { showCancelDialog = false },
            onConfirmRequest = {
                showCancelDialog = false
                model.cancelAppointment()
            }
        )
    }

    // Back finishes the whole activity rather than popping a navigation stack.
    val onBack: () -> Unit = { activity?.finish() }
    // No keys are needed because these lambdas only set remembered flags, which stay the same
    // across recompositions.
    val onPrimary = remember { { showTimeDialog = true } }
    val onSecondary = remember { { showCancelDialog = true } }

    BookStoreV2BookSuccessScreen(
        modifier = modifier,
        state = uiState,
        onBack = onBack,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onTertiary = onTertiary,
    )
}

/**
 * Every parameter has a default, so the preview can pass only a state.
 */
@Composable
private fun BookStoreV2BookSuccessScreen(
    modifier: Modifier = Modifier,
    state: BookStoreV2BookSuccessUiState? = null,
    onBack: () -> Unit = {},
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onTertiary: () -> Unit = {}
) {
    // A null state gives a null page state, which the check below treats as loading.
    val pageUiState = state?.pageUiState
    val appointment = state?.appointment
    val storeId = appointment?.storeId

    // Children of this Box stack on top of each other, so the gradient drawn first sits behind the
    // column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF4F3F8)
    ) {
        // The 160dp gradient fades into the page background colour, so there is no visible edge
        // where it ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.colorFFD8FFFD,
                            MaterialTheme.colorScheme.colorFFF4F3F8
                        )
                    )
                )
        )

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // statusBarsPadding comes before height, so the 44dp toolbar sits below the status bar
            // instead of being squeezed by it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(44.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(44.dp),
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                )
            }

            // The loading placeholder shows for a null, Loading or Initial page state. Any other
            // page state falls through to the store id check.
            if (pageUiState == null || pageUiState == PageUiState.Loading || pageUiState == PageUiState.Initial) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingPlaceholder(Modifier, 200.dp)
                }
            } else if (storeId.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无预约",
                        color = MaterialTheme.colorScheme.colorFF6A727B,
                        style = MaterialTheme.typography.normal14
                    )
                }
            } else {
                // weight(1f) gives this scrolling column the space left over, so the bottom bar
                // below stays pinned and visible.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BookStoreV2SuccessHeader(modifier = Modifier.padding(top = 10.dp))
                    BookStoreV2AppointmentInfoCard(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .padding(horizontal = 12.dp),
                        storeName = appointment.storeName.orEmpty(),
                        appointmentTime = appointment.appointmentTime.orEmpty(),
                        storeAddress = appointment.storeAddress.orEmpty()
                    )
                }
                // The bar sits outside the scrolling column and only appears when there is an
                // appointment to act on.
                BookStoreV2SuccessBottomBar(
                    onModifyTimeClick = onPrimary,
                    onCancelAppointmentClick = onSecondary,
                    onCallStoreClick = onTertiary
                )
            }
        }
    }
}

/**
 * The provider supplies each sample state to the stateless overload, so no view model or activity
 * is needed.
 */
@DevicePreviews
@Composable
private fun BookStoreV2BookSuccessScreenPreview(
    @PreviewParameter(BookStoreV2BookSuccessPreviewProvider::class)
    state: BookStoreV2BookSuccessUiState
) {
    AppTheme {
        BookStoreV2BookSuccessScreen(state = state)
    }
}

/*
 * Renders the screen shown once a store appointment is booked. It has a back button, a success
 * icon and title, a card with the store name, time and address, and a call button pinned to the
 * bottom. BookStoreResultPage reads the view model's result state, blanks out null fields, and
 * wires each UI event to a view-model call. BookStoreResultContent holds only two UI flags:
 * dropdown visibility and cancel-confirmation visibility. The smaller composables below it just
 * draw and forward clicks. Cancelling needs a second confirmation. Modifying the time goes through
 * a TimePickerDialog that the page owns, because that dialog needs the view model.
 */
package com.bribelia.module_func_home.book_store.compose_ui

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.color14000000
import com.eltetec.module_theme_mental.colorFF999999
import com.bribelia.module_base.exposed.mobileStatusTopHeight
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store.component.TimePickerDialog
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_resource.R

@Composable
fun BookStoreResultPage(bookStoreViewModel: BookStoreViewModel, closePageBlock: () -> Unit) {
    // collectAsState re-runs this composable each time assistantResultUiData emits, so the card
    // always shows the latest store, time and address.
    val assistantResultInfo by bookStoreViewModel.assistantResultUiData.collectAsState()
    // The time-picker flag is kept here rather than in BookStoreResultContent, because
    // TimePickerDialog takes the view model and the content composable never sees it.
    var showEditDialog by remember { mutableStateOf(false) }
    // The activity is read during composition and captured by the call-button lambda, which hands
    // it to callPhoneStore as an AppCompatActivity.
    val activity = LocalActivity.current

    // Each nullable field falls back to an empty string, so the content composable always gets
    // non-null text and shows a blank value rather than failing.
    BookStoreResultContent(
        storeName = assistantResultInfo.storeName ?: "",
        bookTime = assistantResultInfo.appointmentTime ?: "",
        storeAddress = assistantResultInfo.storeAddress ?: "",
        onClose = closePageBlock,
        onCallClick = {
            bookStoreViewModel.callPhoneStore(activity as AppCompatActivity)
        },
        onMoreClick = {
            showEditDialog = true
        },
        onCancelAppointment = {
            bookStoreViewModel.cancelAppointment()
        },
        onAddressClick = {
            bookStoreViewModel.toMapApp(2)
        }
    )

    // The dialog exists only while the flag is true. Both the dismiss path and the confirm path
    // clear the flag, so it closes either way.
    if (showEditDialog) {
        // The second argument is the dismiss handler. The trailing lambda gets the chosen time,
        // closes the dialog, and only then passes the time to modifyAppointmentTime.
        TimePickerDialog(bookStoreViewModel, {
            showEditDialog = false
        }) { newTime ->
            showEditDialog = false
            bookStoreViewModel.modifyAppointmentTime(newTime)
        }
    }
}

/**
 * Holds no booking data of its own. It shows the three strings it is given and turns card and menu
 * events into the caller's callbacks, keeping only transient UI flags in remembered state.
 */
@Composable
fun BookStoreResultContent(
    storeName: String,
    bookTime: String,
    storeAddress: String,
    onClose: () -> Unit,
    onCallClick: () -> Unit,
    onMoreClick: () -> Unit = { },
    onCancelAppointment: () -> Unit = { },
    onAddressClick: () -> Unit = { }
) {
    // The dropdown flag lives here, not in the card, so each menu action can close the menu before
    // it opens the next dialog.
    var showDropdownMenu by remember { mutableStateOf(false) }
    // onCancelAppointment is never called straight from the menu. It runs only after this flag
    // shows the confirmation dialog and the user confirms.
    var showCancelDialog by remember { mutableStateOf(false) }

    // fillMaxHeight lets BottomCenter alignment put the contact button at the bottom of the
    // screen. The Box stacks its children in order, so the background image is drawn beneath the
    // column.
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        ResultTopBackground()

        Column {
            // The modifier chain applies mobileStatusTopHeight first, then 16dp start and 10dp top
            // padding, placing the back button relative to the status area.
            ResultBackButton(
                modifier = Modifier
                    .mobileStatusTopHeight()
                    .padding(start = 16.dp, top = 10.dp),
                onClose = onClose
            )
            SuccessIcon(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally)
            )
            SuccessTitle(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // Both menu actions close the dropdown first. Modify-time then calls onMoreClick,
            // which on the page opens the time picker. Cancel only raises the confirmation flag.
            AppointmentInfoCard(
                modifier = Modifier.padding(start = 12.dp, top = 32.dp, end = 12.dp),
                storeName = storeName,
                bookTime = bookTime,
                storeAddress = storeAddress,
                showDropdownMenu = showDropdownMenu,
                onExpandDropdown = { showDropdownMenu = true },
                onDismissMenu = { showDropdownMenu = false },
                onModifyTime = {
                    showDropdownMenu = false
                    onMoreClick()
                },
                onCancelAppointment = {
                    showDropdownMenu = false
                    showCancelDialog = true
                },
                onAddressClick = { onAddressClick() }
            )
        }

        // Aligned to the bottom of the full-height Box, outside the Column, so it stays put
        // whatever height the card takes and can overlap tall content.
        ContactButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            onClickCall = onCallClick
        )
    }

    // Confirming clears the flag before calling onCancelAppointment, so the dialog is gone
    // whatever the callback does.
    if (showCancelDialog) {
        CancelAppointmentConfirmDialog(
            onDismiss = { showCancelDialog = false },
            onCancel = {
                showCancelDialog = false
                onCancelAppointment()
            }
        )
    }
}

/**
 * Passes the three strings and two required callbacks positionally; onMoreClick,
 * onCancelAppointment and onAddressClick keep their no-op defaults.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewBookStoreResultContent() {
    BookStoreResultContent(
        "北京朝阳店",
        "2026年1月10日 14:00",
        "示例市示例区示范路1号示例大厦",
        { },
        { }
    )
}

/**
 * With usePlatformDefaultWidth off, the dialog's width comes from the Column: full width minus
 * 40dp on each side, instead of the platform's default dialog width.
 */
@Composable
fun CancelAppointmentConfirmDialog(
    onDismiss: () -> Unit,
    onCancel: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Modifier order matters here. The outer 40dp padding makes the margin, clip and
        // background then shape only the inset area, and the later 24dp top padding falls inside
        // the white card.
        Column(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val theme = MaterialTheme.colorScheme

            Text(
                text = "取消预约",
                color = theme.onPrimaryContainer,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = "确定取消预约？如想重新预约或有\n任何问题，可随时联系我们",
                color = theme.onPrimaryContainer,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Separates the message from the button row; its 0.5dp thickness matches the vertical
            // separator between the two buttons.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = theme.color14000000
            )

            // Two weight(1f) boxes split the 48dp row equally. The 0.5dp-wide coloured Spacer
            // between them acts as a vertical divider line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // The keep button only dismisses; no cancellation callback runs on
                            // this path.
                            onDismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂不取消",
                        color = theme.colorFF999999,
                        fontSize = 16.sp
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                        .background(theme.color14000000)
                )

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // Only this box reaches onCancel, which in BookStoreResultContent
                            // closes the dialog and forwards to the page's cancel handler.
                            onCancel()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "确认取消",
                        color = Color(0xFFE53935),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewCancelDialog() {
    CancelAppointmentConfirmDialog(
        onDismiss = { },
        onCancel = { }
    )
}

/**
 * An 88dp transparent strip with 6dp top padding holds a 54dp pill button. The rest of the strip
 * sits below the button as bottom spacing.
 */
@Composable
fun ContactButton(
    modifier: Modifier = Modifier,
    onClickCall: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp)
            .background(Color.Transparent)
            .padding(top = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(54.dp)
                .clip(RoundedCornerShape(27.dp))
                .background(MaterialTheme.colorScheme.primary)
                .clickable(onClick = onClickCall),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "拨打电话",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * One labelled row of the card: the label sits left and the value is right-aligned in the
 * remaining width. When isClickable is true, a trailing arrow is added and the value area forwards
 * clicks to onClick without a ripple.
 */
@Composable
fun InfoItem(
    label: String,
    value: String,
    showDivider: Boolean,
    isClickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 17.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val theme = MaterialTheme.colorScheme
            Text(
                text = label,
                color = theme.onPrimaryContainer,
                fontSize = 16.sp,
            )

            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) lets the value row take all the width left after the label and the 16dp
            // gap, so its End arrangement pushes the value to the right edge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable(isClickable) {
                        onClick.invoke()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = value,
                    modifier = Modifier.weight(1f),
                    color = theme.onTertiaryContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )

                if (isClickable) {
                    AsyncImage(
                        model = R.drawable.mr_icon_more_right,
                        contentDescription = "更多",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(12.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }

    // The divider is emitted after the Column as a sibling, not inside it, so the caller's layout
    // places it; inside AppointmentInfoCard's Column it stacks below the row.
    if (showDivider) {
        Spacer(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(MaterialTheme.colorScheme.outline)
        )
    }
}

/**
 * A 24dp box is the tap area. The caller's modifier comes first in the chain, so its padding is
 * applied before the fixed size.
 */
@Composable
fun ResultBackButton(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .clickable(onClick = onClose),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = R.drawable.mr_icon_page_back_black,
            contentDescription = "返回",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A fixed 240dp band across the top, with the image cropped to fill it; content placed later in
 * the parent Box is drawn over it.
 */
@Composable
fun ResultTopBackground() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = com.bribelia.module_func_home.R.drawable.home_bg_book_result,
            contentDescription = "预约成功背景",
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun SuccessIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = com.bribelia.module_func_home.R.drawable.icon_book_ok,
            contentDescription = "预约成功",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * maxLines = 1 keeps the title on a single line.
 */
@Composable
fun SuccessTitle(modifier: Modifier = Modifier) {
    Text(
        text = "预约成功",
        modifier = modifier,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

/**
 * Owns no state. Menu visibility and every action come from the caller, which lets
 * BookStoreResultContent coordinate the menu with its dialogs.
 */
@Composable
fun AppointmentInfoCard(
    modifier: Modifier = Modifier,
    storeName: String,
    bookTime: String,
    storeAddress: String,
    showDropdownMenu: Boolean = false,
    onExpandDropdown: () -> Unit = {},
    onDismissMenu: () -> Unit = {},
    onModifyTime: () -> Unit = {},
    onCancelAppointment: () -> Unit = {},
    onAddressClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "预约信息",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Wrapping the text and the DropdownMenu in one Box anchors the menu to the text, so
            // it opens just below it, shifted 2dp by the offset.
            Box(contentAlignment = Alignment.TopStart) {
                Text(
                    text = "更多",
                    modifier = Modifier
                        .clickable { onExpandDropdown() },
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // The parent's flag controls expanded. onDismissRequest fires on an outside tap or
                // back press and should clear that flag.
                DropdownMenu(
                    expanded = showDropdownMenu,
                    onDismissRequest = onDismissMenu,
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .width(96.dp),
                    offset = DpOffset(x = 0.dp, y = 2.dp)
                ) {
                    DropdownMenuItem(
                        text = { Text("修改预约时间") },
                        onClick = onModifyTime,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                    )
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.outline
                    )
                    DropdownMenuItem(
                        text = { Text("取消预约") },
                        onClick = onCancelAppointment,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }
        }
        // The first two rows are read-only and followed by dividers.
        InfoItem("预约门店", storeName, true)
        InfoItem("预约时间", bookTime, true)
        // The address row is the only clickable row; it is last, so it draws no divider and
        // forwards clicks to onAddressClick.
        InfoItem("门店地址", storeAddress, false, true, onAddressClick)
    }
}

/*
 * Builds the bottom chat bar of a live page in Compose: a text field, an optional shopping-cart
 * button and a button that either sends text or sends a like, plus product and coupon dialogs
 * drawn above it. Dialog visibility and product data are collected from view-model streams and
 * copied into remembered states on every recomposition. Dismissal goes through hideProductDialog
 * and hideCouponDialog, which clear both the local flag and the view-model flag. Sent text goes to
 * the caller's block, and an empty field turns the button into a like that sets sendLike. A global
 * layout listener on the host view scrolls the chat list to its last item whenever the view gets
 * shorter than the tallest height it has recorded.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.compose_ui.dialog.CouponListDialog
import com.bribelia.module_func_live.live_page.compose_ui.dialog.RecommendedDialog
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import com.bribelia.module_resource.R as ResourceR

/**
 * MissingPermission covers the vibrate call in the send button, and WrongConstant covers the
 * system-service lookups.
 */
@SuppressLint("MissingPermission", "WrongConstant")
@Composable
fun ChatInputView(
    viewModel: LiveHomeViewModel?,
    inputForbid: MutableState<Boolean>,
    sendLike: MutableState<Boolean>,
    block: (String) -> Unit,
    listState: LazyListState? = null
) {
    // Holds the tallest host-view height seen so far, since it is only raised and never lowered. A
    // height below it is treated as the view shrinking, for example 2000 px dropping to 1200 px
    // when the keyboard opens.
    var currentInputHeight by remember { mutableIntStateOf(0) }
    // Last chat index the list was scrolled to by the layout listener.
    val chatHistoryRecordIndex = remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }
    // Shows the love icon while the field is empty and the send icon once it holds text.
    val iconRes = remember { mutableIntStateOf(R.drawable.live_icon_chat_love) }
    val viewResult = LocalView.current

    val coroutine = rememberCoroutineScope()
    val context = LocalContext.current

    // On API 31 (S) and above the default vibrator comes from VibratorManager; older versions use
    // the legacy vibrator service.
    val vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            //Deprecated in Java
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    val isRecommendedShow = remember { mutableStateOf(false) }
    val isShowRecommendedWindow = remember { mutableStateOf(false) }
    val liveJoyContentInfo = viewModel?.liveJoyContentInfoUiData?.collectAsStateWithLifecycle()
    val recommendGoodInfo = viewModel?.goodCardInfoUiData?.collectAsStateWithLifecycle()
    val goodInfoState = remember { mutableStateOf<LiveJoyContentInfo.Goods.GoodInfo?>(null) }
    // This assignment runs on every recomposition, so the remembered state always mirrors the
    // latest collected value, or null when there is no view model.
    goodInfoState.value = recommendGoodInfo?.value
    val goodInfoRemember = remember { mutableStateOf<LiveJoyContentInfo?>(null) }
    goodInfoRemember.value = liveJoyContentInfo?.value
    // The cart button appears only when goods.isShow equals 1. A null view model, content or goods
    // falls back to 0, which hides it.
    isRecommendedShow.value = (liveJoyContentInfo?.value?.goods?.isShow ?: 0) == 1

    val showProductDialogList = viewModel?.showProductDialogListUiData?.collectAsStateWithLifecycle()
    // Reset from the view-model stream on every recomposition, so setting this local flag alone
    // does not keep the dialog open.
    isShowRecommendedWindow.value = showProductDialogList?.value ?: false
    if (isShowRecommendedWindow.value) {
        // The dialog gets the latest live content, and its dismiss callback clears both visibility
        // flags.
        RecommendedDialog(
            viewModel,
            isShowRecommendedWindow.value,
            { hideProductDialog(isShowRecommendedWindow, viewModel) },
            goodInfoRemember.value
        )
    }

    val couponList = viewModel?.couponListUiData?.collectAsStateWithLifecycle()
    val couponListRemember = remember { mutableStateOf(listOf<CouponInfo>()) }
    // Falls back to an empty list when there is no view model or the stream holds null.
    couponListRemember.value = couponList?.value ?: listOf<CouponInfo>()

    val isShowCoupon = remember { mutableStateOf(false) }
    val showCouponDialog = viewModel?.showCouponDialogUiData?.collectAsStateWithLifecycle()
    // Without a view model the coupon dialog stays hidden.
    isShowCoupon.value =
        if (showCouponDialog != null) {
            showCouponDialog.value ?: false
        } else {
            //默认数据
            false
        }
    if (isShowCoupon.value) {
        CouponListDialog(
            viewModel,
            couponListDialog = isShowCoupon.value,
            onDismiss = { hideCouponDialog(isShowCoupon, viewModel) },
            couponList = couponListRemember.value
        )
    }

    // Keyed on Unit, so the listener is registered once when this composable enters composition.
    LaunchedEffect(Unit) {
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A host view shorter than the recorded maximum is taken to mean the input is
                // open, so the chat is scrolled to its newest item.
                if (viewResult.height < currentInputHeight) {
                    //内容高度有变化是，打开输入框
                    coroutine.launch {
                        // With 25 items lastIndex is 24. An empty list gives -1, which is clamped
                        // to 0, and a null listState gives 1 - 1 = 0.
                        val lastIndex = (listState?.layoutInfo?.totalItemsCount ?: 1) - 1
                        chatHistoryRecordIndex.intValue = if (lastIndex < 0) 0 else lastIndex
                        // scrollToItem suspends, which is why it runs inside the remembered
                        // coroutine scope.
                        listState?.scrollToItem(
                            if (chatHistoryRecordIndex.intValue > 0) chatHistoryRecordIndex.intValue else 0
                        )
                    }
                } else {
                    // An equal or taller height becomes the new baseline for later shrink checks.
                    currentInputHeight = viewResult.height
                }
            }
        }
        viewResult.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes the remembered good info so the card recomposes when goodCardInfoUiData changes.
        ShowNoticeShoppingCard(viewModel, goodInfoState)
        // The bar is capped at 48 dp even though the inner row allows up to 150 dp.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 48.dp)
                .background(Color.White),
            contentAlignment = Alignment.TopStart) {
            // True while the field is empty. It shows the placeholder and makes the icon button
            // send a like instead of text.
            val isCanSend = remember { mutableStateOf(true) }
            // Remembered inside the Box, so the typed text lives only in this bar and is not
            // shared with the view model.
            val inputContent = remember { mutableStateOf("") }
            Row(modifier = Modifier
                .padding(start = 12.dp, top = 8.dp)
                .sizeIn(maxHeight = 150.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Disabled while inputForbid is set, and the placeholder then reads as a muted
                // notice instead of a prompt.
                BasicTextField(
                    value = inputContent.value,
                    modifier = Modifier
                        .weight(1f)
                        .border(
                            BorderStroke(1.dp, colorResource(ResourceR.color.gx_tag_bg_color)),
                            RoundedCornerShape(18.dp)
                        )
                        .background(
                            color = colorResource(ResourceR.color.gx_tag_bg_color), shape = RoundedCornerShape(18.dp)
                        )
                        .onFocusEvent {
                        }
                        .onFocusChanged {
                        }
                        .heightIn(max = 36.dp)
                        .padding(start = 12.dp, end = 12.dp, top = 7.dp, bottom = 7.dp)
                        .wrapContentSize(Alignment.TopStart),
                    enabled = !inputForbid.value,
                    readOnly = false,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                    ),
                    onValueChange = {
                        isCanSend.value = it.isEmpty()
                        inputContent.value = it

                        iconRes.intValue = if (TextUtils.isEmpty(inputContent.value)) {
                            // Only a fully empty string gets the love icon; whitespace still
                            // counts as text and shows the send icon.
                            R.drawable.live_icon_chat_love
                        } else {
                            R.drawable.live_icon_send
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Send,
                    ),
                    keyboardActions = KeyboardActions(
                        onSend = {
                            if (inputContent.value.isBlank()) {
                                // Blank text, such as only spaces, triggers a short toast instead
                                // of being sent.
                                Toaster.showShort(
                                    "内容不能为空"
                                )
                                // Returns from the keyboard action only, leaving the blank text in
                                // the field.
                                return@KeyboardActions
                            }
                            block(inputContent.value)
                            inputContent.value = ""

                            isCanSend.value = true

                            iconRes.intValue = if (TextUtils.isEmpty(inputContent.value)) {
                                // The field was just cleared, so this always restores the love
                                // icon.
                                R.drawable.live_icon_chat_love
                            } else {
                                R.drawable.live_icon_send
                            }
                        }
                    ),
                    cursorBrush = SolidColor(colorResource(ResourceR.color.gx_text_primary_green_color)),
                    decorationBox = { textField ->
                        if (isCanSend.value) {
                            // Drawn behind the text field only while the field is empty; the
                            // wording depends on whether input is forbidden.
                            Text(text = if (inputForbid.value) {
                                "您已被禁言"
                            } else {
                                "说点什么..."
                            },
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(ResourceR.color.gx_text_third_color),
                                fontSize = 16.sp
                            )
                        }
                        textField()
                    }
                )
                // Right-hand button group: the optional cart button followed by the send or like
                // button.
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Follows goods.isShow from the live content, computed above.
                    if (isRecommendedShow.value) {
                        AsyncImage(
                            model = R.drawable.icon_shopping_cart,
                            contentDescription = "购物车按钮",
                            modifier = Modifier
                                .padding(start = 24.dp, end = 24.dp)
                                .size(24.dp)
                                .clickable(enabled = true) {
                                    // Sets the local flag and the view-model flag, then calls
                                    // liveJoinContent with the view model's liveTaskId. The dialog
                                    // stays open only if showProductDialogListUiData reports true
                                    // on the next recomposition.
                                    isShowRecommendedWindow.value = true
                                    viewModel?.showProductDialogList?.value = true
                                    viewModel?.liveJoinContent(viewModel.liveTaskId)
                                },
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Its image comes from iconRes, so it always matches the state of the text
                    // field.
                    AsyncImage(
                        model = iconRes.intValue,
                        contentDescription = "im send user portrait",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Every tap gives a 50 ms one-shot vibration at default amplitude
                                // before either branch runs.
                                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                                // False means the field holds text, so this branch sends a
                                // message.
                                if (!isCanSend.value) {
                                    // Whitespace-only input is refused with a toast and stays in
                                    // the field, just as with the keyboard Send action.
                                    if (inputContent.value.isBlank()) {
                                        Toaster.showShort(
                                            "内容不能为空"
                                        )
                                        return@clickable
                                    }
                                    // The caller receives the raw text, untrimmed. The field is
                                    // then cleared and the placeholder flag is reset.
                                    block(inputContent.value)
                                    inputContent.value = ""

                                    isCanSend.value = true

                                    // Always the love icon here, because the text was cleared just
                                    // above.
                                    iconRes.intValue = if (TextUtils.isEmpty(inputContent.value)) {
                                        R.drawable.live_icon_chat_love
                                    } else {
                                        R.drawable.live_icon_send
                                    }
                                } else {
                                    // Empty input: the button sends a like instead of a message
                                    sendLike.value = true
                                }
                            },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // imePadding is applied before the fixed 34 dp height, so the keyboard inset is added
        // around this spacer and pushes the bar above the keyboard.
        Box(
            Modifier
                .imePadding()
                .background(Color.White)
                .fillMaxWidth()
                .height(34.dp)
        )
    }
}

/**
 * Clears the local flag and the view model's showProductDialogList. ChatInputView reloads the
 * local flag from showProductDialogListUiData on every recomposition, so clearing only the local
 * flag would not be enough.
 */
fun hideProductDialog(
    isShowRecommendedWindow: MutableState<Boolean>,
    viewModel: LiveHomeViewModel?
) {
    isShowRecommendedWindow.value = false
    viewModel?.showProductDialogList?.value = false
}

/**
 * Same pattern for the coupon dialog: the local flag and the view model's showCouponDialog are
 * both set to false.
 */
private fun hideCouponDialog(
    isShowCoupon: MutableState<Boolean>,
    viewModel: LiveHomeViewModel?
) {
    isShowCoupon.value = false
    viewModel?.showCouponDialog?.value = false
}

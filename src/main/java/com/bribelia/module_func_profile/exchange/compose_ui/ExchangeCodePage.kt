/*
 * Builds the redeem-code screen in Compose: a fixed header area, a button that opens a code-entry
 * dialog, and a scrolling list of past redemptions read from ExchangeViewModel. Whether the entry
 * dialog is shown is held in the view model, set through isShowExchangeDialog and read back from
 * exchangeDialogShow. The success dialog's flag and its result are local remembered state. When
 * the entry dialog reports a success, the page hides the entry dialog, asks for a fresh history
 * list and shows the success dialog. Confirming that dialog posts a tab-switch event and closes
 * the page through pageCloseBlock.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_resource.ComposeColors
import org.greenrobot.eventbus.EventBus

@Composable
fun ExchangeCodePage(pageCloseBlock: () -> Unit, viewModel: ExchangeViewModel){
    // The history can be null or a list of maps; each map becomes one card. The dialog flag is
    // collected with lifecycle awareness, while the history uses plain collectAsState.
    val exchangeHistoryList by viewModel.exchangeHistoryUiData.collectAsState()
    val isShowExchangeDialog by viewModel.exchangeDialogShow.collectAsStateWithLifecycle()

    // These are held with remember, not rememberSaveable, so they survive recomposition but reset
    // if the composable leaves composition. They are written only by the entry dialog's result
    // callback and by the success dialog's close callback.
    var exchangeSuccess by remember { mutableStateOf(false) }
    var exchangeResult by remember { mutableStateOf<ExchangeResult?>(null) }

    ExchangeDialog(
        viewModel = viewModel,
        isVisibility = isShowExchangeDialog,
        onCloseBlock = {
            viewModel.isShowExchangeDialog(false)
            //兑换记录为空列表时重置
            if(exchangeHistoryList?.size == 0){
                // Only a non-null empty list reaches this line: for a null list, null?.size == 0
                // is false, so a null value is left alone. It writes exchangeHistoryFlow, not the
                // exchangeHistoryUiData flow collected above.
                viewModel.exchangeHistoryFlow.value = null
            }
        },
        dialogShowResult = {exchangeOpen, result ->
            exchangeResult = result
            exchangeSuccess = exchangeOpen
            if(exchangeOpen){
                // The entry dialog is hidden before userExchangeList runs, so the refreshed
                // history is drawn behind the success dialog. On a false result, the result is
                // still stored and exchangeSuccess is set back to false.
                viewModel.isShowExchangeDialog(false)
                viewModel.userExchangeList()
            }
        },
    )

    // onCloseBlock only clears the local flag, while onDismissBlock posts AppTabSelectEvent(1, 0,
    // true) on the default EventBus and then closes the whole page.
    ExchangeSuccessDialog(
        isVisibility = exchangeSuccess,
        onCloseBlock = { exchangeSuccess = false },
        onDismissBlock = {
            //切换tab
            EventBus.getDefault().post(AppTabSelectEvent(1,0,true))
            pageCloseBlock.invoke() },
        result = exchangeResult,
    )

    // Five references are created, and the children are placed only by their constrainAs links.
    // Children are drawn in declaration order, so the background box is drawn first and lies under
    // the icon, title and button.
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.White)) {
        val (topBackground, backIcon, titleText, exchangeBtn, historyContent) = createRefs()
        // Pinned to the top and both sides at a fixed 284 dp. FillBounds stretches the drawable to
        // that box without keeping its aspect ratio.
        Box(
            modifier = Modifier
                .constrainAs(topBackground) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(284.dp)
        ) {
            AsyncImage(
                model = R.drawable.bg_top,
                contentDescription = "顶部渐变背景",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // statusBarsPadding comes before size(24.dp), so the inset is added outside the 24 dp box.
        // The clickable is applied after size, so only the 24 dp icon area reacts to taps.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(backIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 16.dp)
                }
                .size(24.dp)
                .clickable { pageCloseBlock.invoke() }
        ) {
            AsyncImage(
                model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black,
                contentDescription = "page back",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Linked to both parent edges to centre it horizontally, and to the back icon's top and
        // bottom to share its vertical position. It takes the same status-bar padding as the icon.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(titleText) {
                    top.linkTo(backIcon.top)
                    bottom.linkTo(backIcon.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            Text(
                text = "兑换码",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color)
            )
        }

        // With fillToConstraints and 16 dp margins on each side, the button spans the page width
        // minus 32 dp, placed 24 dp below the back icon. A tap only sets the view-model flag, and
        // the dialog appears when that flag is collected back.
        Box(
            modifier = Modifier
                .height(48.dp)
                .constrainAs(exchangeBtn) {
                    top.linkTo(backIcon.bottom, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF00D2AF))
                .clickable { viewModel.isShowExchangeDialog(true) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "服务兑换",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White
            )
        }

        // The history box spans from under the exchange button to the bottom of the page. The LazyColumn
        // inside fills what remains and scrolls the header together with the cards.
        Box(
            modifier = Modifier.constrainAs(historyContent) {
                top.linkTo(exchangeBtn.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }
        ) {
            // A null list and an empty list both take the else branch and show the empty-state
            // text.
            if(!exchangeHistoryList.isNullOrEmpty()){//有兑换记录时显示列表
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item { HeaderItem() }
                    // orEmpty is needed because a delegated local (by) cannot be smart-cast to
                    // non-null after the check above.
                    items(exchangeHistoryList.orEmpty()) { itemData ->
                        ExchangeCardItem(itemData)
                    }
                }
            }else{
                // The Box stacks the header and the text at its top-start, so the 112 dp top
                // padding is what places the empty-state text below the header.
                HeaderItem()
                Text(
                    text = "暂无兑换记录",
                    modifier = Modifier.fillMaxWidth().padding(top = 112.dp),
                    fontSize = 14.sp,
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Draws one rounded card per map, one row per entry, in the map's own iteration order. A null or
 * empty map draws nothing. Each key sits in a 75 dp column, with its value to the right.
 */
@Composable
private fun ExchangeCardItem(itemData : Map<String, String>? = null){
    if(!itemData.isNullOrEmpty()){
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFF7F8FA))
                .padding(16.dp)
        ) {
            val size = itemData.size
            itemData.entries.forEachIndexed { index, entry ->
                //最后一行不留底部间距
                val bottomPadding = if (size - 1 == index) 0.dp else 12.dp
                val key = entry.key
                val value = entry.value
                Row(modifier = Modifier.padding(bottom = bottomPadding).fillMaxWidth()) {
                    Box(modifier = Modifier.width(75.dp)) {
                        Text(
                            text = key,
                            fontSize = 14.sp,
                            color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                            textAlign = TextAlign.Center
                        )
                    }
                    Column {
                        if (value.contains("&")) {
                            //多个值以 & 分隔，逐行显示
                            val parts = value.split("&").toTypedArray()
                            parts.forEachIndexed { partIndex, part ->
                                val partPadding = if (parts.size - 1 == partIndex) 0.dp else 8.dp
                                Text(
                                    text = part,
                                    modifier = Modifier.padding(bottom = partPadding),
                                    fontSize = 14.sp,
                                    color = if (key.isBlank()) ComposeColors.gxTextSecondColor else ComposeColors.gxTextPrimaryColor
                                )
                            }
                        } else {
                            Text(
                                text = value,
                                fontSize = 14.sp,
                                color = ComposeColors.gxTextPrimaryColor
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderItem(){
    // Used both as the first LazyColumn item and alone in the empty state. The 32 dp top and 12 dp
    // bottom padding set the gap around the label.
    Box(modifier = Modifier.padding(start=20.dp, top = 32.dp, bottom = 12.dp)) {
        Text(
            text = "已兑换",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color)
        )
    }
}

/**
 * Composed only while isVisibility is true. Back press and outside taps are disabled, so closing
 * depends on onCloseBlock being called from the content. usePlatformDefaultWidth = false lets the
 * content choose its own width. The content builder's return value is invoked at once with the
 * trailing ().
 */
@Composable
fun ExchangeDialog(viewModel: ExchangeViewModel, isVisibility : Boolean, onCloseBlock:()->Unit,dialogShowResult:(Boolean,ExchangeResult?) -> Unit){
    if(isVisibility){
        Dialog(onDismissRequest = {onCloseBlock.invoke()},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false, decorFitsSystemWindows = true)
        ){
            // 主弹窗内容
            ExchangeDialogConstraintLayoutContent(onCloseBlock, viewModel, dialogShowResult)()
        }
    }
}

/**
 * Shows only while isVisibility is true. The Log153 call sits in the composable body, so it runs
 * on each composition of this function while the dialog is visible, not once per success. It
 * passes the order id, which may be null, the user id and the current time in milliseconds. The
 * content is placed at the bottom centre of a full-size box, and the same dismiss settings as the
 * entry dialog apply.
 */
@Composable
fun ExchangeSuccessDialog(
    isVisibility: Boolean,
    onCloseBlock: () -> Unit,
    // 点击确定回调
    onDismissBlock: () -> Unit,
    result: ExchangeResult?
){
    if(isVisibility) {
        //兑换成功，打点
        Log153.exchangeSuccessDialogShow(result?.orderId,AppKit.userId, System.currentTimeMillis())
        Dialog(
            onDismissRequest = { onCloseBlock.invoke() },
            properties = DialogProperties(
                dismissOnBackPress = false, dismissOnClickOutside = false,
                usePlatformDefaultWidth = false, decorFitsSystemWindows = true
            )
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                ExchangeSuccessDialogConstraintContent(onCloseBlock, onDismissBlock, result).Content()
            }
        }
    }
}

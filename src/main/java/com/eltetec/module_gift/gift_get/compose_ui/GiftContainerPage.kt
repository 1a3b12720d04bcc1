/*
 * Renders a gift-claim screen in Compose: a full-screen background image, a white rounded panel
 * holding a two-column grid of gift cards, and a bottom claim button that fades in once data
 * arrives. GiftContainerPage collects viewModel.giftUiData and passes the same GiftDataResponse to
 * GiftGridView and, as a State, to AnimatedGiftButton, so each part reads one snapshot and
 * recomposes when it changes. Each tap checks login first: claimGift asks the view model to claim
 * and marks the data as claimed, and card taps go to itemClickJump, which routes by the card's
 * extend fields. The hasGoted flag decides whether cards respond to taps, the button's brush and
 * label, and the card text colors.
 */
package com.eltetec.module_gift.gift_get.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.google.gson.Gson
import com.eltetec.module_gift.R
import com.eltetec.module_gift.gift_get.data.bean.GiftDataResponse
import com.eltetec.module_gift.gift_get.data.bean.GiftDataResponse.Card
import com.eltetec.module_gift.gift_get.ui.vm.GiftViewModel
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_func_statistics.version.Log159
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

@Composable
fun GiftContainerPage(viewModel: GiftViewModel) {
    // 定义礼物图标资源列表
    val iconList = listOf(
        R.drawable.icon_gift_1,
        R.drawable.icon_gift_2,
        R.drawable.icon_gift_3,
        R.drawable.icon_gift_4
    )
    // Lifecycle-aware collection: the value stays at its latest emission and only updates while
    // the lifecycle is at least STARTED. A null value means no data yet, and the checks below
    // treat it as not claimed.
    val giftGetLiveData = viewModel.giftUiData.collectAsStateWithLifecycle()
    val cardsLiveData = remember { mutableStateOf<List<Card>>(emptyList()) }
    // Reassigned on every recomposition, so it mirrors the latest cards and falls back to an empty
    // list when the response or its cards are null.
    cardsLiveData.value = giftGetLiveData.value?.cards ?: emptyList()
    val hasGotCurrent = giftGetLiveData.value?.hasGoted ?: false
    // Runs inside the composable body, so it fires again on each recomposition of this page and
    // not only on first display.
    Log159.newcomerGiftExpose(if (hasGotCurrent) "已领取" else "未领取")

    // Children of this Box are stacked in order: the background first, then the card panel
    // starting 159dp from the top, then the claim button aligned to the bottom edge, drawn last
    // and so on top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景部分
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://cdn.example/img/gift_background.png")
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build(),
            contentDescription = "background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // 礼物列表gift card view ：
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 12.dp + 147.dp,
                    end = 12.dp,
                    bottom = 61.dp
                )
                .background(
                    color = Color.White,
                    RoundedCornerShape(size = 16.dp)
                )
                .padding(16.dp)
        ) {
            // Receives the raw response, which may be null. GiftGridView then shows an empty grid.
            GiftGridView(
                giftGetLiveData.value
            )
        }
        // 一键领取：
        Box(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 21.dp)
                .align(Alignment.BottomEnd)
                .background(Color.Transparent)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        // 仅拦截点击，不做处理
                    })
        ) {
            // The active and disabled brushes are built here and handed down. AnimatedGiftButton
            // chooses between them by hasGoted.
            val activeBackgroundBrush = Brush.verticalGradient(
                colors = listOf(
                    Color(0xFFAC47FE),
                    Color(0xFF706FFA),
                )
            )
            val disableBackgroundBrush = Brush.verticalGradient(
                colors = listOf(
                    Color(0xFFD0A5F4),
                    Color(0xFFAEB2F0),
                )
            )
            // Hides the button while the response is null. Once data is present it fades in over
            // 100ms, and it fades out the same way if the data turns null again.
            AnimatedVisibility(
                visible = giftGetLiveData.value != null,
                enter = fadeIn(animationSpec = tween(durationMillis = 100)),
                exit = fadeOut(animationSpec = tween(durationMillis = 100))
            ) {
                // Called inside AnimatedVisibility's content, which supplies the
                // AnimatedVisibilityScope receiver that this extension function requires.
                AnimatedGiftButton(
                    giftGetLiveData,
                    disableBackgroundBrush,
                    activeBackgroundBrush,
                    viewModel
                )
            }

        }
    }
}

@Composable
fun GiftGridView(giftCardList: GiftDataResponse?) {
    // 定义礼物图标资源列表
    val iconList = listOf(
        R.drawable.icon_gift_1,
        R.drawable.icon_gift_2,
        R.drawable.icon_gift_3,
        R.drawable.icon_gift_4
    )
    // Same pattern as the page: the state is reassigned from the argument on each recomposition,
    // so the grid always shows the cards passed in.
    val cardsLiveData = remember { mutableStateOf<List<Card>>(emptyList()) }
    cardsLiveData.value = giftCardList?.cards ?: emptyList()

    LazyVerticalGrid(
        columns = GridCells.Fixed(2), // 列数为2
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        // The grid DSL's scope is passed explicitly, so populateGiftGrid can add items without
        // being an extension function.
        populateGiftGrid(cardsLiveData, giftCardList, iconList, this)
    }
}

private fun populateGiftGrid(
    cardsLiveData: MutableState<List<Card>>,
    giftCardList: GiftDataResponse?,
    iconList: List<Int>,
    lazyGridScope: LazyGridScope
) {
    // One cell per card, in list order. An empty list yields an empty grid.
    lazyGridScope.itemsIndexed(cardsLiveData.value) { index, item ->
        val iconResId = iconList[if (index >= iconList.size) iconList.size - 1 else index]
        val cardCurrent = item
        // Read from the whole response, not from the card, so every cell shares the same enabled
        // state. A null response counts as not claimed.
        val hasGot = giftCardList?.hasGoted ?: false
        // 每个单元格显示图标
        Column(
            modifier = Modifier
                .height(206.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = hasGot,
                    onClick = {
                        if (!AccountApiRouter.hasLogin()) {
                            // Login is required before any card action. Without it, the tap only
                            // opens login and neither jumps nor logs.
                            LoginApiRouter.startLogin()
                        } else {
                            itemClickJump(cardCurrent)
                            // Logged after the jump with the cell's grid index.
                            Log159.giftClickExpose(index)
                        }

                    }
                )
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFFFFFFF),
                            Color(0xFFE8F2FF),
                        )
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    width = 1.dp,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFBFD4FF),
                            Color(0xFFBFD4FF),
                        )
                    ),
                    RoundedCornerShape(16.dp)
                )
                .padding(start = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            AsyncImage(
                model = iconResId,
                contentDescription = "icon_gift",
                modifier = Modifier
                    .height(20.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The cover is loaded from whatever model cover holds. A null card or cover passes
            // null to AsyncImage.
            AsyncImage(
                model = cardCurrent?.cover,
                contentDescription = "content img",
                modifier = Modifier
                    .height(74.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = cardCurrent?.title.toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = cardCurrent?.subTitle.toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color(0xFF666666),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Repeats the cell's click logic, so tapping either the button or the cell does the
            // same thing. Both are enabled only when hasGoted is true.
            TextButton(
                onClick = {
                    if (!AccountApiRouter.hasLogin()) {
                        LoginApiRouter.startLogin()
                    } else {
                        itemClickJump(cardCurrent)
                        Log159.giftClickExpose(index)
                    }

                },
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                modifier = Modifier
                    .background(
                        color = Color(0x1A815BEA),
                        shape = RoundedCornerShape(14.dp)
                    )
                    .height(24.dp)
                    .align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent
                ),
                enabled = hasGot
            ) {
                // Full-opacity purple only when the gifts are claimed (or the response is null)
                // and this card's extend.hasUsed is not true. A used card or an unclaimed response
                // gets the faded purple. For example, hasGoted=true with hasUsed=null takes the
                // full color.
                val textColor =
                    if (giftCardList == null || giftCardList.hasGoted) {
                        if (cardCurrent?.extend?.hasUsed == true) {
                            Color(0x4D815BEA)
                        } else {
                            Color(0xFF815BEA)
                        }
                    } else {
                        Color(0x4D815BEA)
                    }
                Text(
                    text = cardCurrent?.buttonText.toString(),
                    color = textColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

    }
}

@Composable
private fun AnimatedVisibilityScope.AnimatedGiftButton(
    giftGetLiveData: State<GiftDataResponse?>,
    disableBackgroundBrush: Brush,
    activeBackgroundBrush: Brush,
    viewModel: GiftViewModel
) {
    // Enabled only when data exists and hasGoted is exactly false. After a claim, hasGoted becomes
    // true, which disables it and switches to the disabled brush.
    TextButton(
        onClick = {
            claimGift(viewModel, giftGetLiveData)
        },
        contentPadding = PaddingValues(0.dp),
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(
                brush = if (giftGetLiveData.value?.hasGoted ?: false) disableBackgroundBrush else activeBackgroundBrush,
                shape = RoundedCornerShape(30.dp)
            ),
        enabled = giftGetLiveData.value != null && giftGetLiveData.value?.hasGoted?.not() == true,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent
        )
    ) {
        // GiftButtonLabel is a RowScope extension, and the TextButton content lambda supplies that
        // scope.
        GiftButtonLabel(giftGetLiveData)

    }
}
/**
 * Does nothing when the card or its extend is null. A non-null progressStatus always takes
 * priority and returns before gotoX is considered.
 */
fun itemClickJump(card: Card?) {
    card?.let {
        it.extend?.let { extend ->
            extend.progressStatus?.let { progressStatus ->
                when (progressStatus) {
                    // Status 1 opens the assess solution route and tags it with the comeFrom
                    // string. The apply block logs after navigation() is called.
                    1 -> {
                        TheRouter
                            .build("/home/assess_solution_path")
                            .withString("comeFrom", "新人礼")
                            .navigation()
                            .apply {
                                Log152.selectClick()
                            }
                    }
                    // Status 2 does not navigate through the router.
                    2 -> {
                        // The tab switch goes through EventBus: tab 1, sub tab 0, with a page
                        // refresh.
                        EventBus
                            .getDefault()
                            .post(
                                AppTabSelectEvent(
                                    tabIndex = 1,
                                    currentTabSubIndex = 0,
                                    needRefreshPage = true
                                )
                            )
                        Log152.leaveForDetailClick()
                    }
                    // Status 0 and any other status take the same route to the welcome page with
                    // the same log call.
                    0 -> {
                        TheRouter.build("/home/assess_welcome_path").navigation()
                            .apply {
                                Log152.startAssessClick()
                            }
                    }
                    else -> {
                        TheRouter.build("/home/assess_welcome_path").navigation()
                            .apply {
                                Log152.startAssessClick()
                            }
                    }
                }
                // Ends the call here so the gotoX branch below runs only when progressStatus is
                // null.
                return
            }
            // With no progressStatus, a card whose hasUsed is true does nothing. Null or false
            // continues to the goto handling.
            if (extend.hasUsed != true) {
                if (card.gotoX == null) {
                    // A missing target shows a short toast instead of navigating.
                    Toaster.showShort("没有目标路径")
                    return
                }
                // gotoX is serialized to JSON with Gson, and AppGotoHelper.handleGoto receives
                // that JSON string.
                val jsonDestination: String = Gson().toJson(card.gotoX)
                AppGotoHelper.handleGoto(jsonDestination)
            }
        }
    }
}
@Composable
private fun RowScope.GiftButtonLabel(giftGetLiveData: State<GiftDataResponse?>) {
    // A null response counts as unclaimed and shows the claim text. The button is hidden in that
    // case anyway.
    if (giftGetLiveData.value?.hasGoted ?: false) {
        Text(
            text = "已领取",
            color = Color.White,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
    } else {
        Text(
            text = "一键领取",
            color = Color.White,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Both writes happen on the same tap: the claim request first, then the local claimed flag.
 */
private fun claimGift(
    viewModel: GiftViewModel,
    giftGetLiveData: State<GiftDataResponse?>
) {
    // Unauthenticated users are sent to login, and the claim is not sent.
    if (!AccountApiRouter.hasLogin()) {
        LoginApiRouter.startLogin()
        return
    }
    viewModel.oneKeyGiftGet()
    // Writes a copy of the current response with hasGoted=true into giftDataLiveData right after
    // requesting the claim, without waiting for a result. If the current value is null, the safe
    // call yields null and null is written.
    viewModel.giftDataLiveData.value = giftGetLiveData.value?.copy(hasGoted = true)
}

/*
 * Renders an activity page from a PageUiState. Loading and initial states show a spinner, errors
 * show a message with a retry link, empty shows a placeholder, and success passes the response to
 * ActivityPageSuccessContent. That composable sorts the response's components by type into
 * entries, media, wechat, goods and goto data, then shows either an entry list or media content as
 * the body, with an optional bottom bar below. A local flag opens a goods bottom sheet when a buy
 * tap finds more than one item, and every click and the page title go back to the caller through
 * callbacks.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.gson.JsonParser
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityComponent
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

@Composable
fun ActivityPageContent (
    modifier: Modifier = Modifier,
    pageKey: String,
    uiState: PageUiState<ActivityPageResponse>,
    onRetry: () -> Unit = {},
    onWechat: (ActivityPageResponse.WechatComponentData) -> Unit = {},
    onGoto: (String) -> Unit = {},
    onGoodsItem: (ActivityPageResponse.GoodsComponentData.GoodsItemModel) -> Unit = {},
    onEntry: (ActivityPageResponse.EntryComponentData) -> Unit = {},
    onPageTitle: (String) -> Unit = {}
) {
    // Loading is matched by type, while Initial and Empty are matched by equality as single
    // objects, so every PageUiState case shown here maps to exactly one screen.
    when (uiState) {
        is PageUiState.Loading, PageUiState.Initial ->
            ActivityPageLoadingState(modifier = modifier)
        is PageUiState.Error ->
            ActivityPageErrorState(modifier = modifier, message = uiState.message, onRetry = onRetry)
        PageUiState.Empty ->
            ActivityPageEmptyState(modifier = modifier)
        is PageUiState.Success ->
            ActivityPageSuccessContent(
                modifier = modifier,
                pageKey = pageKey,
                response = uiState.data,
                onWechat = onWechat,
                onGoto = onGoto,
                onGoodsItem = onGoodsItem,
                onEntry = onEntry,
                onPageTitle = onPageTitle
            )
    }
}

/**
 * Every non-success state fills the whole available size on the same theme background and centres
 * its content, so switching state does not change the page's footprint.
 */
@Composable
fun ActivityPageEmptyState (modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.colorFFFFFFFF),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "暂无活动数据",
            style = MaterialTheme.typography.normal14,
            color = MaterialTheme.colorScheme.colorFF6A727B
        )
    }
}

@Composable
fun ActivityPageErrorState (
    modifier: Modifier = Modifier,
    message: String,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.colorFFFFFFFF),
        contentAlignment = Alignment.Center
    ) {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message.ifBlank { "加载失败，请稍后重试" },
                style = MaterialTheme.typography.normal14,
                color = MaterialTheme.colorScheme.colorFF6A727B
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier
                    .noRippleClickable (onClick = onRetry)
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                text = "点击重试",
                style = MaterialTheme.typography.normal14,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }

}

@Composable
fun ActivityPageLoadingState (modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.colorFFFFFFFF),
        contentAlignment = Alignment.Center
    ){
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Composable
fun ActivityPageSuccessContent (
    modifier: Modifier = Modifier,
    pageKey: String,
    response: ActivityPageResponse,
    onWechat: (ActivityPageResponse.WechatComponentData) -> Unit,
    onGoto: (String) -> Unit,
    onGoodsItem: (ActivityPageResponse.GoodsComponentData.GoodsItemModel) -> Unit,
    onEntry: (ActivityPageResponse.EntryComponentData) -> Unit,
    onPageTitle: (String) -> Unit,
) {
    // A null component list becomes an empty one, so every value derived below comes out empty or
    // null and the media body is given an empty list.
    val components = response.components ?: emptyList()
    // Each remember below is keyed on the components list and is recomputed only when that key
    // changes; entry components whose data cannot be read are dropped by mapNotNull.
    val entries = remember(components) {
        components.filter { it.type == ActivityComponent.TYPE_ENTRY }.mapNotNull { it.getEntryData() }
    }
    val mediaComponents = remember(components) {
        components.filter { it.type == ActivityComponent.TYPE_IMAGE || it.type == ActivityComponent.TYPE_VIDEO }
    }
    val wechatData = remember(components) {
        // Only the first wechat component is used, and any later ones are ignored; the goods and
        // goto lookups below follow the same first-match rule.
        components.firstOrNull { it.type == ActivityComponent.TYPE_WECHAT }?.getWechatData()
    }
    val goodsComponentData = remember(components) {
        components.firstOrNull { it.type == ActivityComponent.TYPE_GOODS }?.getGoodsData()
    }
    val gotoBottomText = remember(components) {
        // Blank or empty text becomes null, so the bottom bar gets no title rather than an empty
        // one.
        components.firstOrNull { it.type == ActivityComponent.TYPE_GOTO }?.getGotoData()?.text?.takeIf { !it.isNullOrBlank() }
    }
    val gotoUrl = remember(components) {
        components.firstOrNull { it.type == ActivityComponent.TYPE_GOTO }?.getGotoData()?.goto?.android
    }

    // This flag is held with plain remember and no key, so it is kept across new responses in the
    // same composition but is not restored after the composition is recreated.
    val isShowGoods =  remember { mutableStateOf(false) }

    // Keyed on response, so the title is reported once for each new response, and a null title is
    // reported as an empty string.
    LaunchedEffect(response) {
        onPageTitle(response.pageTitle ?: "")
    }

    val isShowEntries = entries.isNotEmpty()
    // For example, with two entries and a wechat component the bar is hidden, but with no entries,
    // no wechat data and a goods component it is shown.
    val isShowBottomBar = !isShowEntries && (wechatData != null || goodsComponentData != null)


    Column (
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both body variants take weight 1f, so they fill the height left over above the bottom
        // bar.
        if(isShowEntries) {
            ActivityEntryList(
                modifier = Modifier.weight(1f),
                entries = entries,
                onEntryClick = onEntry
            )
        } else {
            ActivityMediaContent(modifier = Modifier.weight(1f), list = mediaComponents)
        }
        if (isShowBottomBar) {
            val style = ActivityBottomBarStyle.fromPageKey(pageKey)
            ActivityBottomBar(
                style = style,
                wechatData = wechatData,
                goodsData = goodsComponentData,
                youthTalkTitle = gotoBottomText,
                familyGuardClick = {wechatData?.let { onWechat(it) }},
                youthTalkClick = { if(!gotoUrl.isNullOrBlank())onGoto(gotoUrl) else onGoto("")},
                buyClick = {
                    val items = goodsComponentData?.items ?: emptyList()
                    when {
                        // Zero items does nothing, one item opens it directly, and two or more
                        // items open the selection sheet, for example three items set the flag to
                        // true.
                        items.isEmpty() -> { }
                        items.size == 1 -> onGoodsItem(items.first())
                        else -> isShowGoods.value = true
                    }
                }
            )
        }
    }
    // The sheet is always composed outside the Column, and its visibility is set only by the flag.
    // Missing goods data is replaced with a default instance, and an item tap closes the sheet
    // before it reports the item.
    ActivityGoodsBottomSheet(
        goodsData = goodsComponentData ?: ActivityPageResponse.GoodsComponentData(),
        visible = isShowGoods.value,
        onDismiss = {isShowGoods.value = false},
        onItemClick = {
            isShowGoods.value = false
            onGoodsItem(it)
        }
    )
}

@DevicePreviews
@Composable
fun ActivityPageContentPreview() {
    AppTheme {

    }
}

/**
 * Builds one image, one video, one wechat and one goods component, each with its data parsed by
 * Gson; parseString throws on malformed JSON and asJsonObject throws if the value is not an
 * object.
 */
internal fun sampleComponents(): List<ActivityComponent> = listOf(
    ActivityComponent(
        id = "1",
        type = "image",
        data = JsonParser.parseString("""{"url":"https://example.com/banner1.png"}""").asJsonObject
    ),
    ActivityComponent(
        id = "2",
        type = "video",
        data = JsonParser.parseString("""{"url":"https://example.com/video.mp4","cover":"https://example.com/cover.jpg"}""").asJsonObject
    ),
    ActivityComponent(
        id = "3",
        type = "wechat",
        data = JsonParser.parseString(
            """{"id":1,"realname":"张三","workUrl":"https://work.example.com/xxx"}"""
        ).asJsonObject
    ),
    ActivityComponent(
        id = "4",
        type = "goods",
        data = JsonParser.parseString(
            """{"items":[{"goods_id":1,"goods_name":"少年说服务","title":"90天完整营","activity_price":"1999","subtitle":"¥1999 起"}]}"""
        ).asJsonObject
    )
)

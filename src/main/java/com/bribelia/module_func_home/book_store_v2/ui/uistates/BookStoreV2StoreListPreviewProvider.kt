/*
 * Supplies the store list's preview states in a fixed order. A private helper builds each
 * StoreItem from an id, a name, an address, opening hours and an optional distance text. Three
 * shared address strings are reused across the states.
 */
package com.bribelia.module_func_home.book_store_v2.ui.uistates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse.StoreItem

/**
 * Feeds five store-list states to Compose previews: loading, a city with stores but no nearby
 * ones, nearby and other stores with distances, no nearby stores, and location unavailable.
 */
class BookStoreV2StoreListPreviewProvider : PreviewParameterProvider<BookStoreV2StoreListUiState> {
    /**
     * distanceText defaults to null, so only the stores built for the nearby list show a distance.
     */
    private fun store(id: Int, name: String, address: String, hours: String, distanceText: String? = null) =
        StoreItem(storeId = id, storeName = name, address = address, businessHours = hours, distanceText = distanceText)

    private val sanyuanqiao = "北京市朝阳区三元桥凤凰汇H座12层"
    private val soho = "北京市朝阳区建国路88号SOHO现代城B座5层"
    private val zhichun = "北京市海淀区知春路甲48号1号楼2层"

    /**
     * Parameters not passed keep the UiState's own defaults. Store ids run from 1 to 11, and none
     * repeats across states. Store 2 has a longer name and its address written twice over, which
     * gives the longest card text. Distances are ready-made strings that the page shows as given.
     */
    override val values: Sequence<BookStoreV2StoreListUiState> = sequenceOf(
        BookStoreV2StoreListUiState(pageUiState = PageUiState.Loading),
        BookStoreV2StoreListUiState(
            pageUiState = PageUiState.Success(Unit), cityName = "上海市",
            allStores = listOf(store(11, "北京心理服务中心（三元桥店）", sanyuanqiao, "09:00-20:00")),
            isNearbyLoading = true,
        ),
        BookStoreV2StoreListUiState(
            pageUiState = PageUiState.Success(Unit), cityName = "北京市",
            nearbyStores = listOf(
                store(1, "北京心理服务中心（三元桥店）", sanyuanqiao, "09:00-20:00", "416米"),
                store(2, "北京心理服务中心（三元桥店）示例", sanyuanqiao + sanyuanqiao, "09:00-20:00", "1.2千米"),
                store(3, "朝阳心理健康诊所", soho, "08:30-19:30", "23.2千米"),
            ),
            allStores = listOf(
                store(4, "上海心理服务中心（三元桥店）", "上海市朝阳区三元桥凤凰汇H座12层", "09:00-20:00"),
                store(5, "广州心理健康诊所", "广州市朝阳区建国路88号SOHO现代城B座5层", "08:30-19:30"),
            ),
        ),
        BookStoreV2StoreListUiState(
            pageUiState = PageUiState.Success(Unit), cityName = "崇左市",
            allStores = listOf(
                store(6, "北京心理服务中心（三元桥店）", sanyuanqiao, "09:00-20:00"),
                store(7, "安宁心理咨询中心", zhichun, "10:00-21:00"),
            ),
        ),
        BookStoreV2StoreListUiState(
            pageUiState = PageUiState.Success(Unit), cityName = "北京市",
            allStores = listOf(
                store(8, "北京心理服务中心（三元桥店）", sanyuanqiao, "09:00-20:00"),
                store(9, "朝阳心理健康诊所", soho, "08:30-19:30"),
                store(10, "安宁心理咨询中心", zhichun, "10:00-21:00"),
            ),
            locationUnavailable = true,
        ),
    )
}

package com.bribelia.module_func_home.book_store_v2.ui.uistates

import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse

/** 门店列表 UI 状态。 */
data class BookStoreV2StoreListUiState(
    val pageUiState: PageUiState<Unit> = PageUiState.Initial,
    val isRefreshing: Boolean = false,
    val cityName: String = "",
    val nearbyStores: List<StoreListResponse.StoreItem> = emptyList(),
    val allStores: List<StoreListResponse.StoreItem> = emptyList(),
    val locationUnavailable: Boolean = false,
    /** 可选城市列表 */
    val cityList: List<BbcCityInfo> = emptyList(),
    /** 定位到的城市，未识别时为 null */
    val locatedCity: BbcCityInfo? = null,
    val isLocating: Boolean = false,
    val isNearbyLoading: Boolean = false,
)

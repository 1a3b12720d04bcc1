/*
 * Builds two static previews of CitySelectBottomDialog that pass the same four-city list and
 * differ in the location response they hand in. The first has storeCity left null and the second
 * has a StoreCity set. Both open the sheet with showSheet = true and pass a no-op onDismiss, so no
 * state is held here.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.runtime.Composable
import com.bribelia.module_business_base.mvvm.response.BbcCityByIpResponse
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo

/**
 * Preview content for the city select dialog.
 */
internal val citySelectPreviewLambda: @Composable () -> Unit = {
    CitySelectPreviewContent()
}

/**
 * Preview content for the city select dialog with a store city set.
 */
internal val citySelectNationalPreviewLambda: @Composable () -> Unit = {
    CitySelectNationalPreviewContent()
}

@Composable
internal fun CitySelectPreviewContent() {
    // Sample location with no store city. The trailing 15 is positional, so it binds to the
    // seventh constructor parameter of BbcCityByIpResponse.
    val sampleCityInfo = BbcCityByIpResponse(
        country = "中国",
        province = "内蒙古自治区",
        city = "察哈尔右翼后旗",
        longitude = 113.187,
        latitude = 41.449,
        storeCity = null,
        15
    )

    // Four entries with cityId "0" to "3". The second preview declares an identical list, so only
    // the response changes between the two previews.
    val sampleCityList = listOf(
        BbcCityInfo(cityId = "0", cityName = "全国"),
        BbcCityInfo(cityId = "1", cityName = "北京"),
        BbcCityInfo(cityId = "2", cityName = "上海"),
        BbcCityInfo(cityId = "3", cityName = "广州")
    )

    // showSheet = true renders the sheet straight away, and onDismiss is a no-op.
    CitySelectBottomDialog(
        list = sampleCityList,
        response = sampleCityInfo,
        showSheet = true,
        onDismiss = { }
    )
}

@Composable
internal fun CitySelectNationalPreviewContent() {
    // The storeCity name here equals the cityName of the list entry whose cityId is "1". Its id is
    // the Int 1, while list ids are Strings. The positional value is 12.
    val sampleCityInfo = BbcCityByIpResponse(
        country = "中国",
        province = "北京市",
        city = "北京市",
        longitude = 116.39,
        latitude = 39.90,
        storeCity = BbcCityByIpResponse.StoreCity(
            id = 1,
            name = "北京"
        ),
        12
    )

    val sampleCityList = listOf(
        BbcCityInfo(cityId = "0", cityName = "全国"),
        BbcCityInfo(cityId = "1", cityName = "北京"),
        BbcCityInfo(cityId = "2", cityName = "上海"),
        BbcCityInfo(cityId = "3", cityName = "广州")
    )

    CitySelectBottomDialog(
        list = sampleCityList,
        response = sampleCityInfo,
        showSheet = true,
        onDismiss = { }
    )
}

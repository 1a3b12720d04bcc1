/*
 * Holds composable lambdas that render BookStoreV2CitySelectDialogContent with the shared
 * cityList, once with no selected city and once with a selected city.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.runtime.Composable
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo

// Preview content for the city select dialog, with and without a selected city
internal object ComposableSingletonsBookStoreV2CitySelectDialogKt {
    internal val noSelectedCityPreview: @Composable () -> Unit = {
        BookStoreV2CitySelectDialogContent(
            cityList = cityList,
            selectedCity = null,
        )
    }

    /**
     * The selected city is built with an id of "1" and a name, and its remaining three fields are
     * null.
     */
    internal val selectedCityPreview: @Composable () -> Unit = {
        BookStoreV2CitySelectDialogContent(
            cityList = cityList,
            selectedCity = BbcCityInfo("1", "北京市", null, null, null),
        )
    }
}

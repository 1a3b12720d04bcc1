/*
 * Wraps a city entry as a no-argument click callback that passes its city to onSelect.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import com.bribelia.module_business_base.mvvm.response.BbcCityInfo

class CityClickAction(
    private val onSelect: (BbcCityInfo) -> Unit,
    private val entry: CitySectionEntry,
) : () -> Unit {
    override fun invoke() {
        // The entry must be a City, because a Header makes this cast throw ClassCastException.
        onSelect((entry as CitySectionEntry.City).city)
    }
}

/*
 * Describes the rows of a letter-indexed city list, either a letter header or a single city, plus
 * cities grouped under one key.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import com.bribelia.module_business_base.mvvm.response.BbcCityInfo

sealed interface CitySectionEntry {
    data class Header(val letter: String) : CitySectionEntry
    data class City(val city: BbcCityInfo) : CitySectionEntry
}

/** 城市列表中同一首字母下的城市。 */
data class SideBarCityGroup(val key: String, val cities: List<BbcCityInfo>)

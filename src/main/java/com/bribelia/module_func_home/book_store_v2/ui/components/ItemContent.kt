/*
 * Draws one row of a lazy list from entries by index. A Header row draws its letter, and a City
 * row draws the city with a click callback that hands the city to onCityClick.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bribelia.module_business_base.mvvm.response.BbcCityInfo

import kotlin.jvm.internal.Lambda

class ItemContent(
    private val entries: List<CitySectionEntry>,
    private val onCityClick: (BbcCityInfo) -> Unit,
) : Lambda(4), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within entries, and scope is not used.
        when (val entry = entries[index]) {
            is CitySectionEntry.Header -> drawCityLetterHeader(letter = entry.letter)
            is CitySectionEntry.City -> {
                val city = entry.city
                // Keying remember on onCityClick and entry keeps the same CityClickAction across
                // recompositions until either one changes.
                drawCityItem(city = city, onClick = remember(onCityClick, entry) { CityClickAction(onCityClick, entry) })
            }
        }
    }
}

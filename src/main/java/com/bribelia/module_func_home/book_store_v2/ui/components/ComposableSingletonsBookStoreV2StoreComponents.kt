/*
 * Holds five composable lambdas. Each one wraps a single book-store component in a Column that
 * uses the theme's colorFFF3F5F4 background and passes fixed sample arguments. The lambdas are
 * vals created when the object is first used, so every caller shares the same instances. Click
 * parameters are bound to private functions of this object by function reference.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.colorFFF3F5F4

// Shared composable lambdas that show each store component on the light background.
object ComposableSingletonsBookStoreV2StoreComponents {
    /**
     * Each lambda only calls its private content function. That function reads MaterialTheme, so
     * it must be invoked inside a composition.
     */
    val cityBarLambda: @Composable () -> Unit = { cityBarContent() }
    val storeCardLambda: @Composable () -> Unit = { storeCardContent() }

    val sectionTitleLambda: @Composable () -> Unit = { sectionTitleContent() }

    val listFooterLambda: @Composable () -> Unit = { listFooterContent() }

    val emptyViewLambda: @Composable () -> Unit = { emptyViewContent() }

    @Composable
    private fun cityBarContent() {
        // With Top and Start, the one child sits at the top-left of the Column. The background
        // colour comes from the current colorScheme, so it follows whichever theme is active.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.colorFFF3F5F4)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BookStoreV2CityBar(
                    city = "北京市",
                    onClick = ::onCityBarClick,
                    onSecondaryClick = ::onCityBarSecondaryClick,
                )
            }
        )
    }

    @Composable
    private fun storeCardContent() {
        // This is the only wrapper with padding. Because background is applied before padding, the
        // 16.dp inset is also coloured. RoundedCornerShape(0.dp) gives square corners.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.colorFFF3F5F4,
                    shape = RoundedCornerShape(0.dp)
                )
                .padding(16.dp)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BookStoreV2StoreCard(
                    name = "示例门店（示例分店）",
                    hours = "营业中 09:00-20:00",
                    address = "示例市示例区示例路1号",
                    distance = "23.2km",
                    isOpen = true,
                    onClick = ::onStoreCardClick,
                )
            }
        )
    }

    @Composable
    private fun sectionTitleContent() {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.colorFFF3F5F4)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BookStoreV2SectionTitle(
                    title = "全部门店",
                )
            }
        )

    }

    @Composable
    private fun listFooterContent() {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.colorFFF3F5F4)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BookStoreV2ListFooter()
            }
        )
    }

    @Composable
    private fun emptyViewContent() {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.colorFFF3F5F4)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BookStoreV2EmptyView()
            }
        )
    }

    private fun onCityBarClick() {

    }

    private fun onCityBarSecondaryClick() {


    }

    private fun onStoreCardClick() {

    }
}

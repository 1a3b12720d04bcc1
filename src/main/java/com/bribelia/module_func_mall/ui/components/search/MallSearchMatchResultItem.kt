/*
 * Renders one product from the mall search suggestions as a full-width, single-line row and sends
 * a tap to the product detail screen unless the caller passes its own handler. The row text is
 * built by BuildMatchAnnotatedText from the product name and highlight word, and a tap hands the
 * same item back to onClick.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.ui.components.common.BuildMatchAnnotatedText
import com.therouter.TheRouter

/**
 * The default onClick reads matchItem from the parameter list, not from its own argument. It
 * builds a router request with goodType mall, goodId set to productConfigId as text and a from tag
 * naming this click source.
 */
@Composable
fun MallSearchMatchResultItem(
    modifier: Modifier = Modifier,
    matchItem: MallSearchSuggestResponse.SearchProductItem,
    onClick: (MallSearchSuggestResponse.SearchProductItem) -> Unit = {
        TheRouter.build("/home/product_detail_v2_path")
            .withString("goodType", "mall")
            .withString("goodId", matchItem.productConfigId.toString())
            .withString("from", "mall_search_match_click")
            .navigation()
    }
) {
    // Background comes before padding in the chain, so the surface colour also fills the 12 dp
    // inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(12.dp)
            .noRippleClickable {
                onClick.invoke(matchItem)
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null highlightWord is passed on as an empty string, and maxLines 1 with Ellipsis cuts
        // long names to one line.
        Text(
            text = BuildMatchAnnotatedText(
                matchItem.productName,
                matchItem.highlightWord ?: ""
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@DevicePreviews
@Composable
fun MallSearchMatchResultItemPreview() {
    AppTheme {
        MallSearchMatchResultItem(
            matchItem = previewSearchProductItemList[0]
        )
    }
}

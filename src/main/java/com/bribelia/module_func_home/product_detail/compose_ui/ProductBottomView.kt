/*
 * Draws a product page's bottom bar as one 58dp row on the surface colour. On the left is a 60dp
 * icon-and-label cell. On the right, a primary-coloured cell takes the remaining width and shows
 * the price above a one-line description. Taps pass through noRippleClickable, so no ripple is
 * drawn: the left cell calls onFirstClick and the right cell calls onThirdClick. The composable
 * keeps no state, so the caller supplies both texts and all tap handling.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.semiBold16
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R

@Composable
fun ProductBottomView(
    goodPrice: String,
    payDescName: String,
    onFirstClick: (() -> Unit) = {},
    onSecondClick: (() -> Unit) = {},
    onThirdClick: (() -> Unit) = {},
) {
    // Top alignment has no visible effect because both cells fill the full 58dp height and centre
    // their own content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .background(MaterialTheme.colorScheme.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top


    ) {
        // The fixed 60dp width leaves the rest of the row to the weighted cell, and the whole cell
        // height, not just the icon, is the tap target.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(60.dp)
                .noRippleClickable {
                    onFirstClick.invoke()
                }, contentAlignment = Alignment.Center
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_kefu),
                    contentDescription = "客服",
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .size(24.dp),
                    contentScale = ContentScale.Inside
                )

                Text(
                    text = "客服",
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodySmall
                )
            }


        }

        // weight(1f) gives this cell all the width left after the 60dp cell, for example 300dp in
        // a 360dp-wide row. The background comes before the padding, so the colour fills the 16dp
        // side insets. The click modifier comes after the padding, so taps inside those insets do
        // not reach onThirdClick.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.primary)
                .padding(horizontal = 16.dp)
                .noRippleClickable {
                    onThirdClick.invoke()
                }, contentAlignment = Alignment.Center
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = goodPrice,
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.semiBold16
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp))
                // Limited to one ellipsized line so a long description cannot grow past the bar's
                // fixed height.
                Text(
                    text = payDescName,
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

        }
    }
}


@Composable
@Preview
fun ProductBottomViewPreview() {
    AppTheme {
        // The arguments are positional, so the first string fills goodPrice and the second fills
        // payDescName, and the click callbacks keep their empty defaults.
        ProductBottomView(

            "完成支付", "￥38.99"
        )

    }
}

/*
 * Draws the bottom purchase bar of a listen detail screen. A surface-coloured column holds a row
 * with the price and a badge image on the left, the marked price beneath them, and a clickable
 * pay-button image on the right. A spacer sized to the navigation bar inset closes the column. The
 * caller passes both price strings ready to display and receives taps through onBuyClick, and the
 * composable keeps no state of its own.
 */
package com.bribelia.module_func_listen.ui.components.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF205F6A
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_listen.R

@Composable
fun ListenBottomAction(
    onBuyClick: () -> Unit,
    price: String,
    markPrice: String,
) {
    // Reads the navigation bar insets during composition, so the bar follows the current system
    // navigation bar (for example, zero when there is no bottom inset).
    val insets = WindowInsets.navigationBars.asPaddingValues()
    // Only the bottom padding is used; it sizes the trailing spacer so the price row and button
    // sit above the navigation bar instead of under it.
    val height = insets.calculateBottomPadding()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the price column to the start and the pay button to the end of the
        // padded row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The price string is shown exactly as given; no currency sign or formatting
                    // is added here.
                    Text(
                        text = price,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.ExtraBold)
                    )
                    Spacer(modifier = Modifier.width(2f.dp))

                    Image(
                        painter = painterResource(R.mipmap.img_listen_detail_bottom_price),
                        contentDescription = "限时秒杀"
                    )

                }


                Spacer(modifier = Modifier.height(2f.dp))
                // markPrice is also shown verbatim, 2dp below the price row, in the smaller body
                // style.
                Text(
                    text = markPrice,
                    color = MaterialTheme.colorScheme.colorFF205F6A,
                    style = MaterialTheme.typography.bodySmall
                )

            }
            // The whole image is the tap target, and with no explicit size it takes the drawable's
            // intrinsic size.
            Image(
                painter = painterResource(R.mipmap.img_listen_detail_bottom_btn_pay),
                contentDescription = "立即抢购",

                modifier = Modifier.clickable(
                    onClick = { onBuyClick.invoke() }
                )
            )
        }

        // Leaves room for the navigation bar
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(height))
    }
}

@DevicePreviews
@Composable
fun TalkDetailBottomActionNewPreview() {
    AppTheme {


    }
}

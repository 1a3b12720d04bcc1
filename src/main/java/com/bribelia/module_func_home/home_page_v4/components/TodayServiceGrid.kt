/*
 * Lays out service entries as a grid of four fixed-width cells per row and reports taps back to
 * the caller. TodayServiceGrid splits the list into rows of four and places each entry in a 74dp
 * cell drawn by TodayServiceItem. Each cell shows a 50dp remote icon, or blank space of the same
 * size when the icon string is empty, above a one-line name. The preview passes sample state from
 * a parameter provider into the grid inside the app theme.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.medium12
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.home_page_v4.uistates.ServiceEntry
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiState
import com.bribelia.module_func_home.home_page_v4.uistates.TodayUiStateParameterProvider

@Composable
fun TodayServiceGrid(
    modifier: Modifier = Modifier,
    services: List<ServiceEntry>,
    onServiceClick: (ServiceEntry) -> Unit = {},
) {
    // Each row holds at most four entries, so 10 entries become rows of 4, 4 and 2; an empty list
    // gives no rows and an empty column.
    val rows = services.chunked(4)

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        rows.forEachIndexed { index, rowServices ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                rowServices.forEach { service ->
                    TodayServiceItem(
                        modifier = Modifier.width(74.dp),
                        service = service,
                        onClick = { onServiceClick(service) },
                    )
                }
                // Pad incomplete rows so items keep their column positions
                repeat(4 - rowServices.size) {
                    // With 2 entries in a row, two spacers are added, so SpaceBetween still
                    // spreads four equal slots and the items line up under the first two columns
                    // above.
                    Spacer(Modifier.width(74.dp))
                }
            }
            // The 12dp gap goes only between rows, so nothing trails below the last one.
            if (index != rows.lastIndex) {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

@Composable
private fun TodayServiceItem(
    modifier: Modifier = Modifier,
    service: ServiceEntry,
    onClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // The whole cell, icon and name, is the tap target.
    Column(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same-size spacer keeps the name level with names in cells that do have icons.
        if (service.icon.isNotEmpty()) {
            AsyncImage(
                model = service.icon,
                contentDescription = service.name,
                modifier = Modifier.size(50.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            Spacer(Modifier.size(50.dp))
        }
        Spacer(Modifier.height(8.dp))
        // One line with an ellipsis keeps cells the same height, so top-aligned rows stay even.
        Text(
            text = service.name,
            color = colorScheme.colorFF121E29,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.medium12,
        )
    }
}

@DevicePreviews
@Composable
fun TodayServiceGridPreview(
    @PreviewParameter(TodayUiStateParameterProvider::class) state: TodayUiState,
) {
    AppTheme {
        // Only services are passed, so taps use the default no-op handler.
        TodayServiceGrid(
            services = state.serviceGrid,
        )
    }
}

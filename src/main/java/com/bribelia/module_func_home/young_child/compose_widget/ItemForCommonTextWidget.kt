/*
 * Renders a white rounded card with a bold group title above a vertical list of subtitle rows,
 * each preceded by a small marker image. The subtitle list is cleaned before display, so row
 * indexes count only the surviving entries. The first row's marker comes from icon and the later
 * rows' markers from subIcon, each falling back to a default drawable when null.
 */
package com.bribelia.module_func_home.young_child.compose_widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R

@Composable
fun ItemForCommonTextWidget(
    groupTitle: String, subTitleList: List<String>, @DrawableRes icon: Int? = null, @DrawableRes subIcon: Int? = null
) {
    // Clipping comes before background so the white fill follows the 12dp rounded corners, and
    // padding comes after fillMaxWidth so it insets the content inside the full-width card.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = Color.White)
            .fillMaxWidth()
            .padding(
                start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        Text(
            text = groupTitle,
            color = Color(0xff121e29),
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
        )


        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {


            // Blank strings are dropped and then duplicates removed, so ["A", " ", "A", "B"] shows
            // two rows: "A" with icon and "B" with subIcon. An empty or all-blank list shows only
            // the title.
            subTitleList.filter { it.isNotBlank() }.distinct().forEachIndexed { index, subTitle ->
                Row(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The model is a drawable resource id, which Coil loads as an image. The 6dp
                    // top padding pushes the 14dp marker down inside the top-aligned row.
                    AsyncImage(
                        model = if (index == 0) (icon ?: R.drawable.icon_sub_normal) else (subIcon
                            ?: R.drawable.icon_sub_normal),
                        contentDescription = "标记",
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .size(14.dp),
                        contentScale = ContentScale.Crop
                    )

                    // With a 20dp minimum height and CenterStart alignment, a single short line
                    // sits centred beside the marker, while wrapped text makes the box taller.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 20.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = subTitle,
                            color = Color(0xff3c454e),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                        )
                    }
                }


            }
        }
    }
}

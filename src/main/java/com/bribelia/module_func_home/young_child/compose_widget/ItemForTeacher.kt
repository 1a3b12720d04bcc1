/*
 * Renders one teacher card from a single TeenagerListResponse.Data and sends a tap to a teacher
 * detail route. ItemForTeacher lays out the avatar, the name with a logo badge, up to three
 * experience lines and a horizontally scrolling row of hobby chips. A tap on the card calls
 * onTeacherItemClick, which first logs the click through Log160 and then navigates with TheRouter,
 * passing the record id. The only state kept is the hobby row's scroll position.
 */
package com.bribelia.module_func_home.young_child.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.R
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerListResponse
import com.bribelia.module_func_statistics.version.Log160
import com.therouter.TheRouter

@Composable
fun ItemForTeacher(data: TeenagerListResponse.Data) {
    val avatar = data.avatar
    val showStars = data.cultivateExp
    // Modifier order matters here. Clip comes before background so the white fill follows the 12
    // dp corners. Clickable comes after padding, so it is attached inside the 16 dp inset rather
    // than to the outer edge of the card.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = Color.White)
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onTeacherItemClick(data) },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // RoundedCornerShape(50) is a percentage of the size, so the 54 dp square avatar
                // is clipped to a circle. Crop fills that circle without distortion.
                AsyncImage(
                    model = avatar,
                    contentDescription = "头像",
                    modifier = Modifier
                        .size(54.dp)
                        .clip(shape = RoundedCornerShape(50)),
                    contentScale = ContentScale.Crop
                )
                Column() {
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = data.realname.toString(),
                            color = Color(0xFF121E29),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The badge comes from the base module's resources. ContentScale.Inside
                        // fits it within 78 by 18 dp without enlarging it.
                        AsyncImage(
                            model = R.drawable.icon_young_logo,
                            contentDescription = "logo",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(width = 78.dp, height = 18.dp),
                            contentScale = ContentScale.Inside
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp),
                    ) {
                        // Experience entries are cleaned before display. Blank strings are
                        // dropped, repeats are removed keeping first occurrences, and at most
                        // three remain. For example, ["A", " ", "A", "B", "C", "D"] shows A, B and
                        // C. If cultivateExp is null, this column stays empty.
                        showStars?.filter { it.isNotBlank() }
                            ?.distinct()
                            ?.take(3)
                            ?.forEachIndexed { index, item ->
                                Row(
                                    modifier = Modifier
                                        .padding(bottom = 4.dp)
                                        .fillMaxWidth()
                                        .height(20.dp),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The index counts positions after filtering and
                                    // de-duplication. The first surviving entry gets
                                    // icon_edu_first and every later one gets icon_sub_normal.
                                    AsyncImage(
                                        model = if (index == 0)
                                            com.bribelia.module_func_home.R.drawable.icon_edu_first
                                        else com.bribelia.module_func_home.R.drawable.icon_sub_normal,
                                        contentDescription = "标记",
                                        modifier = Modifier
                                            .padding(top = 6.dp, end = 4.dp)
                                            .size(14.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                    // Each experience line is held to one line with an ellipsis so
                                    // it fits the fixed 20 dp row height.
                                    Text(
                                        text = item,
                                        color = Color(0xFF121E29),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                    }
                }
            }
        }
        // horizontalScroll lets the chips extend past the card width instead of wrapping.
        // rememberScrollState keeps the scroll offset across recompositions.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Unlike the experience list, hobbies are shown as given, with no blank filtering,
            // de-duplication or limit. If hobbys is null, the row is empty but its 12 dp top
            // padding still takes space.
            data.hobbys?.forEach {
                Box(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(4.dp))
                        .background(Color(0XFFF6F7F8))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Setting lineHeight equal to fontSize keeps each chip only as tall as its 2
                    // dp vertical padding plus one 12 sp line.
                    Text(
                        text = it,
                        color = Color(0xFF6A727B),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * The same id string is used both for the analytics event and as the navigation extra. Logging
 * runs before navigation starts.
 */
fun onTeacherItemClick(data: TeenagerListResponse.Data) {
    Log160.snsListPageClick(data.id.toString())
    // The destination receives the id as a string extra under the key "teenagerId" on the path
    // "/home/young_child_teacher_path".
    TheRouter.build("/home/young_child_teacher_path")
        .withString("teenagerId", data.id.toString())
        .navigation()
}

/*
 * Shows a rounded white profile card built from the view model's teenagerDetailUiData flow. The
 * header row has the tutor's avatar with a gender badge at its lower-right corner, the tutor's
 * real name when it is non-empty, and a fixed logo. Below it, the tutor's tags appear as chips
 * inside a FlowLayout. The header reads a remembered copy of the collected value, while the tag
 * section collects the same flow a second time. Until a detail with a tutor arrives, the avatar
 * model is null, the male badge shows, and no name or tags are drawn.
 */
package com.bribelia.module_func_home.young_child.compose_widget

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.FlowLayout
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerDetail
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel

/**
 * Takes the whole view model rather than plain data, so every emission of teenagerDetailUiData
 * recomposes the card.
 */
@Composable
fun ItemForProfileWidget(
    viewModel: YoungChildViewModel,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // yields the flow's current value in the meantime.
    val teenagerDetailInfo by viewModel.teenagerDetailUiData.collectAsStateWithLifecycle()
    // The remembered holder is overwritten with the latest collected value on every composition,
    // so its value always matches teenagerDetailInfo when the header reads it.
    val teenagerDetailInfoState = remember { mutableStateOf<TeenagerDetail?>(null) }
    teenagerDetailInfoState.value = teenagerDetailInfo

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The Box is the same 42dp size as the avatar, and its BottomEnd alignment places the
            // 14dp gender icon over the avatar's lower-right corner.
            Box(
                modifier = Modifier
                    .size(42.dp),
                contentAlignment = Alignment.BottomEnd,
            ) {

                AsyncImage(
                    model = teenagerDetailInfoState.value?.tutor?.avatar,
                    contentDescription = "头像",
                    modifier = Modifier
                        .size(42.dp)
                        .clip(RoundedCornerShape(50)),
                    contentScale = ContentScale.Crop,
                )

                // Only gender 2 selects the female icon; any other value, including null when
                // there is no detail or no tutor, selects the male icon.
                val gender = when (teenagerDetailInfoState.value?.tutor?.gender) {
                    2 -> R.drawable.icon_gender_f
                    else -> R.drawable.icon_gender_m
                }

                AsyncImage(
                    model = gender,
                    contentDescription = "性别标",
                    modifier = Modifier
                        .size(14.dp),
                    contentScale = ContentScale.Crop,
                )

            }

            // TextUtils.isEmpty is true for both null and "", so the name Text is skipped in
            // either case and toString never renders the word null.
            if (!TextUtils.isEmpty(teenagerDetailInfoState.value?.tutor?.realname)) {
                Text(
                    teenagerDetailInfoState.value?.tutor?.realname.toString(),
                    modifier = Modifier
                        .padding(start = 16.dp),
                    color = Color(0xFF121E29),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
            }

            // 少年说 logo
            AsyncImage(
                model = com.bribelia.module_business_base.R.drawable.icon_young_logo,
                contentDescription = "少年说",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(width = 78.dp, height = 18.dp),
                contentScale = ContentScale.Crop,
            )

        }


        // The tags come from a separate lifecycle-aware collection of the same flow, not from
        // teenagerDetailInfoState.
        val list = viewModel.teenagerDetailUiData.collectAsStateWithLifecycle().value?.tutor?.tags

        // A null tag list omits the FlowLayout entirely, while an empty list still adds it with
        // its 12dp top padding but no chips.
        if (list != null) {
            FlowLayout(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalSpacing = 8.dp,
                verticalSpacing = 8.dp,
                maxLines = 2
            ) {
                list.forEach {

                    // Each tag becomes a chip with a 4dp rounded light-grey background, padded 8dp
                    // horizontally and 2dp vertically, with the text centred.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFFF6F7F8))
                            .padding(
                                horizontal = 8.dp,
                                vertical = 2.dp
                            ),
                        contentAlignment = Alignment.Center,
                    ) {

                        Text(
                            it,
                            color = Color(0xFF6A727B),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 12.sp
                        )

                    }


                }

            }

        }

    }

}

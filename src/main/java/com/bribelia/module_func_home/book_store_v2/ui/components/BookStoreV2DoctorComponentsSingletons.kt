/*
 * Holds four composable lambdas, each rendering a fixed piece of the doctor section: a centred
 * label, and three versions of BookStoreV2DoctorCard fed hardcoded DoctorInfo lists of two, five
 * and zero entries. Each card version sits in the same Column with the colorFFF3F5F4 background,
 * top arrangement and start alignment, so the three differ only in the list passed in. The lambdas
 * are vals on an object, so each is built once and the same instance is returned on every access.
 * The private content functions are called only from these lambdas.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

object BookStoreV2DoctorComponentsSingletons {
    /**
     * Each lambda only forwards to its private content function, which keeps the composable bodies
     * out of the property initialisers.
     */
    val bookNowLabelLambda: @Composable () -> Unit = { bookNowLabelContent() }
    val twoDoctorCardsLambda: @Composable () -> Unit = { twoDoctorCardsContent() }
    val doctorCardListLambda: @Composable () -> Unit = { doctorCardListContent() }
    val emptyDoctorListLambda: @Composable () -> Unit = { emptyDoctorListContent() }

    @Composable
    private fun bookNowLabelContent() {
        // The 8.dp padding is horizontal only, on both sides, and the text is centred inside the
        // box.
        Box(
            modifier = Modifier.padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即预约",
                color = MaterialTheme.colorScheme.colorFF00C2A1,
                style = MaterialTheme.typography.normal12
            )
        }
    }

    @Composable
    private fun twoDoctorCardsContent() {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two entries match in every field except openTimeDesc, so the card gets one entry
            // that shows a time and one that shows a different status text.
            BookStoreV2DoctorCard(
                doctors = listOf(
                    StoreDetailResponse.DoctorInfo(
                        doctorName = "温医生",
                        doctorHead = "",
                        levelName = "高级医师",
                        desc = "医生简介：儿童青少年情绪问题、孤独症谱系障碍、注意缺陷多动障碍等；成人失眠（精简药...",
                        experienceYears = 11,
                        price = 200.0,
                        openTimeDesc = "今天 12:00"
                    ),
                    StoreDetailResponse.DoctorInfo(
                        doctorName = "温医生",
                        doctorHead = "",
                        levelName = "高级医师",
                        desc = "医生简介：儿童青少年情绪问题、孤独症谱系障碍、注意缺陷多动障碍等；成人失眠（精简药...",
                        experienceYears = 11,
                        price = 200.0,
                        openTimeDesc = "已约满"
                    )
                )
            )
        }
    }

    @Composable
    private fun doctorCardListContent() {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // mapIndexed sets experienceYears to index + 11, so the five names get 11, 12, 13, 14
            // and 15 years in list order, and every other field is the same for all of them.
            BookStoreV2DoctorCard(
                doctors = listOf(
                    "温医生",
                    "李医生",
                    "张医生",
                    "赵医生",
                    "周医生"
                ).mapIndexed { index, name ->
                    StoreDetailResponse.DoctorInfo(
                        doctorName = name,
                        doctorHead = "",
                        levelName = "高级医师",
                        desc = "医生简介：儿童青少年情绪问题、孤独症谱系障碍、注意缺陷多动障碍等；成人失眠（精简药...",
                        experienceYears = index + 11,
                        price = 200.0,
                        openTimeDesc = "今天 12:00",
                    )
                }
            )
        }
    }

    @Composable
    private fun emptyDoctorListContent() {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // emptyList() means BookStoreV2DoctorCard is called with zero doctors, so this shows
            // what the card draws when the list is empty.
            BookStoreV2DoctorCard(
                doctors = emptyList()
            )
        }
    }
}

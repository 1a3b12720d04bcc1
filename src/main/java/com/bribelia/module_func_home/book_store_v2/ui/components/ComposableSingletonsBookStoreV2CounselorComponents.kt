/*
 * Holds composable lambdas that each render BookStoreV2CounselorCard inside a Column aligned to
 * the top and start, with the theme's colorFFF3F5F4 as background. They cover three cases: two
 * hand-built TutorInfo entries, an empty list, and five entries generated from a list of names.
 * The lambdas share no state. Each passes its list straight to the card.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

// Preview content for the counselor card: two counselors, none, and a generated list
internal object ComposableSingletonsBookStoreV2CounselorComponentsKt {
    /**
     * The two entries differ in description, experienceYears (11 and 15) and hykitPrice (398.0 and
     * 1000.0), while hynetPrice is 500 in both. This lets the card be seen with contrasting
     * values.
     */
    internal val twoCounselorsPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.colorFFF3F5F4),
            content = {
                BookStoreV2CounselorCard(
                    counselors = listOf(
                        StoreDetailResponse.TutorInfo(
                            name = "赵一鸣",
                            tutorPictureUrl = "",
                            description = "擅长：儿童青少年情绪问题、孤独症谱系障碍注意缺陷多动障碍等；成人失眠（精简药...",
                            experienceYears = 11,
                            tutorAttribute = listOf("心理咨询师"),
                            hynetPrice = 500,
                            hykitPrice = 398.0,
                        ),
                        StoreDetailResponse.TutorInfo(
                            name = "孙可",
                            tutorPictureUrl = "",
                            description = "擅长：考试焦虑、早恋、叛逆、人际冲突",
                            experienceYears = 15,
                            tutorAttribute = listOf("心理咨询师"),
                            hynetPrice = 500,
                            hykitPrice = 1000.0,
                        ),
                    ),
                )
            },
        )
    }

    /**
     * Passes an empty list so the card's rendering with no counselors can be seen, inside the same
     * Column wrapper as the other two cases.
     */
    internal val emptyCounselorsPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.colorFFF3F5F4),
            content = {
                BookStoreV2CounselorCard(
                    counselors = emptyList(),
                )
            },
        )
    }

    /**
     * Builds one TutorInfo per name with mapIndexed, so experienceYears rises from 11 at index 0
     * to 15 at index 4, and every other field is the same in each entry. The list is not wrapped
     * in remember, so it is rebuilt on every recomposition.
     */
    internal val manyCounselorsPreview: @Composable () -> Unit = {
        val names: List<String> = listOf(
            "赵一鸣",
            "孙可",
            "周宁",
            "吴越",
            "郑远",
        )
        val tutors: List<StoreDetailResponse.TutorInfo> = names.mapIndexed { index: Int, name: String ->
            StoreDetailResponse.TutorInfo(
                name = name,
                tutorPictureUrl = "",
                description
                    = "擅长：考试焦虑、早恋、叛逆、人际冲突",
                experienceYears = 11 + index,
                tutorAttribute = listOf("心理咨询师"),
                hynetPrice = 500,
                hykitPrice = 398.0,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.colorFFF3F5F4),
            content = {
                BookStoreV2CounselorCard(
                    counselors = tutors,
                )
            },
        )
    }
}

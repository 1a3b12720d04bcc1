/*
 * Stacks four practice items built from positional PracticeItem arguments, with 10dp spacers
 * between them, to show the item under varied data. All four share the class-name text, the value
 * 10 and most flags. Only a few slots change from one entry to the next.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

@Composable
fun PracticeItemPreview() {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // First item: the 8th and 11th arguments are 1, the 10th is 0, the 12th is 15 and the last
        // is 1. It is the only entry with a non-null 12th value and a last value of 1.
        HealingPracticeItem(
            item = HealingPlanListResponse.PracticeItem(
                1,
                "睡眠1班九周康复营张明老师",
                10,
                null,
                null,
                1,
                0,
                1,
                0,
                0,
                1,
                15,
                "成人正念练习打卡任务",
                null,
                null,
                1,
                1,
                1,
            ),
        )
        // A 10dp gap keeps neighbouring items apart; the same spacer separates each pair below.
        Spacer(Modifier.height(10.dp))
        // Second item: the 8th and 11th arguments are 2, the 10th is 1, the 12th is null, the last
        // is 0, and the task title differs.
        HealingPracticeItem(
            item = HealingPlanListResponse.PracticeItem(
                1,
                "睡眠1班九周康复营张明老师",
                10,
                null,
                null,
                1,
                0,
                2,
                0,
                1,
                2,
                null,
                "青少年练习打卡任务",
                null,
                null,
                1,
                1,
                0,
            ),
        )
        Spacer(Modifier.height(10.dp))
        // Third item: as the second, except the 8th and 11th arguments are 3, the 10th is 2, and
        // it uses the first entry's title.
        HealingPracticeItem(
            item = HealingPlanListResponse.PracticeItem(
                1,
                "睡眠1班九周康复营张明老师",
                10,
                null,
                null,
                1,
                0,
                3,
                0,
                2,
                3,
                null,
                "成人正念练习打卡任务",
                null,
                null,
                1,
                1,
                0,
            ),
        )
        Spacer(Modifier.height(10.dp))
        // Fourth item continues the step, with the 8th and 11th arguments at 4 and the 10th at 3.
        HealingPracticeItem(
            item = HealingPlanListResponse.PracticeItem(
                1,
                "睡眠1班九周康复营张明老师",
                10,
                null,
                null,
                1,
                0,
                4,
                0,
                3,
                4,
                null,
                "成人正念练习打卡任务",
                null,
                null,
                1,
                1,
                0,
            ),
        )
    }
}

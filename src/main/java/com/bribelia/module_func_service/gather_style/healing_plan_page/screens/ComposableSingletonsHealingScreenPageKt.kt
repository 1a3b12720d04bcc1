/*
 * Supplies composable lambdas for the healing screen previews: three SectionTitle headers for
 * lazy-list items, a full-page layout and a calendar-only layout. The full layout builds preview
 * calendar days and a plan response, stacks a date header and week calendar over a weighted Box,
 * and fills a LazyColumn with course, tutor and doctor sections in that order. Each section adds
 * its header and rows only when its list is non-null and non-empty, so a missing or empty list
 * leaves no lone title.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingCourseItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingDateHeader
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingDoctorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingTutorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingWeekCalendar
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.SectionTitle

/**
 * Shared composable lambdas used by the healing screen page previews.
 */
internal object ComposableSingletonsHealingScreenPageKt {

    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "训练课程")
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "疗愈咨询")
    }

    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "疗愈问诊")
    }

    /**
     * Both preview builders run inside the lambda without remember, so their data is rebuilt on
     * each recomposition.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        val days = createPreviewWeekCalendar()
        val planResponse = createPreviewHealingPlan()
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Fixed label, a true flag and an empty callback, so tapping the header does nothing
            // in the preview.
            HealingDateHeader("今日 11.12", true, {})
            HealingWeekCalendar(days, "2025-12-03", {})

            // weight(1f) gives the Box only the height left under the header and calendar, so the
            // LazyColumn scrolls inside that space instead of pushing them off screen.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                // spacedBy puts 10dp between every item, section titles included, and the padding
                // adds 12dp on all four sides.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    contentPadding = PaddingValues(
                        horizontal = 12.dp,
                        vertical = 12.dp
                    )
                ) {
                    // Copying the property into a local val lets the isNullOrEmpty contract
                    // smart-cast it to non-null for items().
                    val course = planResponse.course
                    if (!course.isNullOrEmpty()) {
                        // The title is its own lazy item placed before the rows, so a course list
                        // of 3 entries adds 4 items.
                        item(content = `lambda-1`)
                        items(course) { item ->
                            HealingCourseItem(item, Modifier.fillMaxWidth())
                        }
                    }
                    val tutor = planResponse.tutor
                    if (!tutor.isNullOrEmpty()) {
                        item(content = `lambda-2`)
                        items(tutor) { item ->
                            HealingTutorItem(item, Modifier.fillMaxWidth())
                        }
                    }
                    // Doctor rows come last, after tutor, matching the lambda-3 title.
                    val doctor = planResponse.doctor
                    if (!doctor.isNullOrEmpty()) {
                        item(content = `lambda-3`)
                        items(doctor) { item ->
                            HealingDoctorItem(item, Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }

    /**
     * Calendar-only preview: it passes null as the second argument, where the full layout passes a
     * string.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        val days = createPreviewWeekCalendar()
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            HealingWeekCalendar(days, null, {})
        }
    }
}

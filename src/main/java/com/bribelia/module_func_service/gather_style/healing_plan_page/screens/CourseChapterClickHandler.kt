/*
 * Binds the view model and one course item into a callback that takes a chapter; each call passes
 * the fixed course together with the clicked chapter to HealingPlanViewModel.courseMediaClick.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

class CourseChapterClickHandler(
    private val model: HealingPlanViewModel,
    private val item: HealingPlanListResponse.CourseItem
) : (HealingPlanListResponse.CourseItem.ChapterItem) -> Unit {
    override fun invoke(chapter: HealingPlanListResponse.CourseItem.ChapterItem) =
        onChapterClick(chapter)

    /**
     * The course is set when the handler is built, and the chapter comes from each click.
     */
    private fun onChapterClick(chapter: HealingPlanListResponse.CourseItem.ChapterItem) =
        model.courseMediaClick(item, chapter)
}

/*
 * Holds ready-made composable lambdas for the healing list. Eight emit a SectionTitle header and
 * one emits HealingListFooter, all typed as LazyItemScope extensions so they can be passed as
 * lazy-list item content. Three more render HealingListContentPreviewInternal with full preview
 * data, with null, and with a partly cleared response. As object vals, each lambda is created once
 * and reused on every composition.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingListFooter
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.SectionTitle

/**
 * Shared composable lambdas used by the healing list content and its previews.
 */
internal object ComposableSingletonsHealingListContentKt {

    /**
     * lambda-1 to lambda-4 and lambda-6 to lambda-9 differ only in their third and fourth titles,
     * so changing a shared title means changing it in both sets.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "训练课程")
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "正念练习")
    }

    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "咨询")
    }

    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "问诊")
    }

    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        HealingListFooter()
    }

    internal val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "训练课程")
    }

    internal val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "正念练习")
    }

    internal val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "疗愈咨询")
    }

    internal val `lambda-9`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = "疗愈问诊")
    }

    internal val `lambda-10`: @Composable () -> Unit = {
        HealingListContentPreviewInternal(createPreviewHealingListResponse())
    }

    /**
     * Passing null shows how the list content renders with no response at all.
     */
    internal val `lambda-11`: @Composable () -> Unit = {
        HealingListContentPreviewInternal(null)
    }

    /**
     * copy is called positionally: component1 and component2 are passed back unchanged, so the
     * third and fourth constructor properties become null; reordering that data class's
     * constructor would change which fields get cleared.
     */
    internal val `lambda-12`: @Composable () -> Unit = {
        // Preview data with the third and fourth sections cleared
        val response = createPreviewHealingListResponse()
        HealingListContentPreviewInternal(response.copy(response.component1(), response.component2(), null, null))
    }
}

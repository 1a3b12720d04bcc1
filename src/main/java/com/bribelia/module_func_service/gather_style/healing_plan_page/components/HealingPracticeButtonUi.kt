package com.bribelia.module_func_service.gather_style.healing_plan_page.components

/** The look of a practice task's status pill. */
enum class HealingPracticeButtonKind {
    INCOMPLETE,
    COMPLETED,
    NOT_STARTED,
    GO_PRACTICE
}

/** A practice task's status pill: its label and look. */
data class HealingPracticeButtonUi(
    val label: String,
    val kind: HealingPracticeButtonKind
)

package com.bribelia.module_widget_drop

/**
 * Why ITabAdapter.changeTab is called for a tab.
 */
enum class TabChangeReason {
    /** This tab's pop view is now the one shown. */
    ON_POP_SHOE_CHANGE_SHOW,

    /** Another tab's pop view is shown, this one is hidden. */
    ON_POP_SHOE_CHANGE_HIDE,

    /** The open tab was tapped again and its pop view closed. */
    ON_SAME_CLOSE_POP,

    /** Something was chosen in the open pop view; the data comes along. */
    ON_POP_CONTENT_SELECTED,
}

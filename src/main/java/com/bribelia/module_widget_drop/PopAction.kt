package com.bribelia.module_widget_drop

/**
 * Why a pop view opened or closed.
 */
enum class PopAction {
    /** A tab was tapped and its pop view opened. */
    EXTEND,

    /** The open tab was tapped again. */
    SAME_CLOSE,

    /** The mask around the pop view was tapped. */
    MASK_CLOSE,

    /** The code closed it (closeMenu). */
    MANUAL_CLOSE,
}

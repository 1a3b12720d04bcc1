package com.bribelia.module_widget_drop

/**
 * Whether the drop-down menu shows a pop view.
 */
enum class DdmStatus {
    OPEN,
    CLOSE,
}

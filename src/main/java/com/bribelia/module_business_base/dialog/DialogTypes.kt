package com.bribelia.module_business_base.dialog

/** Where a window dialog sits: at the top, centred, or at the bottom. */
enum class DialogFillType {
    TOP,
    CENTER,
    BOTTOM,
}

/** Why a ComposeWindowDialog went away: its window was detached, or hiding it failed. */
enum class DialogDismissType {
    OnDetach,
    HideException,
}

package com.bribelia.module_business_base.gx_enum

/** The targets of the share sheet. */
enum class ShareType {
    WX_CHART,
    WX_CIRCLE,
    POSTER,
    SAVE_PICTURE,
    COPY,
}

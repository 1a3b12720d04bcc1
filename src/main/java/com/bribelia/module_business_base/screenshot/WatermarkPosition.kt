package com.bribelia.module_business_base.screenshot

/** Where the watermark text goes on the bitmap. */
enum class WatermarkPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    CENTER,
}

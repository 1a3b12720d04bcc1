package com.bribelia.module_func_profile.coupon.ui.compose_ui

/**
 * A single shared no-op for controls that need an onClick.
 */
object EmptyClickAction : () -> Unit {
    override fun invoke() {
        // Click handler that intentionally does nothing.
    }
}

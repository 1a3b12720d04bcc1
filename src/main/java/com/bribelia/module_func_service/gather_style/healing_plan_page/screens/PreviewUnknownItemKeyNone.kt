package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

// Default content type for the third preview list: none for every item.
object PreviewUnknownItemKeyNone : (Any) -> Nothing? {
    /**
     * Nothing? admits only null, whatever the item's type.
     */
    override fun invoke(item: Any): Nothing? {
        return null
    }
}

/*
 * One shared function that ignores its argument and always returns null.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import kotlin.jvm.internal.Lambda

object NullItemKey : Lambda(1), (Any) -> Nothing? { override fun invoke(p: Any) = null }

/*
 * Carries a single nullable url read from a page check response.
 */
package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep

@Keep
data class PageCheckInfo(var url:String?)

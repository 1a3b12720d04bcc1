/*
 * Holds one selectable date with its md and week strings, and no Gson name mapping.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep

@Keep
data class ServiceMatchTopDateBean(
    var date:String,
    var isSelect:Boolean,
    var md:String,
    var week:String,
)

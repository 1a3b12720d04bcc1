/*
 * Holds one nullable result string, which Gson maps by its own field name.
 */
package com.bribelia.module_func_listen.data.models

import androidx.annotation.Keep

@Keep
data class TutorPlanFormResponse(
    val result:String?,
){

    override fun toString(): String {
        return "TutorPlanFormResponse(result=$result)"
    }
}

/*
 * Data class of three non-null strings, compared by value across all three.
 */
package com.bribelia.module_business_base.eventbus

data class ImState(
    val type: String,
    val code:String,
    val msg: String
)

/*
 * Holds one feedback type row: its title, the value it reports, a mutable selection flag and
 * optional icon overrides.
 */
package com.bribelia.module_func_profile.feedback.submit.adapter

import java.io.Serializable

data class FeedbackTypeInfo(
    var typeTitle: String?,
    var typeValue: Int?,
    var typeItemSelected: Boolean?,
    var typeSelectedRes: Int?,
    var typeUnSelectedRes: Int?,
) : Serializable

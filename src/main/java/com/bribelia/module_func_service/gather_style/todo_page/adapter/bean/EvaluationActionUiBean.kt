/*
 * Carries display data for one evaluation action card: image, names, intro, optional styled text,
 * button label and target, and a bottom tip.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only evaluationId has no default, so every caller must give it, even as null.
 */
@Keep
data class EvaluationActionUiBean (
    //接口入参：评估id
    var evaluationId: String?,
    var picUrl: String? = null,
    var name: String? = null,
    var nameLabel: String? = null,
    var intro: String? = null,
    var richContent: SpannableStringBuilder? = null,
    var evaluationState: String? = null,
    var buttonText: String? = null,
    var buttonGoto: String? = null,
    var bottomTip: String? = null,

) : Serializable

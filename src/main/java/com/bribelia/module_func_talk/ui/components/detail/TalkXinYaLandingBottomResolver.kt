/*
 * Maps scene, purchase state and membership flag to the landing page bottom bar: whether the ready
 * hint shows, the button label and an optional bubble. resolveXinYaLandingBottomUi handles bought
 * users itself and passes every other user to xinYaLandingStartButtonText.
 * xinYaFoldDiscountBubbleText separately turns two prices into a discount label.
 */
package com.bribelia.module_func_talk.ui.components.detail

import com.bribelia.module_base.ktextention.formatPrice

import kotlin.math.roundToInt

/**
 * 落地页底栏「按钮文案 + 准备就绪」规则。
 */

const val XIN_YA_LANDING_READY_HINT = "准备好了，开始测评~"

const val XIN_YA_BUBBLE_NO_REFUND = "不支持无效退款"

fun resolveXinYaLandingBottomUi(
    scene: String,
    isBought: Boolean,
    originalPrice: Float,
    discountedPrice: Float,
    isMembershipPeriod: Boolean? = null,
): XinYaLandingBottomUiModel {
    // This value is only read on the not-bought path. There it is true for every scene except
    // pre-assessment.
    val showReadyHint = when {
        !isBought && scene == "course_pre_assessment" -> false
        !isBought -> true
        else -> false
    }
    val isMonthlyMember = isMembershipPeriod == true

    // Membership is checked before the scene. So a bought monthly member gets the refund label
    // even on the final-test scene.
    if (isBought && isMonthlyMember) {
        return XinYaLandingBottomUiModel(
            showReadyHint = false,
            buttonText = "申请退费",
            bubbleText = null,
        )
    }
    // A bought user with a null flag gets a loading label. A false flag falls through to the scene
    // rules.
    if (isBought && isMembershipPeriod == null) {
        return XinYaLandingBottomUiModel(
            showReadyHint = false,
            buttonText = "加载中",
            bubbleText = null,
        )
    }

    if (isBought) {
        val text = when (scene) {
            "course_stage_test_1",
            "course_stage_test_2",
            "course_stage_test_3",
            "course_pre_test",
            -> "申请退费"

            "course_final_test" -> "续费巩固"
            "course_pre_assessment" -> {
                // The label uses the original price, not the discounted one, and adds the
                // no-refund bubble.
                val curPrice = originalPrice.formatPrice()
                return XinYaLandingBottomUiModel(
                    showReadyHint = false,
                    buttonText = "${curPrice}元，立即购买",
                    bubbleText = XIN_YA_BUBBLE_NO_REFUND,
                )
            }

            else -> "申请退费"
        }
        return XinYaLandingBottomUiModel(showReadyHint = false, buttonText = text, bubbleText = null)
    }

    return XinYaLandingBottomUiModel(
        showReadyHint = showReadyHint,
        buttonText = xinYaLandingStartButtonText(scene),
        bubbleText = null,
    )
}

fun xinYaFoldDiscountBubbleText(originalPrice: Float, discountedPrice: Float): String? {
    if (originalPrice <= 0f || discountedPrice <= 0f) return null
    if (discountedPrice >= originalPrice) return null
    // For 100 and 68 the ratio gives 6.8, which rounds to 7, so "7折". For 100 and 97 it rounds to
    // 10 and clamps to 9. For 100 and 2 it rounds to 0 and clamps to 1.
    val rate = (discountedPrice / originalPrice * 10f).roundToInt().coerceIn(1, 9)
    return "${rate}折"
}

fun xinYaLandingStartButtonText(scene: String): String {
    return when (scene) {
        "course_pre_assessment" -> "先免费评估，再决定报名"
        "course_pre_test" -> "开启课前测评"
        "course_stage_test_1" -> "开启阶段测评"
        "course_stage_test_2" -> "开启阶段测评"
        "course_stage_test_3" -> "开启阶段测评"
        "course_final_test" -> "开启结课测评"
        else -> "开启买前测评"
    }
}

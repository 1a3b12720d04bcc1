/*
 * Handles a click on a paper entry by logging the click and, for the CP-list source, recording a
 * payment-source marker. It then routes either to an H5 page or to a payment activity.
 * PaperClickAction captures the paper and flag so the handler can be passed as a plain () -> Unit.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_estimate.mvvm.response.EstimateV2Data
import com.bribelia.module_func_statistics.version.Log158
import com.therouter.TheRouter

internal class PaperClickAction(
    private val paper: EstimateV2Data.Paper.Paper_2,
    private val isCpListSource: Boolean
) : () -> Unit {
    override fun invoke() = onPaperClick(paper, isCpListSource)
}

private fun onPaperClick(
    paper: EstimateV2Data.Paper.Paper_2,
    isCpListSource: Boolean
) {
    Log158.evaluationEntranceClick(paper.paperName.toString())
    // The marker is written before either navigation call. When the flag is false, whatever value
    // AppStorage already held stays unchanged.
    if (isCpListSource) {
        AppStorage.payLastFrom = PayLastFrom(
            "user_cp_list_01",
            "测评tab列表"
        )
    }
    // Free papers open directly in the H5 page; paid ones go through the payment activity.
    if (paper.isNeedPayment != 1) {
        WebRouterHelper.openH5Page(
            H5PagePath.evaluationPath(paper.id.toString()),
            paper.paperName.toString(),
            isCpPage = true,
            showTitleBar = true
        )
    } else {
        // The id and name travel as strings under the keys paperId and evaluationName. Kotlin's
        // toString() would turn a null field into the text "null".
        TheRouter.build("/estimate/estimate_payment_activity")
            .withString("paperId", paper.id.toString())
            .withString("evaluationName", paper.paperName.toString())
            .navigation()
    }
}

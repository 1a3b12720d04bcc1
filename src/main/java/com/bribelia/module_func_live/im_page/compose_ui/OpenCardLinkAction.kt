package com.bribelia.module_func_live.im_page.compose_ui

import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_live.im_page.mvvm.response.ImWxCardType
import kotlin.jvm.internal.Ref

class OpenCardLinkAction(
    private val cardRef: Ref.ObjectRef<ImWxCardType?>,
) : () -> Unit {
    override fun invoke() {
        // Reads the ref on each call, so later card changes apply; any null along the chain opens
        // nothing.
        cardRef.element?.cardData?.linkUrl?.let { link ->
            WebRouterHelper.openWebPage(link, "", false, isShowTopBar = true)
        }
    }
}

/*
 * Click action bound to one card: when invoked, it opens the card's link URL as a web page with
 * the title bar shown.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_live.im_page.mvvm.response.ImWxCardType

class OpenCardLinkAction(
    private val card: ImWxCardType?,
) : () -> Unit {
    override fun invoke() {
        // Any null along the chain opens nothing.
        card?.cardData?.linkUrl?.let { link ->
            WebRouterHelper.openWebPage(link, "", false, showTitleBar = true)
        }
    }
}

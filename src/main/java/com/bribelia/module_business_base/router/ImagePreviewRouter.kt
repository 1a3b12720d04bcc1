/*
 * Opens the image preview page with a list of URLs and a start index; the single-image form sends
 * a one-item list.
 */
package com.bribelia.module_business_base.router

import com.therouter.TheRouter

object ImagePreviewRouter {

    fun startPreview(position: Int, urls: List<String>) {

        TheRouter.build("/preview/image_preview_page")
            .withObject("mImageUrls", urls)
            .withInt("mCurrentPosition", position)
            .navigation()
    }

    fun startPreviewSingle(url: String) {
        // No mCurrentPosition extra is sent, so the page's own default index is used.
        TheRouter.build("/preview/image_preview_page")
            .withObject("mImageUrls", mutableListOf(url))
            .navigation()
    }
}

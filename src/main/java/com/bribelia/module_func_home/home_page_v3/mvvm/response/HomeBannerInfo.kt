/*
 * Holds one banner's id, picture URL and target string as nullable, Java-serializable fields.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeBannerInfo(
    var bannerId: Int? = null,
    var bannerPicUrl: String? = null,
    var bannerGoto: String? = null
): Serializable

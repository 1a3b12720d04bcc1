/*
 * Holds one class card's data for the home page as nullable, mutable properties, and is
 * Serializable so it can travel through Java serialization.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeClassCardInfo(
    var id: Int?,
    var title: String?,
    var subTitle: String?,
    var pic: String?,
    var price: String?,
    var gotoX: String?,
    var tags: List<String>?,
    var shortDesc: String?,
    var isFree: Int?,
    var priceTag: String?,
    var isDetail: Int?,
    var detailNumber: Int?
):Serializable

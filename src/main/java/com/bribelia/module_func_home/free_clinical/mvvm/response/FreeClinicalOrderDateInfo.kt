/*
 * Holds the Gson-parsed list of bookable clinic dates and turns each entry into a BoxItem for
 * display. Every field but count and id may be null. The remaining count decides whether a box can
 * be clicked and which left label it shows.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_home.free_clinical.compose_widget.BoxItem

@Keep
data class FreeClinicalOrderDateInfo(
    @SerializedName("date") val date: List<FreeClinicalDate>?
) {
    @Keep
    data class FreeClinicalDate(
        @SerializedName("count") val count: Int = 0,
        @SerializedName("date") val date: String?,
        @SerializedName("is_select") val isSelect: Boolean?,
        @SerializedName("md") val md: String?,
        @SerializedName("week") val week: String?,
        var id: Int? = 0
    ) {
        /**
         * Reads only the date argument, never the instance it is called on, so callers pass the
         * entry themselves. For example, count 3 gives a clickable box labelled "余3", while count
         * 0 gives a box that cannot be clicked, labelled "约满".
         */
        fun freeClinicalDate2BoxItem(date: FreeClinicalDate? = null, id: Int): BoxItem {
            return BoxItem(
                id = id,
                isClickable = (date?.count ?: 0) > 0,
                isSelected = (date?.isSelect ?: false) == true,
                titleDesc = date?.md,
                subTitleDesc = date?.week,
                leftDesc = if (date != null && date.count == 0) "约满" else "余${date?.count}",
                originDateBean = date
            )
        }
    }
}

/*
 * Holds one page of evaluation records. Only total is non-null, while the page numbers and the
 * data list are nullable, so readers must check them for null.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceEvaluationPageResponse(
   @SerializedName("total")
   var total:Int,

   @SerializedName("current_page")
   var currentPage:Int?,

   @SerializedName("last_page")
   var lastPage:Int?,

   @SerializedName("per_page")
   var perPage:Int?,

   @SerializedName("data")
   var data:List<ServiceEvaluationBean>?



)

/*
 * Holds the data for one row of the subscribe list, tagged by a view-holder type that defaults to
 * TYPE_FOR_NONE. Payload fields are nullable and default to null, so an instance can be built with
 * only the fields that apply set. orderId, tutorId and address default to empty strings instead.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean

import android.text.SpannableStringBuilder

import androidx.annotation.Keep

import com.bribelia.module_func_service.comment.ServiceTutorCommentListResponse
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type.SubscribeViewHolderType
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type.SubscribeViewHolderType.TYPE_FOR_NONE
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse.Date
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse.Tutor
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo.SelectData

/**
 * Keep stops code shrinking from removing or renaming this class and its members. The data class
 * builds equals, hashCode and copy from every constructor property. Because the properties are
 * var, changing one alters the hash. copy is shallow, so the copies share the lists and the
 * SpannableStringBuilder.
 */
@Keep
data class WrapperBean(
    var viewHolderType: SubscribeViewHolderType? = TYPE_FOR_NONE,
    var headerInfoData: Tutor? = null,
    var commentInfoData: ServiceTutorCommentListResponse? = null,
    var calendarInfoData: List<Date>? = null,
    var wrapperScheduleData: List<WrapperSchedule>? = null,
    //家长信息
    var familyInfoData: MutableList<CounselorFamilyInfo>? = null,
    //已预约的咨询订单信息
    var consultOrderData: MutableList<SelectData>? = null,
    var bottomTipData: SpannableStringBuilder? = null,
    var counselorHomeResponse: CounselorHomeResponse? = null,
    var orderId: String = "",
    var tutorId: String = "",
    var onlineState:Int? = null,
    var address:String = ""
)

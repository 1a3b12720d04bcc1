/*
 * Holds the data for one row of the doctor home list: uiType picks the row's layout, and the
 * nullable fields carry whatever that row needs, such as banner or intro details, equity goods
 * with the chosen item, or calendar and schedule lists.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.bean

import androidx.annotation.Keep
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.doctor.adapter.multi.type.DoctorViewType
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo

@Keep
data class DoctorWrapperBean(
  var uiType: DoctorViewType = DoctorViewType.TYPE_FOR_NONE,

  var bannerData : DoctorDetailInfo? = null,
  var headerIntroData : DoctorDetailInfo? = null,

  //权益
  var equityGoodsList : List<DoctorOrderCheckInfo.GoodsItem>? = null,
  var isToBuy : Boolean?= true,
  var selectedEquityItem: DoctorOrderCheckInfo.GoodsItem.Item? = null,

  //日期
  var calendarInfoData : List<DoctorDetailDateInfo>? = null,
  var wrapperScheduleData : List<WrapperSchedule>? = null,
)

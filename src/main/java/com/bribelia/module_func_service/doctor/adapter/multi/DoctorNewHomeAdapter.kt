/*
 * Shows the doctor home page as a list of mixed rows whose data comes from
 * DoctorWrapperDataListHelper and whose holders come from DoctorViewHolderFactory. Each row's
 * uiType.type becomes its view type, which the factory turns back into a holder along with the
 * activity and scope.
 */
package com.bribelia.module_func_service.doctor.adapter.multi

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.adapter.multi.helper.DoctorViewHolderFactory
import com.bribelia.module_func_service.doctor.adapter.multi.helper.DoctorWrapperDataListHelper
import kotlinx.coroutines.CoroutineScope

class DoctorNewHomeAdapter(val activity: BaseActivity?, private val scope: CoroutineScope? = null) :
  RecyclerView.Adapter<BaseViewHolder<DoctorWrapperBean>>() {

  /**
   * Must stay declared above wrapperDataList, because that property reads this delegate when it
   * initializes; the list is built once, on first access, and this adapter never rebuilds it.
   */
  private val wrapperDataLazy = lazy { createWrapperDataList() }

  override fun onBindViewHolder(holder: BaseViewHolder<DoctorWrapperBean>, position: Int) {
    holder.bindHolderData(wrapperDataList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DoctorWrapperBean> {
    return DoctorViewHolderFactory.createViewHolder(viewType, parent, activity, scope)
  }

  private fun createWrapperDataList(): List<DoctorWrapperBean> {
    return DoctorWrapperDataListHelper.generateListData()
  }

  override fun getItemCount(): Int {
    return wrapperDataList.size
  }

  val wrapperDataList : List<DoctorWrapperBean> by wrapperDataLazy

  override fun getItemViewType(position: Int): Int {
    return wrapperDataList[position].uiType.type
  }


}

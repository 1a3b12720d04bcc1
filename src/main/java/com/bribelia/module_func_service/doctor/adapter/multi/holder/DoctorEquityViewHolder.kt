/*
 * Renders the service entitlement card in a multi-type doctor list and lets the user reopen the
 * entitlement picker. Binding reads the wrapper's goods list, selected item and purchase flag.
 * When the list is empty, the row collapses to zero size; otherwise it shows the selected item's
 * consult method, duration and name. Tapping the selector opens a dialog through the companion.
 * The dialog's selection callback is posted on the default EventBus rather than written back to
 * the bean, so this holder never changes its own data.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemDoctorEquityBinding
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.dialog.DoctorOrderEquityDialog
import com.bribelia.module_func_service.doctor.event.DoctorEquitySelectedEvent
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import org.greenrobot.eventbus.EventBus

//服务权益卡片
class DoctorEquityViewHolder (
    val binding: ServiceItemDoctorEquityBinding
): BaseViewHolder<DoctorWrapperBean>(binding)
{
    override fun bindHolderData(data: DoctorWrapperBean) {
        renderEquity(data)
    }

    @SuppressLint("SetTextI18n")
    fun renderEquity(bean: DoctorWrapperBean){
        // A null goods list is treated as empty, which hides the whole row.
        val equityList = bean.equityGoodsList ?: emptyList()
        val selectedItem = bean.selectedEquityItem
        val isToBuy = bean.isToBuy
        if (equityList.isNotEmpty()){
            binding.root.visibility = View.VISIBLE
            // Layout params are reset on every visible bind because holders are recycled, so a row
            // that an earlier bind collapsed to 0×0 gets full width and wrapped height back.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            if (selectedItem != null){
                //找到包含已选权益的商品
                val parentGoods = equityList.find {
                    goods -> goods?.items?.any { item ->
                        if (isToBuy == true) item?.goodsId == selectedItem.goodsId
                        else item?.id == selectedItem.id
                    } == true
                }
                // For example, parent desc "X" and duration 30 give "X 30分钟". With no matching
                // parent the text starts with a space, and a null duration shows 0.
                binding.serviceTvConsultType.text = "${parentGoods?.inquiryMethodDesc ?: ""} " +
                        "${selectedItem.inquiryDuration ?: 0}分钟"
                binding.serviceTvCardName.text = selectedItem.goodsName ?: ""
            }else{
                // Both texts are cleared explicitly so a recycled holder does not keep the
                // previous row's selection.
                binding.serviceTvConsultType.text = ""
                binding.serviceTvCardName.text = ""
            }

            // The listener captures this bind's list, flag and selection, so each rebind replaces
            // what the dialog is opened with.
            binding.serviceClCardSelector.setOnClickListener {
                v -> showEquityDialog(equityList, this, isToBuy, selectedItem, v)
            }
        }else{
            binding.root.visibility = View.GONE
            // The 0×0 size, together with GONE, keeps the hidden row from taking space in the
            // RecyclerView.
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    companion object{
        fun showEquityDialog(
            equityList: List<DoctorOrderCheckInfo.GoodsItem?>,
            viewHolder: DoctorEquityViewHolder,
            isToBuy: Boolean?,
            selectedItem: DoctorOrderCheckInfo.GoodsItem.Item?,
            view: View
        ){
            val list = equityList.filterNotNull()
            // Null goods are dropped, and no dialog opens if none remain.
            if (list.isEmpty()) return
            // Nothing opens when the row's context is not an AppCompatActivity, since the dialog
            // needs its fragment manager.
            val activity = viewHolder.binding.root.context as? AppCompatActivity ?: return
            // The subtitle carries the current selection's key, matching the rule used in
            // renderEquity: goodsId when buying, or id as a string otherwise.
            DoctorOrderEquityDialog.show(
                manager = activity.supportFragmentManager,
                equityData = list,
                showHeader = isToBuy,
                subtitle = if (isToBuy == true) selectedItem?.goodsId else selectedItem?.id?.toString(),
                { selectedItem, selectedParent ->
                    postEquitySelectedEvent(selectedItem, selectedParent)
                }
            )
        }

        fun postEquitySelectedEvent(selectedItem: DoctorOrderCheckInfo.GoodsItem.Item,
        selectedParent: DoctorOrderCheckInfo.GoodsItem){
            EventBus.getDefault().post(
                DoctorEquitySelectedEvent(selectedItem, selectedParent)
            )
        }
    }
}

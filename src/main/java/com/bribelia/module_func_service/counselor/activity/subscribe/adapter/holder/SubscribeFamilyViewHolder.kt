/*
 * Shows a two-column grid of family member cards inside one row of the subscribe list and keeps
 * one card marked as selected. The row's bindHolderData hands the WrapperBean's family list to the
 * nested FamilyCardAdapter. That adapter copies the list, picks a card, add or empty holder from
 * each entry's uiType, and posts a FamilyCardSelectedEvent on EventBus for each selected family
 * entry. Card taps flip the familyMemberSelected flags on the list entries and repost the event,
 * while edit and add taps open web pages through WebRouterHelper.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dp
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.adapter.GridSpaceDecoration
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event.FamilyCardSelectedEvent
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper.WrapperDataListHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo
import com.bribelia.module_func_service.counselor.mvvm.response.FamilyUiType
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeFamilyBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeFamilyChildCardAddBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeFamilyChildCardBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeNoneBinding
import com.bribelia.module_resource.R
import org.greenrobot.eventbus.EventBus

class SubscribeFamilyViewHolder(val activity: Activity?, viewBinding:ServiceItemSubscribeTypeFamilyBinding)
    : BaseViewHolder<WrapperBean>(viewBinding) {

    /**
     * Created on first access; the init block touches it first, so it exists before any bind, and
     * the inner holders reach this same instance through the outer class.
     */
    private val adapter by lazy { FamilyCardAdapter() }

    init {
        viewBinding.serviceRlvFamily.adapter = adapter
        // Two columns; the decoration below is given the same span count so its spacing lines up
        // with the grid.
        viewBinding.serviceRlvFamily.layoutManager = GridLayoutManager(activity,2)
        viewBinding.serviceRlvFamily.addItemDecoration(
            GridSpaceDecoration(
                spanCount = 2,
                space = 15f.dp(),
                firstLineTopSpace = 15f.dp(),
                lastLineBottomSpace = 15f.dp()
            )
        )
    }

    override fun bindHolderData(data: WrapperBean) {
        // familyInfoData may be null; bindCardFamily then shows an empty grid.
        adapter.bindCardFamily(data.familyInfoData)
    }

    inner class FamilyCardAdapter : RecyclerView.Adapter<BaseViewHolder<CounselorFamilyInfo>>() {

        /**
         * Holds references to the caller's entries, not copies, so selection flags changed here
         * are seen by anyone holding the same objects.
         */
        val familyCardList by lazy { mutableListOf<CounselorFamilyInfo>() }

        override fun getItemCount(): Int  = familyCardList.size

        override fun getItemViewType(position: Int): Int {
            // The view type is the raw int of uiType, which onCreateViewHolder matches back
            // against FamilyUiType.
            return familyCardList[position].uiType.type
        }

        override fun onBindViewHolder(holder: BaseViewHolder<CounselorFamilyInfo>, position: Int) {
            holder.bindHolderData(familyCardList[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<CounselorFamilyInfo> {
            if (viewType == FamilyUiType.TYPE_FOR_FAMILY.type){
                val cardBind = ServiceItemSubscribeTypeFamilyChildCardBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return FamilyCardViewHolder(cardBind)
            }
            if (viewType == FamilyUiType.TYPE_FOR_ADD.type){
                val cardBind = ServiceItemSubscribeTypeFamilyChildCardAddBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return FamilyAddViewHolder(cardBind)
            }

            // Any view type other than the family and add values falls through to this empty
            // holder, so an unknown uiType yields a blank cell.
            val noneBind = ServiceItemSubscribeTypeNoneBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return FamilyNoneViewHolder(noneBind)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindCardFamily(list: List<CounselorFamilyInfo>?){
            // Clearing first means a null list leaves the grid empty instead of keeping the
            // previous entries.
            familyCardList.clear()
            list?.let {
                familyCardList.addAll(it)
            }

            // The event is posted before the redraw and reports an entry already marked selected
            // in the incoming data.
            currentFamily()
            notifyDataSetChanged()
        }

        fun currentFamily() {

            // Only family entries are checked, so add and none entries never post even if flagged;
            // if several family entries are selected, one event is posted for each, in list order.
            familyCardList
                .filter {
                    it.uiType == FamilyUiType.TYPE_FOR_FAMILY
                }
                .forEach {
                    if (it.familyMemberSelected){
                        EventBus.getDefault().post(FamilyCardSelectedEvent(it))
                    }
                }
        }
    }

    inner class FamilyCardViewHolder(private val binding:ServiceItemSubscribeTypeFamilyChildCardBinding)
        :BaseViewHolder<CounselorFamilyInfo>(binding){

        override fun bindHolderData(data: CounselorFamilyInfo) {
            bindName(data)
            bindLabel(data)
            bindPhone(data)
            bindSelection(data)
        }

        fun bindLabel(info:CounselorFamilyInfo){
            // isFk equal to 1 picks the first label; null, 0 or any other value picks the second.
            // Both branches set text and background colours, since a recycled view keeps those
            // from its last bind.
            val result = if (info.isFk != null && info.isFk == 1){
                "主账号".apply {
                    binding.serviceTvLabel.setTextColor(AppKit.getColor(R.color.mr_color_FF9D09))
                    binding.serviceTvLabel.helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_FFF2DF))
                }
            }else{
                "家庭号".apply {
                    binding.serviceTvLabel.setTextColor(AppKit.getColor(R.color.mr_color_5292FF))
                    binding.serviceTvLabel.helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_EBF2FF))
                }
            }

            binding.serviceTvLabel.text = result
        }

        fun bindName(info:CounselorFamilyInfo){
            binding.serviceIvName.text = info.name
        }

        fun bindPhone(info:CounselorFamilyInfo){

            binding.serviceTvPhone.text = info.phone
            // The listener captures this bind's info, replacing the one from the previous entry
            // when the view is recycled.
            binding.serviceIvEdit.setOnClickListener {
                openEditFamily(info,it)
            }
        }

        private fun openEditFamily(info:CounselorFamilyInfo,view:View){
            // The clicked member is left in a shared field of WrapperDataListHelper before the web
            // page opens and stays there until overwritten.
            WrapperDataListHelper.clickEditFamilyMember = info
            WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_FAMILY_LIST, "家庭号", true)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindSelection(info:CounselorFamilyInfo){
            val borderColor = if (info.familyMemberSelected)
                AppKit.getColor(R.color.gx_text_primary_green_color)
            else
                AppKit.getColor(R.color.mr_color_EFF2FA)

            binding.root.helper.setBorderColorNormal(borderColor)

            // A tap clears every entry's flag, marks this one, rebinds all cards so only its
            // border shows the selected colour, then reposts the event. Example: with A selected
            // and B not, tapping B leaves A false and B true and posts one event for B.
            binding.root.setOnClickListener {
                adapter.familyCardList.forEach {
                    it.familyMemberSelected = false
                }
                info.familyMemberSelected = true
                adapter.notifyDataSetChanged()
                adapter.currentFamily()
            }
        }
    }

    inner class FamilyAddViewHolder(private val binding:ServiceItemSubscribeTypeFamilyChildCardAddBinding)
        :BaseViewHolder<CounselorFamilyInfo>(binding){

        override fun bindHolderData(data: CounselorFamilyInfo) {
            // The bound data is not used; every add card opens the same page with no member
            // passed.
            binding.root.setOnClickListener {
                openAddFamily(it)
            }
        }

        private fun openAddFamily(view:View){
            WebRouterHelper.openWebPage(H5PagePath.familyMemberAddOrModifyUrl(null), "家庭号", true)
        }
    }

    inner class FamilyNoneViewHolder(viewBinding:ServiceItemSubscribeTypeNoneBinding)
        : BaseViewHolder<CounselorFamilyInfo>(viewBinding){

        /**
         * Nothing to bind; the layout is shown as inflated.
         */
        override fun bindHolderData(data: CounselorFamilyInfo) {
        }
    }
}

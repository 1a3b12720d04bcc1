/*
 * Shows a centered dialog that cannot be dismissed by back or outside taps, listing
 * CounselorApplyPublicBean entries. The user picks one and confirms to route to the match
 * condition page with that entry's orderId. The inner adapter holds selectIndex, which starts at
 * the first row. A row click changes it, and its setter rebinds every row so only the chosen row
 * is highlighted. The OK button reads the item at selectIndex, and Cancel only closes the dialog.
 */
package com.bribelia.module_func_service.popup

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorApplyPublicBean
import com.bribelia.module_func_service.databinding.MatchItemTutorDialogBinding
import com.bribelia.module_func_service.databinding.MatchTutorDialogBinding
import com.bribelia.module_func_service.router.ServiceRouterHelper

class MatchTutorDialog(context: Context, private val matchList: List<CounselorApplyPublicBean>):
    BaseDialog(context, gravity = Gravity.CENTER) {

    private val binding: MatchTutorDialogBinding by lazy {
        MatchTutorDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the two buttons can close the dialog, so the user must choose or cancel explicitly.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews(){
        val adapter = TutorDataAdapter(matchList)
        binding.matchRecycler.run {
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
        // The click only moves selectIndex; the setter does the redraw.
        adapter.setOnItemClickListener { _, _, i -> adapter.selectIndex = i }
        binding.matchBtnCancel.setOnClickListener{dismiss()}
        binding.matchBtnOk.setOnClickListener{
            // The item is nullable, so item?.orderId can pass a null orderId to the router when no
            // item exists at selectIndex.
            val item = adapter.getItem(adapter.selectIndex)
            ServiceRouterHelper.routeMatchConditionPage(item?.orderId)
            dismiss()
        }
    }

    inner class TutorDataAdapter(itemList: List<CounselorApplyPublicBean>) :
        BaseQuickAdapter<CounselorApplyPublicBean, TutorDataAdapter.VH>(itemList) {

        /**
         * Starting at 0 means the first row is preselected, so OK works without a click.
         */
        var selectIndex: Int = 0
            set(value) {
                // Re-clicking the already selected row returns here and skips a needless full
                // redraw.
                if (field == value) return
                field = value
                // A full refresh is used because two rows change: the old one loses its highlight
                // and the new one gains it.
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: CounselorApplyPublicBean?
        ) {
            // A null item leaves the holder unbound.
            item?.let { holder.bindHolderData(it) }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val binding = MatchItemTutorDialogBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
            return VH(binding)
        }

        inner class VH(itemBinding: MatchItemTutorDialogBinding) :
            BaseViewHolder<CounselorApplyPublicBean>(itemBinding){
            val binding = itemBinding
            override fun bindHolderData(data: CounselorApplyPublicBean) {
                // The highlight comes from comparing layoutPosition with selectIndex on each bind.
                // Both roomView and the title get isSelected, so their state-based styling follows
                // the selection.
                val index = layoutPosition
                binding.roomView.isSelected = index == selectIndex
                binding.matchItemTvTitle.text = data.packageTitle
                binding.matchItemTvTitle.isSelected = index == selectIndex
                binding.matchItemTvTime.text = data.payAt
            }
        }
    }
}

/*
 * Shows a doctor's profile as five titled rows in a RecyclerView inside a bottom dialog. The five
 * optional constructor strings feed setupRecycler, which wraps them in DoctorIntroduceEntity items
 * for the inner IntroduceAdapter. Each VH writes a title and content into its row binding and
 * passes a divider-visibility flag that is false on the last row. Back press and outside taps do
 * not cancel the dialog, so the close icon is the only way out.
 */
package com.bribelia.module_func_service.doctor.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_service.databinding.ServiceDialogDoctorIntroduceBinding
import com.bribelia.module_func_service.databinding.ServiceItemDialogDoctorIntroduceBinding
import com.bribelia.module_func_service.doctor.dialog.entity.DoctorIntroduceEntity

/**
 * 详情
 */
class DoctorIntroduceDialog(
    context: Context,
    val intro: String? = null,
    val goodAt: String? = null,
    val profession: String? = null,
    val academic: String? = null,
    val qualification: String? = null,
) : BaseDialog(context, R.style.bbc_dialog_bottom, android.view.Gravity.BOTTOM) {
    private val binding: ServiceDialogDoctorIntroduceBinding by lazy {
        ServiceDialogDoctorIntroduceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        setupRecycler()

        setupListeners()
    }

    private fun setupListeners() {
        binding.serviceIvClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecycler() {
        val adapter = IntroduceAdapter()
        // A vertical LinearLayoutManager is attached before the adapter, so the rows can be laid
        // out as soon as submitList supplies them.
        binding.doctorRecycler.layoutManager = LinearLayoutManager(context)
        binding.doctorRecycler.adapter = adapter
        // There are always exactly five rows, in this fixed order, whatever the constructor values
        // are. Each value goes through orEmpty() because the entity takes the content as given.
        adapter.submitList(
            listOf(
                DoctorIntroduceEntity("个人简介", intro.orEmpty()),
                DoctorIntroduceEntity("擅长方向", goodAt.orEmpty()),
                DoctorIntroduceEntity("执业经历", profession.orEmpty()),
                DoctorIntroduceEntity("学术经历", academic.orEmpty()),
                DoctorIntroduceEntity("专业资历", qualification.orEmpty()),
            )
        )
    }

    /**
     * The adapter is an inner class, and VH is inner to it, so each VH can read the adapter's
     * items for its last-row check.
     */
    inner class IntroduceAdapter: BaseQuickAdapter<DoctorIntroduceEntity, IntroduceAdapter.VH>() {
        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: DoctorIntroduceEntity?
        ) {
            // A null item skips binding, so a recycled holder would keep its previous title and
            // content.
            item?.let { holder.bindHolderData(it) }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // attachToRoot is false because the RecyclerView adds the row view itself, while
            // parent still supplies the layout params.
            val binding = ServiceItemDialogDoctorIntroduceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VH(binding)
        }

        inner class VH(itemViewBinding: ServiceItemDialogDoctorIntroduceBinding) :
            BaseViewHolder<DoctorIntroduceEntity>(itemViewBinding) {
            val binding = itemViewBinding
            override fun bindHolderData(data: DoctorIntroduceEntity) {
                binding.tvInTitle.text = data.title
                binding.tvInContent.text = data.content

                // The flag is false only for the last row. With five items, positions 0 to 3 pass
                // true and position 4 passes false. layoutPosition is read at bind time.
                binding.viewBottomLine.setVisibility(layoutPosition != items.size-1)
            }
        }
    }
}

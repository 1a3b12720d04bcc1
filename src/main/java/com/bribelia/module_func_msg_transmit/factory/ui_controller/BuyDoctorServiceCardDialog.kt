/*
 * Shows a dialog that cannot be cancelled with back or outside taps, presenting a doctor service
 * card: avatar, name, department, price per number of times and description. The host activity
 * supplies the card and a buy callback. onCreate sets the lazily inflated binding as content, then
 * bindContent fills the views and wires the two buttons. Buying hands the card to the callback and
 * only dismisses the dialog. Closing also finishes the host activity.
 */
package com.bribelia.module_func_msg_transmit.factory.ui_controller

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_msg_transmit.databinding.MsgDialogDoctorCardBinding
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForDoctorCard

class BuyDoctorServiceCardDialog(
    private val activity: Activity,
    private val doctorCard: MsgForDoctorCard.MsgDataForDoctorCard,
    private val buyBlock: (doctorCard: MsgForDoctorCard.MsgDataForDoctorCard) -> Unit,
) : BaseDialog(activity) {

    /**
     * Inflated on first access, which is setContentView in onCreate; bindContent then reads the
     * same instance, so the views it fills are the ones on screen.
     */
    private val binding: MsgDialogDoctorCardBinding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): MsgDialogDoctorCardBinding {
        return MsgDialogDoctorCardBinding.inflate(layoutInflater)
    }

    /** 执行确认点击事件*/
    private fun onBuyClick(view: View) {
        // The callback runs before dismiss and the activity is left open, so the caller can go on
        // to show its payment UI from that activity.
        buyBlock.invoke(doctorCard)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        // Ends the host activity too, since the dialog is the only thing that activity shows for
        // this card.
        dismiss()
        activity.finish()
    }

    /** 事件绑定*/
    private fun bindClickListeners() {
        binding.msgTvBuy.setOnClickListener {
            onBuyClick(it)
        }
        binding.msgIvClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    /** 加载头像*/
    private fun loadAvatar() {
        binding.ivAvatar.loadImageWithDefaults(doctorCard.avatar)
    }

    /** 显示科室*/
    @SuppressLint("SetTextI18n")
    private fun showDepartment() {
        binding.msgTvDoctorLabel.text = "医生"
        binding.msgTvType.text = doctorCard.departmentName
    }

    /** 显示姓名*/
    private fun showDoctorName() {
        binding.msgTvDoctorName.text = doctorCard.name
    }

    /** 显示价格*/
    @SuppressLint("SetTextI18n")
    private fun showPrice() {
        // For example, price 99 and times 3 produce "¥99/3次".
        binding.msgTvPrice.text = "¥${doctorCard.price}/${doctorCard.times}次"
    }

    @SuppressLint("SetTextI18n")
    private fun showDescription() {
        binding.msgTvCardSubTitle.text = doctorCard.desc.toString()
    }

    private fun bindContent() {
        //显示描述
        showDescription()
        //加载头像
        loadAvatar()
        //显示医生姓名
        showDoctorName()
        //显示科室
        showDepartment()
        //显示价格
        showPrice()

        //绑定事件
        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both cancel paths off, the buy and close buttons are the only ways out of the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // Runs after setContentView so the filled views belong to the attached layout.
        bindContent()
    }

}

/*
 * Handles a tap on a time slot by ignoring unclickable slots and sending the slot's global id to
 * the multi-select or single-select callback. Unless the tap deselects in multi-select mode, it
 * then copies the first doctor's doctorId and templateId into the view model.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel

/**
 * 时间段点击动作
 * - 多选/单选委托给调用方回调
 * - 单选，或多选时新选中，向 ViewModel 写入首个医生的 doctorId 和 templateId
 */
class TimeSlotClickAction(
    private val item: BoxItem,
    private val multiSelect: Boolean,
    private val onMultiSelect: ((String, Boolean) -> Unit)?,     // 多选回调：(globalId, newSelected)
    private val globalIdText: String,
    private val selected: Boolean,
    private val onSingleSelect: (String) -> Unit,
    private val model: FreeClinicalViewModel?
) : () -> Unit {

    override fun invoke() {
        if (!item.isClickable) return

        if (multiSelect) {
            // Sends the toggled state, so tapping a selected slot reports false.
            onMultiSelect?.invoke(globalIdText, !selected)
        } else {
            onSingleSelect(globalIdText)
        }

        // Example: multiSelect true and selected true is a deselect, so the model keeps its
        // earlier doctor values.
        if (!selected || !multiSelect) {
            item.originTimeSchedule?.doctorIds?.firstOrNull()?.let { doctor ->
                model?.doctorId = doctor.doctorId
                model?.templateId = doctor.templateId
            }
        }
    }
}

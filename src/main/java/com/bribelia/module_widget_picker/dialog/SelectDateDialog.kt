/*
 * A dialog fragment that lets the user pick a date on three non-cyclic wheels (year, month, day)
 * and returns it as a zero-padded "year-MM-dd" string. showDialog creates and shows it, baseConfig
 * pins its window to the bottom of the screen, and initViewBinding fills the wheels with today's
 * date through setupWheels. Selecting on the month or year wheel runs onMonthChanged, which resets
 * the month wheel and resizes the day wheel through updateDayWheel. Submitting reads the three
 * wheel indexes back in getSelectedDate, posts them to the parent fragment manager and dismisses.
 * All wheels are index-based: the year index is year − minYear, and the month and day indexes are
 * one less than the values they show.
 */
package com.bribelia.module_widget_picker.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.showAllowingStateLoss
import com.bribelia.module_widget_picker.databinding.DialogSelectDateBinding
import java.util.Calendar
import java.util.Date

class SelectDateDialog : BaseDialogFragment<DialogSelectDateBinding>() {
    companion object {
        /**
         * The host must listen on parentFragmentManager under SELECT_BIRTHDAY and read the String
         * stored under BIRTHDAY_RESULT.
         */
        internal const val SELECT_BIRTHDAY = "select_birthday"
        internal const val BIRTHDAY_RESULT = "BIRTHDAY_RESULT"
        private const val minYear: Int = 1970
        private const val minMonth = 1
        private const val maxMonth = 12
        private const val minDay = 1
        /**
         * This is evaluated once, when the companion is initialized: with current year Y the year
         * wheel spans 1970..Y+100, which is Y − 1969 + 100 entries.
         */
        private val maxYear = 100 + getNowYear()
        /**
         * This is mutable and shared by every instance for the life of the process. updateDays can
         * only lower it, clamping it to the month length in the last year's December branch.
         */
        private var maxDay = 31

        /**
         * The year comes from the device clock in the default time zone.
         */
        private fun getNowYear(): Int {
            val calendar = Calendar.getInstance()
            calendar.setTime(Date())
            return calendar.get(Calendar.YEAR)
        }

        fun showDialog(fm: FragmentManager) {
            val dialog = SelectDateDialog()
            dialog.showAllowingStateLoss(fm, SelectDateDialog::class.java.name)
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogSelectDateBinding = DialogSelectDateBinding.inflate(layoutInflater, container, attachToRoot)

    /**
     * dialog is null until the dialog has been created, so let skips the setup in that case.
     * Clearing the decor padding and using MATCH_PARENT width lets the sheet span the screen edge
     * to edge at the bottom.
     */
    override fun baseConfig() {
        dialog?.window?.let { window ->
            val dv = window.decorView
            // 移除 decorView 的默认内边距，让其填满窗口
            dv.setPadding(0, 0, 0, 0)
            val dm = window.attributes
            dm.gravity = Gravity.BOTTOM
            // 宽度：填充屏幕(若使用 style 中的 MATCH_PARENT,这里相当于冗余操作)
            dm.width = WindowManager.LayoutParams.MATCH_PARENT
            // 高度：包裹内容
            dm.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what makes the window apply the changed gravity and
            // size.
            window.attributes = dm
        }
    }

    /**
     * Non-cyclic wheels stop at their first and last items, and each wheel shows seven rows at a
     * time.
     */
    override fun initViewBinding() {
        viewBinding.apply {
            wvYear.isCyclic = false
            wvYear.itemsVisibleCount = 7
            wvMonth.isCyclic = false
            wvMonth.itemsVisibleCount = 7
            wvDay.isCyclic = false
            wvDay.itemsVisibleCount = 7
            // Calendar.MONTH is 0-based, which matches the month wheel's index directly.
            val calendar = Calendar.getInstance()
            setupWheels(
                year = calendar[Calendar.YEAR],
                month = calendar[Calendar.MONTH],
                day = calendar[Calendar.DAY_OF_MONTH]
            )
            btnCancel.setOnClickListener { dismissDialog() }
            btnSubmit.setOnClickListener { submitResult() }

        }
    }

    override fun registerObserver() = Unit

    private fun submitResult() {
        // The result is set before dismissing, so the listener receives the date even though the
        // dialog is closing.
        parentFragmentManager.setFragmentResult(SELECT_BIRTHDAY, bundleOf(BIRTHDAY_RESULT to getSelectedDate()))
        dismissDialog()
    }

    private fun dismissDialog() {
        // Unlike dismiss, this does not throw IllegalStateException when called after the host's
        // state has been saved.
        dismissAllowingStateLoss()
    }

    /*
   * 设置 年月日 滚轮
   * @param year 当前年
   * @param month 当前月（从 0 开始）
   * @param day 当前日
   * */
    private fun setupWheels(year: Int, month: Int, day: Int) {
        // These lists hold the month numbers, as strings, that have 31 and 30 days. February is in
        // neither list and is sized by the leap-year rule.
        val largeList = arrayListOf("1", "3", "5", "7", "8", "10", "12")
        val smallList = arrayListOf("4", "6", "9", "11")
        // 年、月、日
        updateYears(year)
        updateMonths(year, month)
        updateDays(year, month, largeList, smallList, day)
        // 加载月，动态更新天
        viewBinding.wvMonth.setOnItemSelectedListener {
            onMonthChanged(largeList, smallList, it)
        }
        // 加载年，动态更新天（闰年二月）
        viewBinding.wvYear.setOnItemSelectedListener {
            onMonthChanged(largeList, smallList, it)
        }
    }

    /**
     * Sizes the day wheel for the starting date, where month is 0-based. The Gregorian leap rule
     * makes 2000 a leap year but not 1900; for example, month 1 (February) in a non-leap year gets
     * 28 days.
     */
    @Suppress("SameParameterValue")
    private fun updateDays(
        year: Int,
        month: Int,
        largeList: ArrayList<String>,
        smallList: ArrayList<String>,
        day: Int
    ) {
        //判断大小月及是否闰年,用来确定"日"的数据
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        // The January-1970 case: minMonth is 1, which is in largeList, so the day wheel gets 31
        // days.
        if (year == minYear && month + 1 == minMonth) {
            //天
            if (largeList.contains((minMonth).toString())) {
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    minDay,
                    31
                )
            } else if (smallList.contains((minMonth).toString())) {
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    minDay,
                    30
                )
            } else {
                if (isLeapYear) {
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        minDay,
                        29
                    )
                } else {
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        minDay,
                        28
                    )
                }
            }
            // Day d sits at index d − 1; for example, the 15th is index 14.
            viewBinding.wvDay.currentItem = day - 1
        } else if (year == maxYear && month + 1 == maxMonth) {
            // 天
            if (largeList.contains((month + 1).toString())) {
                // In the last year's December branch (month + 1 == 12) only the largeList path
                // applies; maxDay is capped at 31, and since it starts at 31 it stays 31.
                maxDay.takeIf { it > 31 }?.let { maxDay = 31 }
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    minDay,
                    maxDay
                )
            } else if (smallList.contains((month + 1).toString())) {
                maxDay.takeIf { it > 30 }?.let { maxDay = 30 }
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    minDay,
                    maxDay
                )
            } else {
                if (isLeapYear) {
                    maxDay.takeIf { it > 29 }?.let { maxDay = 29 }
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        minDay,
                        maxDay
                    )
                } else {
                    maxDay.takeIf { it > 28 }?.let { maxDay = 28 }
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        minDay,
                        maxDay
                    )
                }
            }
            viewBinding.wvDay.currentItem = day - 1
        } else {
            // 天
            if (largeList.contains((month + 1).toString())) {
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    minDay,
                    31
                )
            } else if (smallList.contains((month + 1).toString())) {
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    minDay,
                    30
                )
            } else {
                if (isLeapYear) {
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        minDay,
                        29
                    )
                } else {
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        minDay,
                        28
                    )
                }
            }
            viewBinding.wvDay.currentItem = day - 1
        }
    }

    // 设置-更新“月” 滚轮
    @Suppress("SameParameterValue")
    private fun updateMonths(year: Int, month: Int) {
        // All three branches build the same 1..12 adapter and select the 0-based month, so index 2
        // shows March.
        when (year) {
            minYear -> {
                viewBinding.wvMonth.adapter = NumericWheelAdapter(
                    1,
                    maxMonth
                )
                viewBinding.wvMonth.currentItem = month
            }

            maxYear -> {
                viewBinding.wvMonth.adapter = NumericWheelAdapter(
                    1,
                    maxMonth
                )
                viewBinding.wvMonth.currentItem = month
            }

            else -> {
                viewBinding.wvMonth.adapter = NumericWheelAdapter(
                    1,
                    maxMonth
                )
                viewBinding.wvMonth.currentItem = month
            }
        }
    }

    // 设置-更新“年” 滚轮
    @Suppress("SameParameterValue")
    private fun updateYears(year: Int) {
        viewBinding.wvYear.adapter = NumericWheelAdapter(
            minYear,
            maxYear
        )
        viewBinding.wvYear.setTextXOffset(0)
        // For example, the year 1995 sits at index 1995 − 1970 = 25.
        viewBinding.wvYear.currentItem = year - minYear
        viewBinding.wvYear.gravity = Gravity.CENTER
    }

    //Date
    private fun getSelectedDate(): String {
        // Wheel indexes are 0-based, so adding 1 gives the calendar month and day.
        val month: Int = viewBinding.wvMonth.currentItem + 1 //不从0开始，+1
        val day: Int = viewBinding.wvDay.currentItem + 1 //不从0开始，+1
        // Single digits are padded with a leading zero; for example, indexes 25, 2 and 4 give
        // "1995-03-05".
        return StringBuilder().append(viewBinding.wvYear.currentItem + minYear)
            .append("-").append(if (month < 10) "0$month" else month)
            .append("-").append(if (day < 10) "0$day" else day).toString()
    }

    /**
     * Rebuilds the day wheel from data to endDay, capping endDay at the length of the given month
     * (1-based). The current day index is saved before the adapter is replaced so it can be
     * clamped afterwards.
     */
    private fun updateDayWheel(year: Int, month: Int, data: Int, endDay: Int, largeList: ArrayList<String>, smallList: ArrayList<String>) {
        val dayItem: Int = viewBinding.wvDay.currentItem
        when {
            largeList.contains(month.toString()) -> {
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    data,
                    when {
                        endDay > 31 -> 31
                        else -> endDay
                    }
                )
            }
            smallList.contains(month.toString()) -> {
                viewBinding.wvDay.adapter = NumericWheelAdapter(
                    data,
                    when {
                        endDay > 30 -> 30
                        else -> endDay
                    }
                )
            }
            else -> {
                //闰年
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        data,
                        when {
                            endDay > 29 -> 29
                            else -> endDay
                        }
                    )
                } else {
                    viewBinding.wvDay.adapter = NumericWheelAdapter(
                        data,
                        when {
                            endDay > 28 -> 28
                            else -> endDay
                        }
                    )
                }
            }
        }
        // The adapter was assigned just above, so !! cannot fail here. If the old day is past the
        // new month's end it moves to the last day: for example, the 31st (index 30) becomes 28
        // (index 27) when switching to a non-leap February.
        if (dayItem > viewBinding.wvDay.adapter!!.itemsCount - 1) {
            viewBinding.wvDay.currentItem = viewBinding.wvDay.adapter!!.itemsCount - 1
        }
    }

    override fun businessAction() = Unit

    // 月份变化时按所选年份更新“日”滚轮
    private fun onMonthChanged(largeList: ArrayList<String>, smallList: ArrayList<String>, index: Int) {
        // The year is recomputed from the wheel index, so this works whether the month wheel or
        // the year wheel fired.
        val year = viewBinding.wvYear.currentItem + minYear
        // The month index is read before the month adapter is replaced, so the selection can be
        // restored or clamped afterwards.
        var monthTemp: Int = viewBinding.wvMonth.currentItem //如果例如从2.28——>多个大月的31天 需要重新设置月的结果
        when (year) {
            minYear -> {
                //判断最小时间
                viewBinding.wvMonth.adapter = NumericWheelAdapter(
                    1,
                    maxMonth
                )
                // With a 12-item adapter the last index is 11, so only an index above 11 gets
                // moved.
                if (monthTemp > viewBinding.wvMonth.adapter!!.itemsCount - 1) {
                    monthTemp = viewBinding.wvMonth.adapter!!.itemsCount - 1
                    viewBinding.wvMonth.currentItem = monthTemp
                } //否则不变
                val leftMinMonth = monthTemp + 1
                when (leftMinMonth) {
                    minMonth -> {
                        updateDayWheel(year, leftMinMonth, minDay, 31, largeList, smallList)
                    }
                    else -> {
                        updateDayWheel(year, leftMinMonth, minDay, 31, largeList, smallList)
                    }
                }
            }
            maxYear -> {
                viewBinding.wvMonth.adapter = NumericWheelAdapter(
                    1,
                    maxMonth
                )
                if (monthTemp > viewBinding.wvMonth.adapter!!.itemsCount - 1) {
                    monthTemp = viewBinding.wvMonth.adapter!!.itemsCount - 1
                    viewBinding.wvMonth.currentItem = monthTemp
                } //否则不变
                // Only the last year's December passes the shared maxDay as endDay; every other
                // month passes 31 and relies on updateDayWheel's cap.
                val leftMaxMonth = monthTemp + 1
                when (leftMaxMonth) {
                    maxMonth -> {
                        updateDayWheel(year, leftMaxMonth, minDay, maxDay, largeList, smallList)
                    }
                    else -> {
                        updateDayWheel(year, leftMaxMonth, minDay, 31, largeList, smallList)
                    }
                }
            }
            else -> {
                // 判断其它时间
                viewBinding.wvMonth.adapter = NumericWheelAdapter(
                    1,
                    maxMonth
                )
                // This branch reads the month index again after resetting the adapter and does not
                // clamp it the way the other two branches do.
                val leftNotMinMaxMonth = viewBinding.wvMonth.currentItem + 1
                updateDayWheel(year, leftNotMinMaxMonth, minDay, 31, largeList, smallList)
            }
        }
    }
}

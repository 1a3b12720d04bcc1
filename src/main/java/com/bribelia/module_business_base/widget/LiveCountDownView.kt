/*
 * Shows a countdown as a horizontal RecyclerView of alternating number and unit items for days,
 * hours, minutes and seconds. refreshTimeView stores the duration, shows its breakdown at once and
 * starts a CountDownHelper countdown in the given lifecycle scope. On each tick the eight-item
 * list is rebuilt from the remaining seconds and submitted to the adapter. countDownGeneration
 * tags each started countdown, so ticks and finish callbacks from earlier countdowns are ignored
 * once a newer one starts.
 */
package com.bribelia.module_business_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.databinding.BbcLiveCountDownBinding
import com.bribelia.module_business_base.databinding.BbcLiveItemCountDownBinding
import com.bribelia.module_business_base.helper.CountDownHelper

class LiveCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var totalMillis: Long = 0L

    /**
     * Incremented on every start; a callback acts only if its captured value still equals this
     * field.
     */
    private var countDownGeneration = 0

    private val timeAdapter: TimeAdapter by lazy {
        TimeAdapter()
    }

    /**
     * Inflated without a parent and attached to this layout in initView.
     */
    private val binding = BbcLiveCountDownBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        initView()
    }

    private fun initView(){
        addView(binding.root)
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        binding.rlvLiveCountDown.apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = timeAdapter
        }
    }

    /**
     * Millis below a second are dropped and numbers are not zero-padded; e.g. 90061000 ms is 90061
     * s, so h 25, m 1, s 1, giving "1 天 1 时 1 分 1 秒".
     */
    fun buildTimeList(totalMillis: Long):List<LiveTimeBean>{
        val totalSecond = (totalMillis / 1000)
        val h = totalSecond/3600
        val m = (totalSecond%3600)/60
        val s = totalSecond%60
        // Even positions hold numbers and odd positions hold units, which sets the item type used
        // by TimeViewHolder.
        return listOf(
            (h / 24).toString(), "天",
            (h % 24).toString(), "时",
            m.toString(), "分",
            s.toString(), "秒"
        ).mapIndexed { index, s ->
            // 数字项类型为1，单位项类型为0
            LiveTimeBean(s, if (index % 2 == 0) 1 else 0)
        }
    }

    fun startCountDown(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        onFinish: () -> Unit
    ) {
        val generation = ++countDownGeneration
        // The duration is passed as whole seconds, e.g. 1500 ms becomes 1. Each tick value is
        // multiplied by 1000 to turn it back into millis for the list.
        CountDownHelper.countDownCoroutines(
            (totalMillis/1000).toInt(),
            lifecycleCoroutineScope, {
                // Ticks from an earlier countdown are dropped so they cannot overwrite the newer
                // display.
                if (generation == countDownGeneration) timeAdapter.submitList(buildTimeList(it * 1000L))
            }, {

            }, {
                if (generation == countDownGeneration) onFinish.invoke()
            }
        )
    }

    fun refreshTimeView(
        countDownMillis: Long,
        lifecycleScope: LifecycleCoroutineScope,
        onFinish: () -> Unit
    ) {
        totalMillis = countDownMillis
        // Shows the full duration right away, so the view is not blank before the first tick
        // arrives.
        timeAdapter.submitList(buildTimeList(totalMillis))
        startCountDown(lifecycleScope,onFinish)
    }

    inner class TimeAdapter : BaseQuickAdapter<LiveTimeBean,TimeViewHolder>() {
        override fun onBindViewHolder(holder: TimeViewHolder, position: Int, item: LiveTimeBean?) {
            // A null item leaves the holder as it was.
            holder.bindHolderData(item ?: return)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TimeViewHolder =
            TimeViewHolder(
                BbcLiveItemCountDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    inner class TimeViewHolder(viewBinding: BbcLiveItemCountDownBinding):BaseViewHolder<LiveTimeBean>(viewBinding){
        override fun bindHolderData(data: LiveTimeBean) {
            bindTimeText(data)
        }

        fun bindTimeText(bean: LiveTimeBean) {
            // Type 1 shows the rich number view and type 0 shows the plain unit view; any other
            // type hides and clears both.
            when (bean.type) {
                1 -> {
                    binding.tvRichText.visibility = View.VISIBLE
                    binding.tvNormalText.visibility = View.GONE
                    binding.tvRichText.text = bean.desc
                }
                0 -> {
                    binding.tvRichText.visibility = View.GONE
                    binding.tvNormalText.visibility = View.VISIBLE
                    binding.tvNormalText.text = bean.desc
                }
                else -> {
                    binding.tvRichText.visibility = View.GONE
                    binding.tvNormalText.visibility = View.GONE
                    binding.tvRichText.text = ""
                    binding.tvNormalText.text = ""
                }
            }
        }

        /**
         * This property shadows the outer view's binding, so binding inside this holder refers to
         * the item layout.
         */
        val binding:BbcLiveItemCountDownBinding = viewBinding
    }
}

/*
 * Shows a doctor list screen whose header is a collapsible app bar holding a live-room banner,
 * with a horizontal row of order dates and a pull-to-refresh list of doctor cards. initEvent wires
 * up the views and adapters. initData registers observers on DoctorViewModel and fires the first
 * requests, and those observers push LiveData results back into the adapters. Picking a date
 * stores it in selectedDate and reloads doctors, and pull-to-refresh reuses that stored date
 * together with levelId and orderId. The header switches between an expanded look and a collapsed
 * look, driven both by the app bar's scroll state and by whether any live rooms came back.
 */
package com.bribelia.module_func_service.doctor.activity

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.TopDecoration
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.listener.AppBarStateChangeListener
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.adapter.DoctorLiveBannerAdapter
import com.bribelia.module_func_service.databinding.ServiceActivityDoctorListBinding
import com.bribelia.module_func_service.doctor.adapter.DoctorCardAdapter
import com.bribelia.module_func_service.doctor.adapter.DoctorOrderDateAdapter
import com.bribelia.module_func_service.doctor.adapter.OrderDateDecoration
import com.bribelia.module_func_service.doctor.indicator.CustomIndicatorInfo
import com.bribelia.module_func_service.doctor.indicator.adapter.IndicatorAdapter
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorLivingRoomInfo
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Job
import timber.log.Timber

class DoctorsActivity : BaseActivity() {

    private val binding: ServiceActivityDoctorListBinding by lazy {
        ServiceActivityDoctorListBinding.inflate(layoutInflater)
    }

    private val doctorViewModel by lazy {
        ViewModelProvider(this)[DoctorViewModel::class.java]
    }

    /**定位 ID*/
    var levelId: Int? = null

    /**订单 ID*/
    var orderId: String? = null

    /**
     * 接口请求携带的 选中日期
     * */
    private var selectedDate: String? = null

    /**
     * applyCollapsedLayout runs last so that the page starts in the collapsed look until
     * updateLivingRooms or the app bar listener switches it.
     */
    override fun initEvent() {
        setupTitleBar(showTitle = false)
        initStatusBar(isDarkFont = true)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        bindCeilingLayout()
        setupOrderDateList()
        setupDoctorList()
        setupRefresh()
        setupIndicatorRecycler()
        applyCollapsedLayout()
    }

    private fun bindCeilingLayout() {
        with(binding.ivBack) {
            setOnClickListener {
                finish()
            }
            // This is deferred with post so that ivBgCover has been laid out and its height is
            // real. endOffset is the cover height minus dp_88, and it is handed to
            // AppBarStateChangeListener.
            post {
                val endOffset = binding.ivBgCover.height -
                    AppKit.getResources().getDimensionPixelSize(com.bribelia.module_resource.R.dimen.dp_88)
                binding.appbar.addOnOffsetChangedListener(object :
                    AppBarStateChangeListener(endOffset) {
                    override fun offSetAbsPercentage(absPercentage: Float) {
                        // The list's top margin grows from dp_12 with the scroll fraction and is
                        // capped at dp_88. For example, with dp_12 = 36px and dp_88 = 264px, a
                        // fraction of 0.5 gives min(264, 36 + 132) = 168px, and any fraction above
                        // about 0.86 pins it at 264px.
                        val change =
                            AppKit.getResources().getDimensionPixelSize(com.bribelia.module_resource.R.dimen.dp_88)
                                .toFloat()
                                .coerceAtMost(
                                    AppKit.getResources()
                                        .getDimensionPixelSize(com.bribelia.module_resource.R.dimen.dp_12) +
                                        AppKit.getResources()
                                            .getDimensionPixelSize(com.bribelia.module_resource.R.dimen.dp_88) * absPercentage
                                )
                        Timber.e("-----absPercentage = $absPercentage ----change = $change")

                        binding.llDataParent.apply {
                            with(layoutParams) {
                                if (this is CoordinatorLayout.LayoutParams) {
                                    topMargin = change.toInt()
                                }
                            }
                            // Assigning layoutParams back to the view makes it request a new
                            // layout, so the changed margin is actually applied.
                            layoutParams = layoutParams
                        }
                    }

                    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                        // Only the fully expanded and fully collapsed states swap layouts.
                        // Intermediate states keep the margin that offSetAbsPercentage set.
                        when (state) {
                            State.EXPANDED -> {
                                Timber.e("-----absPercentage = State.EXPANDED")
                                applyExpandedLayout()
                            }

                            State.COLLAPSED -> {
                                Timber.e("-----absPercentage = State.COLLAPSED")
                                applyCollapsedLayout()
                            }

                            else -> {}
                        }
                    }
                })

            }
        }
    }

    /**
     * In the expanded look the placeholder view is shown and the list is pushed down only by
     * dp_12. The cover image replaces the plain top background, and the list container gets 16dp
     * rounded top corners.
     */
    private fun applyExpandedLayout() {
        binding.viewHolder.setVisibility(true)
        binding.llDataParent.apply {
            with(layoutParams) {
                if (this is CoordinatorLayout.LayoutParams) {
                    topMargin = AppKit.getResources()
                        .getDimensionPixelSize(com.bribelia.module_resource.R.dimen.dp_12)
                }
            }
            layoutParams = layoutParams
        }
        binding.viewTopBg.visibility = View.GONE
        binding.ivBgCover.visibility = View.VISIBLE
        binding.llDataParent.helper.apply {
            // 左上圆角
            setCornerRadiusTopLeft(16F.dpToPx())
            // 右上圆角
            setCornerRadiusTopRight(16F.dpToPx())
        }
    }

    private fun applyCollapsedLayout() {
        // Binding again on each collapse replaces the earlier listener, so only one click listener
        // is attached.
        binding.ivFeedback.setOnClickListener { v ->
            onMenuButtonClicked()
        }
        // The collapsed look mirrors applyExpandedLayout: the placeholder is hidden, the margin is
        // dp_88, the corners are square, and the plain top background replaces the cover.
        binding.viewHolder.setVisibility(false)
        binding.llDataParent.apply {
            with(layoutParams) {
                if (this is CoordinatorLayout.LayoutParams) {
                    topMargin = AppKit.getResources()
                        .getDimensionPixelSize(com.bribelia.module_resource.R.dimen.dp_88)
                }
            }
            layoutParams = layoutParams
        }

        binding.llDataParent.helper.apply {
            // 左上圆角
            setCornerRadiusTopLeft(0F)
            // 右上圆角
            setCornerRadiusTopRight(0F)
        }
        binding.viewTopBg.visibility = View.VISIBLE
        binding.ivBgCover.visibility = View.GONE
    }

    /**
     * The tapped item's apiTimeFormat is kept in selectedDate so that a later pull-to-refresh asks
     * for the same day.
     */
    private val orderDateAdapter by lazy {
        DoctorOrderDateAdapter(
            dateItemClickBlock = { item ->
                /*----将当前选中的日期保存------*/
                selectedDate = item.apiTimeFormat
                /*----携带选中日期继续请求接口------*/
                doctorViewModel.doctorList(item.apiTimeFormat, levelId, orderId)
            }
        )
    }

    private fun setupOrderDateList() {
        binding.serviceRlvDate.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.serviceRlvDate.addItemDecoration(OrderDateDecoration())
        binding.serviceRlvDate.adapter = orderDateAdapter
    }

    private val doctorCardAdapter by lazy {
        DoctorCardAdapter(glideValidContext = glideValidContext())
    }

    private fun setupDoctorList() {
        /*------不要动画*---*/
        doctorCardAdapter.itemAnimation = null
        // With the state view enabled, an empty doctor list shows service_item_doctor_empty
        // instead of a blank area.
        doctorCardAdapter.isStateViewEnable = true
        doctorCardAdapter.setStateViewLayout(this, R.layout.service_item_doctor_empty)
        binding.serviceRlvDoctor.apply {
            // Both the item animator and the adapter animation are off, so the clear-then-submit
            // in initData redraws without item animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@DoctorsActivity)
            adapter = doctorCardAdapter
            addItemDecoration(TopDecoration(top = 2f, start = 10F))
        }
    }

    private fun setupRefresh() {
        binding.serviceRefreshView.setOnRefreshListener {
            // selectedDate stays null until a date is tapped, so before that a refresh requests
            // the doctor list with no date.
            doctorViewModel.doctorList(selectedDate, levelId, orderId)
        }
    }


    private val indicatorAdapter by lazy {
        IndicatorAdapter()
    }

    private fun setupIndicatorRecycler() {
        binding.rlvCustomIndicator.apply {
            layoutManager = LinearLayoutManager(this@DoctorsActivity, RecyclerView.HORIZONTAL, false)
            adapter = indicatorAdapter
        }
    }


    companion object {
        /**
         * Interval passed to CountDownHelper.intervalCoroutines for repeating the live banner
         * request.
         */
        const val LIVING_REFRESH_INTERVAL = 20L
    }


    /**
     * 启动轮询获取直播间数据
     * */
    private var countDownJob: Job? = null

    private fun startLivingCountdown() {
        // A job that was never cancelled is cancelled first, so at most one polling loop is
        // started from here. onDestroy also cancels this job.
        if (countDownJob?.isCancelled == false) {
            Timber.d("onTick-------isCancelled")
            countDownJob?.cancel()
        }
        countDownJob = CountDownHelper.intervalCoroutines(lifecycleScope, {
            doctorViewModel.doctorLivingBanner("0")
        }, LIVING_REFRESH_INTERVAL)
    }

    private fun bindLivingBanner(livingRooms: List<DoctorLivingRoomInfo>?) {
        if (livingRooms == null) {
            return
        }
        val banner = binding.serviceBannerLive
        // The banner is configured once, with its indicator, a 5000L loop time, the adapter and
        // the page listener. Later calls only swap the data through setDatas.
        if (banner.adapter == null) {
            val indicator = CircleIndicator(glideValidContext())
            indicator.indicatorConfig.setSelectedWidth(5)
            indicator.indicatorConfig.setNormalWidth(5)
            banner.setIndicator(indicator)
            banner.setLoopTime(5000L)
            banner.setAdapter(DoctorLiveBannerAdapter(glideValidContext(), livingRooms.toMutableList()))
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Keeps the custom RecyclerView indicator in step with the banner page,
                    // because that indicator row is separate from the banner's own
                    // CircleIndicator.
                    indicatorAdapter.currentSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }
            })
        } else {
            (banner.adapter as? DoctorLiveBannerAdapter)?.setDatas(livingRooms)
        }
    }

    override fun initData() {
        doctorViewModel.apply {
            doctorsLiveData.observe(this@DoctorsActivity) { doctors ->
                binding.serviceRefreshView.isRefreshing = false


                // Every existing card is removed before submitList, so the list shows only the
                // latest response.
                doctorCardAdapter.removeAtRange(doctorCardAdapter.items.indices)
                doctorCardAdapter.submitList(doctors)

            }
            orderDateLiveData.observe(this@DoctorsActivity, orderDateAdapter::bindOrderDate)
            // doctorLivingData drives the header through updateLivingRooms, which chooses between
            // the banner and the collapsed layout.
            doctorLivingData.observe(this@DoctorsActivity, ::updateLivingRooms)
            doctorLivingBanner("0")
            /*----生产订单日期-----*/
            generateOrderDate()
        }
        /**-----初始加载有额外的参数传递-*/
        doctorViewModel.doctorList(age = levelId, status = orderId)
        // The spinner is shown by hand for the first load because no pull started it. The doctors
        // observer hides it.
        binding.serviceRefreshView.isRefreshing = true
    }

    private fun submitIndicators(livingRooms: List<DoctorLivingRoomInfo>?) {
        // Builds one indicator per room and marks only the first as selected, matching the
        // banner's first page. A null list submits null.
        val indicators = livingRooms?.let { rooms ->
            ArrayList<CustomIndicatorInfo>(rooms.size).apply {
                rooms.indices.forEach { index ->
                    add(CustomIndicatorInfo(selected = index == 0))
                }
            }
        }
        indicatorAdapter.submitList(indicators)
    }

    /**
     * 更新直播组件：根据接口返回的列表决定是否展示 Banner，并同步下方指示器。
     */
    private fun updateLivingRooms(livingRooms: List<DoctorLivingRoomInfo>?) {
        // With no rooms, the header is collapsed and the app bar hidden, and the banner and
        // indicators are left as they were.
        if (livingRooms.isNullOrEmpty()) {
            applyCollapsedLayout()
            binding.appbar.setVisibility(false)
            return
        }
        // The banner and indicators are updated only when at least one room is present.
        applyExpandedLayout()
        binding.appbar.setVisibility(true)
        bindLivingBanner(livingRooms)
        submitIndicators(livingRooms)

    }


    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return doctorViewModel
    }

    /**
     * These are empty overrides, and the only loading feedback shown in this class comes from
     * serviceRefreshView.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are detached and the polling job is cancelled as the activity goes away.
        doctorViewModel.doctorsLiveData.removeObservers(this)
        doctorViewModel.orderDateLiveData.removeObservers(this)
        countDownJob?.cancel()

    }

    override fun onResume() {
        // The live banner is requested again every time the screen resumes, so returning to it
        // shows current rooms.
        doctorViewModel.doctorLivingBanner("0")
        super.onResume()
    }

}

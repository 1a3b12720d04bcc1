package com.bribelia.module_func_service.gather_style.todo_page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.databinding.ServiceFragmentTodoBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.event.BuyProductEvent
import com.bribelia.module_func_service.gather_style.event.CloseProductCardEvent
import com.bribelia.module_func_service.gather_style.event.RefreshServiceDataEvent
import com.bribelia.module_func_service.gather_style.todo_page.adapter.ToDoAdapter
import com.bribelia.module_func_service.gather_style.todo_page.adapter.decor.TodoDecoration
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.ToDoWrapperDataHelper
import com.bribelia.module_func_service.gather_style.todo_page.dialog.ServiceAdhdTestInfoDialog
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.viewmodel.ToDoViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTodoFragment : GatherBaseFragment() {

    companion object {
        fun newInstance(): ServiceTodoFragment {
            return ServiceTodoFragment()
        }
    }

    /**
     * Inflated once, so rootView always returns the same view hierarchy.
     */
    private val binding: ServiceFragmentTodoBinding by lazy {
        ServiceFragmentTodoBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, not to its activity.
     */
    private val toDoViewModel: ToDoViewModel by lazy { ViewModelProvider(this).get(ToDoViewModel::class.java) }

    private val counselorViewModel: CounselorViewModel by lazy { ViewModelProvider(this).get(CounselorViewModel::class.java) }

    private val exposureManager by lazy { ExposureManager(this) }

    private val adapter: ToDoAdapter by lazy { ToDoAdapter(exposureManager, this) }

    /**
     * Null until the user picks a channel in the pay dialog; the prepay observer reads it later,
     * so it must be set before counselorPrePay runs.
     */
    private var payType: Int? = null

    override fun rootView(): View {
        return binding.root
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initEvent() {
        initRefreshListener()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.serviceRlvTodo.layoutManager = LinearLayoutManager(requireContext())
        binding.serviceRlvTodo.addItemDecoration(TodoDecoration())
        binding.serviceRlvTodo.adapter = adapter
    }

    private fun initRefreshListener() {
        binding.serviceRefreshView.setOnRefreshListener {
            reloadData()
            binding.serviceRefreshView.isRefreshing = false
        }
    }

    override fun initData() {
        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only while registered.
        EventBus.getDefault().register(this)
        toDoViewModel.toDoLiveData.observe(this) {
            binding.serviceRefreshView.isRefreshing = false
            ToDoWrapperDataHelper.convertAndRefresh(it, adapter)
        }
        // Runs after the list observer is attached, so the first result is rendered.
        reloadData()
        counselorViewModel.prePayResponseLiveData.observe(this) {
            PaymentApiRouter.startMethodRealPay(lifecycleScope, payType, requireActivity(), it.transformSdkRequest())
        }
        toDoViewModel.addUserInfoResultLiveData.observe(this) {
            // A null wjOspId does nothing, "0" shows a toast asking the user to refresh and retry
            // later, and any other value reloads the list and opens the ADHD list page.
            it.wjOspId?.let { wjOspId ->
                if (wjOspId == "0") {
                    Toaster.show("请刷新页面，稍后再试")
                } else {
                    reloadData()
                    // 跳转
                    TheRouter.build("/adhd/list")
                        .withString("orderId", it.orderId)
                        .withString("phone", it.phone)
                        .withString("wjOspId", it.wjOspId)
                        .withString("userProgramId", Gson().toJson(it.userProgramId))
                        .navigation();
                }
            }
        }
        // Receives results only from a dialog shown through childFragmentManager under
        // REQUEST_KEY.
        childFragmentManager.setFragmentResultListener(ServiceAdhdTestInfoDialog.REQUEST_KEY, this) { key, result ->
            val name = result.getString(ServiceAdhdTestInfoDialog.REQUEST_RESULT_NICK)
            val date = result.getString(ServiceAdhdTestInfoDialog.REQUEST_RESULT_DATE)
            // Bundle.getInt returns 0 for a missing key, so a result without a position targets
            // row 0 rather than taking the -1 skip below.
            val sex = result.getInt(ServiceAdhdTestInfoDialog.REQUEST_RESULT_SEX)
            val position = result.getInt(ServiceAdhdTestInfoDialog.REQUEST_RESULT_POSITION)
            if (position != -1) {
                // If groupCourseBean is null, no fields are set and addAdhdUserInfo receives null.
                adapter.getItem(position)?.let {
                    it.groupCourseBean?.nickname = name
                    it.groupCourseBean?.birthday = date
                    it.groupCourseBean?.gender = sex
                    toDoViewModel.addAdhdUserInfo(it.groupCourseBean);
                }
            }
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return toDoViewModel
    }

    /**
     * Unregisters before super.onDestroy; list observers are removed afterwards.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        toDoViewModel.toDoLiveData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showLoading() {
        // Suppresses the loading popup while the pull-to-refresh spinner is showing or the
        // fragment is not visible.
        if (!binding.serviceRefreshView.isRefreshing && isVisible) {
            popLoadingNoRetry()
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshServiceDataEvent?) {
        if (event != null) {
            reloadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // Reloads even for a null event; reloadData then chooses between loading and the empty
        // state by the current login status.
        reloadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshServiceRecordEvent?) {
        if (event != null) {
            // Goes through fetchFragmentPageData, so the reload is skipped when validFragment()
            // fails, unlike the reload in the handler above.
            this.fetchFragmentPageData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseProductCardEvent?) {
        // Only a non-null cardId triggers closing the card.
        event?.cardId?.let { toDoViewModel.closeProductCard(it) };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        // Only an explicit success of true refreshes; false or null is ignored.
        if (event?.success == true) {
            this.fetchFragmentPageData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BuyProductEvent?) {
        val price = event?.price
        //下单及支付
        event?.payInfo?.let {
            // The dialog callback supplies the channel id and channel code; the id is stored in
            // payType before the prepay request, whose response reaches the observer set up in
            // initData.
            PaymentApiRouter.showPayDialog(
                lifecycleScope, requireActivity(), price.toString(), ""
            ) { id, chanelCode ->
                payType = id
                counselorViewModel.counselorPrePay(
                    0, 0, "consult", it.productId, 1, it.packageId, it.tutorId.toString(), null, payType, "0", chanelCode
                )
            }
        }
    }

    override fun fetchFragmentPageData() {
        // Guards against reloading when the fragment is not in a valid state.
        if (!validFragment()) {
            return;
        }
        reloadData();
    }

    override fun refreshByAppTabSelectEvent(currentItem: Int) {
        super.refreshByAppTabSelectEvent(currentItem)
        reloadData();
    }

    private fun reloadData() {
        // When logged out, converting null clears the list instead of calling the network.
        if (AccountApiRouter.hasLogin()) {
            toDoViewModel.toDoList()
        } else {
            ToDoWrapperDataHelper.convertAndRefresh(null, adapter)
        }
    }
}

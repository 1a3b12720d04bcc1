/*
 * Shows a product (course) detail screen: it requests detail data, fades the page in when data
 * arrives, and rebinds the title, background, service tabs and Compose bottom bar whenever the
 * current course changes. Buying goes through a login check and then a payment-method dialog. The
 * resulting pay parameters come back through LiveData and start the payment SDK. The payment
 * result arrives as an EventBus event, which either shows an adviser prompt or routes to the
 * success page. Page-show analytics fire on each resume and on each course change, once enough
 * course data is present.
 */
package com.bribelia.module_func_home.product_detail.activity

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.listener.AppBarStateChangeListener
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.BbcRouterHelper
import com.bribelia.module_func_home.databinding.ActivityProductDetailBinding
import com.bribelia.module_func_home.home_assess.compose_ui.SalesReturnDialog
import com.bribelia.module_func_home.more_train.mvvm.viewmodel.MoreTrainViewModel
import com.bribelia.module_func_home.product_detail.compose_ui.ProductBottomView
import com.bribelia.module_func_home.product_detail.event.OnekeyTopEvent
import com.bribelia.module_func_home.product_detail.fragment.TopContainerFragment
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_func_statistics.version.Log156
import com.bribelia.module_func_statistics.version.Log175
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber
import java.util.WeakHashMap

class ProductDetailActivity : BaseActivity() {

    var businessType:Int? = 1
    var goodType:String ?= null
    var goodId:String ?= null
    var from:String?= null
    /**
     * Null until the user picks a method in the pay dialog; both startPay and startGroupPay
     * forward it to the payment router.
     */
    private var payType:Int ?= null
    /**
     * Set from the size of the detail data's course list; while it is zero, reportPageShow stays
     * silent.
     */
    private var courseCount: Int = 0
    /**
     * Mirrors the latest non-null value of productDetailViewModel.currentCourse; the bottom bar,
     * buy flow and analytics read it.
     */
    private var course:ProductDetailInfo.Course ?= null

    private fun reportPageShow() {
            // Reports only when goodsId and name are both non-null and non-empty and courseCount
            // is non-zero; before data arrives, calls from onResume do nothing.
            if(course?.goodsId!=null && courseCount!=0 && course?.name!=null && course?.goodsId?.length != 0 && course?.name?.length != 0 )
                Log175.goodsDetailPageShow(courseCount,course?.goodsId.toString(), course?.name!!,from?:"未知")
    }

    private fun startPay(depositInfo: CommonPrePayResponse) {
        PaymentApiRouter.startMethodRealPay(
            scope = lifecycleScope,
            payType = payType,
            activity = this@ProductDetailActivity,
            request = depositInfo.transformSdkRequest(),
        )
    }
    private fun startGroupPay(depositInfo: CommonPrePayResponse) {
        // With an orderId, the first params entry of the stored reason event gets extraJson
        // {"order_id": orderId} before paying, so the success report in onMessageEvent carries it.
        // With no orderId, payment still starts without that change.
        depositInfo.orderId?.let{ orderId ->
            val paramsJ = JSONObject().apply {
                put("order_id", orderId)
            }
            AppStorage.reasonEvent?.apply{
                params?.getOrNull(0)?.extraJson=paramsJ.toString()
            }
        }
        PaymentApiRouter.startMethodRealPay(
            scope = lifecycleScope,
            payType = payType,
            activity = this@ProductDetailActivity,
            request = depositInfo.transformSdkRequest(),
        )
    }

    private fun addBannerFragment() {
        targetFragmentAdd(
            TopContainerFragment.newInstance(),
            com.bribelia.module_func_home.R.id.fl_banner
        )
    }

    private fun setupServiceTabs(titleList: List<String>) {
        binding.serviceTabCounselorTab.removeAllTabs()
        titleList.forEach {
            binding.serviceTabCounselorTab.addTab(binding.serviceTabCounselorTab.newTab().setText(it))
        }
    }

    private fun setupViewPager(
        fragmentList: List<BasePagerAdapter.PageProvider>,
        titleList: List<String>
    ) {
        with(binding.serviceVp2Counselor) {
            adapter = BasePagerAdapter(this@ProductDetailActivity, fragmentList)
        }
        // The mediator looks up titleList by page position, so titleList needs at least as many
        // entries as fragmentList.
        TabLayoutMediator(binding.serviceTabCounselorTab, binding.serviceVp2Counselor, true) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        if (event==null)return
        // A null or false success value is ignored, so failed or cancelled payments leave the
        // screen unchanged.
        if (event.success == true) {
            //支付成功埋点
            var reasonEvent=AppStorage.reasonEvent
            // Reports the stored reason event through bbcViewModel, including any order_id that
            // startGroupPay attached.
            reasonEvent?.apply{
                bbcViewModel.reportPaySuccess(this)
            }

            // Comparing against true folds a null anywhere in the chain into false. For example, a
            // null workUrl or a blank one takes the else branch.
            if (true == productDetailViewModel.productDetailUiData.value?.paySuccessGuide?.actionParams?.workUrl?.isNotBlank()){
                showContactServiceDialog()
            }else{
                // Acts only when group pay parameters were produced; otherwise the activity stays
                // open after success. A null orderId is passed as the text "null".
                var depositInfo=moreTrainViewModel.groupPayParamsLiveData.value
                depositInfo?.apply {
                    HomeRouterHelper.routeCoursePaySuccess(depositInfo.orderId.toString(), goodId.toString())
                    finish()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnekeyTopEvent?) {
        if (event==null)return
        // Expands the app bar with animation, bringing the banner back into view.
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * 初始化底部布局
     */
    private fun bindComposeBottomView() {
        binding.composeView.setContent {
            // Held across recompositions of this content; the dialog's dismiss callback resets it
            // to false.
            val showSalesReturn = remember { mutableStateOf(false) }
            if (showSalesReturn.value) {
                // Runs on every recomposition while the flag is true, not just once per opening.
                Log156.INSTANCE.detailPageAfterSaleGuarantee()
                SalesReturnDialog(showSalesReturn.value) {
                    showSalesReturn.value = false
                }
            }
            // Reads the course field at composition time, so setContent is called again on each
            // course change. Example: goodsPrice "199" with suffix "月" gives "199元/月"; an empty or
            // null suffix gives "199元"; a null course gives "0元".
            val price = if (course?.priceSuffix.isNullOrEmpty()) {
                "${course?.goodsPrice ?: "0"}元"
            } else {
                "${course?.goodsPrice ?: "0"}元/${course?.priceSuffix ?: ""}"
            }
            AppTheme {
                ProductBottomView(
                    price,
                    course?.name ?: "",
                    { EventBus.getDefault().post(ContactServiceEvent()) },
                    {
                        // Opens the home route with an AppTabSelectEvent(3) serialized under the
                        // key "AppTabSelectEvent".
                        TheRouter.build("/app/home")
                            .withSerializable("AppTabSelectEvent", AppTabSelectEvent(3))
                            .navigation()
                    },
                    { onBuyClick() }
                )
            }
        }
    }

    /**
     * 购买：未登录先去登录，已登录则弹出支付方式选择
     */
    private fun onBuyClick() {
        if (!AccountApiRouter.hasLogin()) {
            // Returns right after starting login, so the user must tap buy again once logged in.
            LoginApiRouter.startLogin()
            return
        }
        val goodsId = course?.goodsId
        val name = course?.name
        if (goodsId != null && name != null && goodsId.isNotEmpty() && name.isNotEmpty()) {
            // Logs the buy click only when goodsId and name are both non-empty; the pay dialog
            // still opens when they are not.
            Log175.goodsDetailPageBuyClick(goodsId, name, from ?: "未知")
        }
        if (AccountApiRouter.hasLogin()) {
            // The callback stores the chosen method in payType, then asks bbcViewModel for pay
            // parameters. These arrive later through payParamsLiveData, which is observed in
            // observeData and drives startPay.
            PaymentApiRouter.showPayDialog(
                lifecycleScope,
                this@ProductDetailActivity,
                course?.goodsPrice ?: "0",
                course?.name ?: ""
            ) { payMethod, hbPeriods ->
                payType = payMethod
                val params = WeakHashMap<String, Any?>()
                // Both values are sent as text; service_type may be null because it is copied
                // straight from the course.
                params["pay_type"] = payMethod.toString()
                params["hb_periods"] = hbPeriods.toString()
                params["service_type"] = course?.serviceType
                params["id"] = course?.goodsId.toString()
                @Suppress("UNCHECKED_CAST")
        bbcViewModel.commonPayRequest(params as WeakHashMap<String, Any>)
            }
        }
    }

    /**
     * 初始化返回按钮
     */
    private fun bindBackButtons() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivBackW.setOnClickListener {
            finish()
        }
    }

    private fun bindAppBarLayout() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener(0) {
            override fun offSetAbsPercentage(absPercentage: Float) {}

            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?,
            ) {
                when (state) {
                    State.COLLAPSED -> {
                        Timber.e("-----absPercentage = State.COLLAPSED")
                    }

                    State.EXPANDED -> {
                        Timber.e("-----absPercentage = State.EXPANDED")
                    }

                    else -> {}
                }
            }
        })

    }

    private val moreTrainViewModel: MoreTrainViewModel by lazy { ViewModelProvider(this).get(MoreTrainViewModel::class.java) }
    private val bbcViewModel: BbcViewModel by lazy { ViewModelProvider(this).get(BbcViewModel::class.java) }
    private val productDetailViewModel:ProductDetailViewModel by lazy { ViewModelProvider(this).get(ProductDetailViewModel::class.java) }



    private val binding: ActivityProductDetailBinding by lazy {
        ActivityProductDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }


    override fun getChildData(): BaseViewModel<out BaseRepository>? { return productDetailViewModel }
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun initData() {
        // Keeps the whole page invisible until the first detail emission animates alpha back to 1.
        binding.root.alpha = 0f
        // Registration is paired with the unregister in onDestroy so both onMessageEvent handlers
        // stop receiving once the activity is gone.
        EventBus.getDefault().register(this)
        // goodType and goodId are copied into the view model before productDetail() is called.
        productDetailViewModel.goodType = goodType
        productDetailViewModel.goodId = goodId
        productDetailViewModel.productDetail()
        observeData()
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        // The last argument is true when AppKit reports the system bars as hidden.
        fullScreenApplyWindowInsets(true, false, !AppKit.systemBarShow)
        fitsSystemWindows(false)
        addBannerFragment()
        setupServiceTabs(productDetailViewModel.localTabTitleList())
        setupViewPager(productDetailViewModel.localTabFragmentList(), productDetailViewModel.localTabTitleList())
        bindAppBarLayout()
        bindBackButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 每次resume时更新触发pageshow
    override fun onResume() {
        super.onResume()
        reportPageShow()
    }

    private fun observeData(){
        // Non-null group pay parameters start the group payment, and non-null regular parameters
        // start the regular one; null values are skipped.
        moreTrainViewModel.groupPayParamsLiveData.observe(this) { it?.let(::startGroupPay) }
        bbcViewModel.payParamsLiveData.observe(this) { it?.let(::startPay) }
        lifecycleScope.launch {
            productDetailViewModel.productDetailUiData.collect {
                // An "error" page title ends the screen with a toast and stops handling that
                // emission.
                if("error" == it?.pageTitle){
                    Toaster.showShort("服务器错误,请稍后重试")
                    finish()
                    return@collect
                }
                courseCount = it?.course?.size?:0
                // Fades in over 800 ms on each emission; the null listener clears any listener
                // left on the shared view animator.
                binding.root.animate()
                    .alpha(1f)
                    .setDuration(800)
                    .setListener(null)
                // Listeners are replaced on each emission and read currentCourse at click time, so
                // sharing always uses the course shown when tapped.
                binding.ivShare.setOnClickListener {
                    shareCourse(productDetailViewModel.currentCourse.value)
                }
                binding.ivShareW.setOnClickListener {
                    shareCourse(productDetailViewModel.currentCourse.value)
                }
            }
        }
        lifecycleScope.launch {
            productDetailViewModel.currentCourse.collect {course->
                course?:return@collect
                this@ProductDetailActivity.course = course
                // Overwrites the goodId passed in, so the pay-success route uses the currently
                // shown course.
                goodId=course.goodsId
                bindComposeBottomView()
                loadTopBackground(course)
                // 更新Tab
                updateServiceTabs(course)
                // 设置标题
                updateTitle(course)
                //pageshow埋点
                reportPageShow()
            }
        }

    }

    /**
     * 设置当前goods背景图片
     */
    private fun loadTopBackground(currentGood: ProductDetailInfo.Course) {
        // Without a background URL the previously loaded image is left in place.
        currentGood.backGround?.let {
            binding.ivTopBg.loadImageWithDefaults(it)
        }
    }

    /**
     * 取状态判断是否显示第二Tab
     */
    private fun updateServiceTabs(currentGood: ProductDetailInfo.Course) {
        // For example, isEvaluate 0 hides the tab strip and divider and disables swiping; 1 shows
        // them and enables swiping.
        val isShowServiceTab = currentGood.isEvaluate > 0
        binding.serviceTabCounselorTab.setVisibility(if (isShowServiceTab) View.VISIBLE else View.GONE)
        binding.vDivider.setVisibility(if (isShowServiceTab) View.VISIBLE else View.GONE)
        binding.serviceVp2Counselor.setUserInputEnabled(isShowServiceTab)
        // 如果Tab被隐藏且当前未选中第一个Tab，则自动切换到第一个Tab
        if (!isShowServiceTab && binding.serviceVp2Counselor.currentItem != 0) {
            // Jumps without animation so a hidden tab bar never leaves the user on a page they
            // cannot navigate away from.
            binding.serviceVp2Counselor.setCurrentItem(0, false)
        }
        // Posting runs the flag change on a later main-thread turn, after the visibility changes
        // above have been queued.
        binding.appBarLayout.post {
            setBannerScrollFlags(isShowServiceTab)
        }
    }

    /**
     * 根据Tab显式状态设置Banner 可滚动属性
     */
    private fun setBannerScrollFlags(originShown: Boolean) {
        // The cast requires fl_banner to be a direct child of the AppBarLayout; any other parent's
        // LayoutParams would throw.
        var layoutParams = binding.flBanner.layoutParams as AppBarLayout.LayoutParams
        if (!originShown) {
            // SCROLL_FLAG_SCROLL: Banner 随内容滚动
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            // SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | SCROLL_FLAG_SCROLL
            // 即 SCROLL_FLAG_SCROLL 表示Banner可随内容滚动，SCROLL_FLAG_EXIT_UNTIL_COLLAPSED表示Banner在收起后即被滚出。
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        // Assigning the params back and requesting layout makes the app bar apply the new scroll
        // flags.
        binding.flBanner.layoutParams = layoutParams
        binding.appBarLayout.requestLayout()
    }

    /**
     * 更新标题
     */
    private fun updateTitle(currentGood: ProductDetailInfo.Course) {
        binding.apply {
            tvTitle.text = currentGood.name
            tvTitleW.text = currentGood.name

        }
    }

    /**
     * 分享
     */
    private fun shareCourse(good: ProductDetailInfo.Course?) {
        // Every share field may be null when no course or share info is present; the dialog
        // receives them as is.
        BottomShareDialog(
            context = this@ProductDetailActivity,
            scope = lifecycleScope,
            shareInfo = LiveShareInfo(
                null,
                title = good?.shareInfo?.title,
               describe = good?.shareInfo?.subtitle,
               friendCircleImage = good?.shareInfo?.image ,
               friendCircleWebPath = good?.shareInfo?.h5Path ,
               miniImage = good?.shareInfo?.miniImage,
               miniPath = good?.shareInfo?.miniPath,
              isLocalImage = true
           )
        ).show()
    }

    private fun showContactServiceDialog(){
        // Not cancelable, so the user must press the button; that path is the only one that routes
        // and finishes.
        PromptDialog.newInstance(
            manager = supportFragmentManager,
            okCallback = {
                routeAssistantAndFinish()
            },
            title = "请联系专属顾问",
            content = "购买成功！添加专属顾问企业微信，享受一对一专属服务",
            okButtonText = "添加微信",
            cancelable = false,
        )
    }
    private fun routeAssistantAndFinish(){
        // With a null workUrl nothing happens and the activity stays open after the dialog closes.
        productDetailViewModel.productDetailUiData.value?.paySuccessGuide?.actionParams?.workUrl?.let{
            BbcRouterHelper.INSTANCE.routeAssistantPage(it)
            finish()
        }

    }

}

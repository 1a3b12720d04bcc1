/*
 * Shows the user's plan list with its own top bar, a greeting, a day count, an expiry date and a
 * Compose list of plans, all fed by one AdhdListViewModel. initData sets up the views and the
 * assistant button, and initEvent binds the view model's LiveData to the text views. Every
 * onResume calls viewModel.load(), so the data is fetched again each time the screen comes back.
 * The four String fields are filled in from navigation extras by
 * AdhdListActivity__TheRouter__Autowired.
 */
package com.eltetec.module_func_adhd.ui.aty

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.eltetec.module_func_adhd.databinding.AdhdActivityListBinding
import com.eltetec.module_func_adhd.ui.compose_ui.AdhdPlanList
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_statistics.version.Log174
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint

/**
 * Desc: 你的方案列表
 */
@AndroidEntryPoint
class AdhdListActivity : BaseActivity() {

    /**
     * Inflated on first access; the same instance backs every view reference here and the root
     * returned by setCustomContentBindingView.
     */
    private val binding by lazy {
        AdhdActivityListBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the Compose list and the LiveData observers below share one view
     * model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AdhdListViewModel::class.java]
    }

    /**
     * Set by the router injector only when a parser returns a non-null value; otherwise it stays
     * null.
     */
    @Autowired
    var phone: String? = null

    @Autowired
    var orderId: String? = null

    @Autowired
    var userProgramId: String? = null

    @Autowired
    var wjOspId: String? = null

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initData() {
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        // With the shared top bar hidden and fitsSystemWindows off, the top value passed to the
        // callback becomes the bar's top margin so its content sits below that offset.
        fixViewOnFull(binding.topBar) {
            binding.topBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = it.top
            }
        }

        //返回
        binding.ivBack.setDebouncedClickListener(onClick = {
            onBackPressedDispatcher.onBackPressed()
        })

        // The Compose list receives the same view model, so it sees the same data that load()
        // refreshes.
        binding.cvPlanList.setContent { AppTheme { AdhdPlanList(viewModel) } }

        // The button and its show log appear only when hasWx() is false; when it is true the
        // button stays hidden and no click listener is set.
        if (AccountApiRouter.hasWx()) {
            binding.ivAdhdContactCustomer.isVisible = false
        } else {
            binding.ivAdhdContactCustomer.isVisible = true
            //联系学生辅导
            binding.ivAdhdContactCustomer.setDebouncedClickListener(onClick = {
                //日志
                Log174.adhdAssessmentAddAssistantButtonClick()
                TheRouter.build("/course/assistant_page").navigation()
            })
            //日志
            Log174.adhdAssessmentAddAssistantButtonShow()
        }


    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        // The nickname is appended directly, e.g. "Amy" gives "Hello~Amy".
        viewModel.nickNameLiveData.observe(this) {
            binding.tvHello.text = "Hello~" + it
        }
        viewModel.dayLiveData.observe(this) {
            binding.tvDay.text = it.toString()
        }
        viewModel.expirationDateLiveData.observe(this) {
            binding.tvExpirationDate.text = it
        }

        // Each message the view model posts is shown as a long toast.
        viewModel.toastLiveData.observe(this) {
            Toaster.showLong(it)
        }
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun onResume() {
        // Runs on every resume, not just the first, so returning from another screen reloads the
        // list and header values.
        viewModel.load()
        super.onResume()
    }

    /**
     * Maps the base class loading hooks onto its popup loading dialog.
     */
    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }
}

/*
 * Shows the profile settings screen as a vertical list of five text rows and turns each tap into
 * an action by its row position. Rows 0, 1 and 3 route to other pages through ProfileRouterHelper.
 * Rows 2 and 4 first open a PromptDialog, and its confirm callback runs the companion's clearCache
 * or logout with this activity. The adapter only displays the strings, and all behaviour lives in
 * the activity and its companion.
 */
package com.bribelia.module_func_profile.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_profile.databinding.ProfileItemSettingMenuBinding
import com.bribelia.module_func_profile.databinding.ProfileSettingsBinding
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.cache.core.NetCache
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * 个人中心-设置 页面
 */
class ProfileSettingActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, so setCustomContentBindingView and setupRecyclerView share
     * one binding instance.
     */
    private val binding by lazy { ProfileSettingsBinding.inflate(layoutInflater) }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * Returns null because this page uses no view model; initData, showLoading and hideLoading are
     * left empty.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun initEvent() {
        defaultFeedbackMenu(false)
        bindPageTitle("设置")
        fitsSystemWindows(false)
        setupRecyclerView()
    }

    override fun initData() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun setupRecyclerView() {
        // The order of these labels must match the position branches in onMenuItemClick, because
        // clicks are dispatched by index and not by label; inserting a row here shifts every later
        // action.
        val menus = listOf("关于我们", "账户安全", "清除缓存", "用户助手", "退出登录")

        val adapter = SettingItemAdapter(menus)

        adapter.setOnItemClickListener(this::onMenuItemClick)

        with(binding.profileSettingSrv) {
            layoutManager = LinearLayoutManager(context)
            // Written as this.adapter because the local val adapter shadows the RecyclerView
            // property inside the with block.
            this.adapter = adapter
        }
    }

    internal fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position outside 0 to 4 matches no branch and the tap is ignored; for example, tapping
        // the third row gives position 2, which opens the clear-cache dialog.
        when (position) {
            0 -> ProfileRouterHelper.routeAboutUsPage()
            1 -> ProfileRouterHelper.routeAccountPage()
            2 -> showClearCacheDialog()
            3 -> ProfileRouterHelper.routeUserHelperPage()
            4 -> showLogoutDialog()
        }
    }

    internal fun showLogoutDialog() {
        // The lambda runs only when the user confirms, and this inside it is the activity that
        // logout finishes.
        PromptDialog.newInstance(supportFragmentManager, "退出提示", "确定退出登录?", "退出") {
            logout(this)
        }
    }

    internal fun showClearCacheDialog() {
        PromptDialog.newInstance(supportFragmentManager, "温馨提示", "确定请求缓存?", "确定") {
            clearCache(this)
        }
    }

    inner class SettingItemAdapter(items: List<String>) :
        BaseQuickAdapter<String, SettingItemAdapter.VH>(items) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SettingItemAdapter.VH {
            val binding = ProfileItemSettingMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(binding)
        }

        override fun onBindViewHolder(holder: SettingItemAdapter.VH, position: Int, item: String?) {
            // The adapter is built from a List<String>, so the non-null assertion relies on items
            // never being null; a null item would throw here.
            holder.bindHolderData(item!!)
        }

        inner class VH(val binding: ProfileItemSettingMenuBinding) :
            BaseViewHolder<String>(binding) {

            /**
             * bind item数据，设置item视图展示
             * @param data 具体item的数据源，每一项的内容
             */
            override fun bindHolderData(data: String) {
                binding.profileTvSettingName.text = data
            }
        }
    }

    /**
     * The companion helpers take the activity explicitly and use it for finish and lifecycleScope.
     */
    internal companion object {

        //退出登录
        internal fun logout(activity: ProfileSettingActivity) {
            // Account info and the header token are cleared first; then the page closes, the login
            // page is routed to and a LoginStatueChangeEvent of type 0 is posted through EventBus.
            AccountApiRouter.clearUserInfo()
            HeaderHelper.clearUserToken()
            activity.finish()
            LoginApiRouter.routeLoginPage()
            EventBus.getDefault().post(LoginStatueChangeEvent(type = 0))

            // Runs after finish, which only schedules the activity's destruction, so this
            // navigation to /service/room_trans with exitTuiIm set to true still executes.
            TheRouter.build("/service/room_trans").withBoolean("exitTuiIm", true).navigation()
        }

        //清理缓存
        internal fun clearCache(activity: ProfileSettingActivity) {
            // Cache clearing runs on the IO dispatcher inside the activity's lifecycle scope, so
            // it is cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                NetCache.getInstance(activity).clearAllCache()
                // The toast is switched back to the main thread and appears only after
                // clearAllCache returns without throwing.
                withContext(Dispatchers.Main) {
                    Toaster.showLong("清理缓存成功")
                }
            }
        }
    }

}

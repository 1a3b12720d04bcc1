/*
 * Abstract fragment base that fixes the setup order and supplies a lazily built loading dialog.
 * onAttach passes the arguments to initArgs, onCreateView returns rootView(), and onViewCreated
 * links the child view model's showDialog flag to showLoading and hideLoading before it calls
 * initData and then initEvent. Subclasses decide how loading is shown. popLoading,
 * popLoadingNoRetry and dismissLoading give a dialog-based path that shares one LoadingDialog
 * instance.
 */
package com.bribelia.module_business_base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.bribelia.module_business_base.dialog.LoadingDialog
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.glide.SafeGlideContextHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    /**
     * The dialog is built on first use with requireContext(), so the loading helpers work only
     * while the fragment is attached; otherwise requireContext() throws.
     */
    private val loadingDialog: LoadingDialog  by lazy { createLoadingDialog(this) }

    abstract fun rootView(): View
    abstract fun initArgs(bundle: Bundle?)
    abstract fun initData()
    abstract fun initEvent()


    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun getChildData(): BaseViewModel<out BaseRepository>?

    open fun reFetchNetData() {}

    open fun refreshByAppTabSelectEvent(sel:Int){

    }

    /**
     * Refreshes only when the event targets this fragment and needRefreshPage is exactly true, so
     * null counts as no refresh. A null sub index becomes 0. For example, needRefreshPage=true
     * with currentTabSubIndex=null calls refreshByAppTabSelectEvent(0).
     */
    fun refreshByAppTabSelectEvent(event: AppTabSelectEvent, fragment: BaseFragment) {
        val isSelf = fragment == this
        val subIndex = event.currentTabSubIndex ?: 0
        val needRefresh = event.needRefreshPage == true
        Timber.tag("AppTabSelectEvent").d("${fragment.javaClass.name} isSelf=$isSelf, event:$event ")
        if (!isSelf || !needRefresh) {
            return
        }
        refreshByAppTabSelectEvent(subIndex)
    }

    /**
     * Hides a dialog that is already showing and then pops it again. popLoadingNoRetry instead
     * leaves a showing dialog as it is.
     */
    open fun popLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.hideDialog()
        }
        loadingDialog.popupLoading()
    }

    open fun popLoadingNoRetry() {
        if (loadingDialog.isShowing()) {
            return
        }
        loadingDialog.popupLoading()
    }

    open fun dismissLoading() {
        if (loadingDialog.showing()) {
            loadingDialog.hideDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initArgs(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner. It is registered before initData, so
        // loading changes that initData triggers reach showLoading and hideLoading.
        childViewModel()?.uiChangeEvent?.showDialog?.observe(viewLifecycleOwner) { toggleLoading(this, it) }
        initData()
        initEvent()
    }

    private fun childViewModel(): BaseViewModel<out BaseRepository>? {
        return getChildData()
    }

    override fun onDestroy() {
        super.onDestroy()
        childViewModel()?.uiChangeEvent?.showDialog?.removeObservers(this)
    }


    /**
     * 添加对应的Fragment（未添加时）
     */
    open fun targetFragmentAdd(currentFragment: BaseFragment, @IdRes containerViewId: Int) {
        // Adds the fragment only if it is not added yet, which avoids a duplicate add.
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
        if (!currentFragment.isAdded) {
            childFragmentManager.beginTransaction().run {
                add(containerViewId, currentFragment)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * 页面是否被add且是显示状态
     */
    fun validFragment(): Boolean {
        return this.isAdded && this.isVisible && !this.isDetached
    }

    /**
     * 经过赋能处理后的可在Glide中使用的页面Context
     */
    fun glideValidContext(): Context {
        return SafeGlideContextHelper.convertSafeContext(this)
    }


    companion object {

        private fun createLoadingDialog(baseFragment: BaseFragment): LoadingDialog {
            return LoadingDialog(baseFragment.requireContext())
        }

        private fun toggleLoading(baseFragment: BaseFragment, toggle: Boolean) {
            if (toggle) {
                baseFragment.showLoading()
            } else {
                baseFragment.hideLoading()
            }
        }
    }

}

/*
 * Shows one status of the user's coupon list as a Compose page, backed by a CouponViewModel owned
 * by this fragment. The status arrives in the "code_status" argument and is read in initArgs. It
 * is used to reload the list on every resume and whenever delCouponLiveData emits. goodsLiveData
 * results either show their message as a toast or open a bottom buy dialog with the returned
 * goods. Tapping a coupon in the page opens a confirmation prompt.
 */
package com.bribelia.module_func_profile.coupon.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_profile.coupon.data.bean.CouponGoodsBean
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean
import com.bribelia.module_func_profile.coupon.ui.compose_ui.CouponPage
import com.bribelia.module_func_profile.coupon.ui.dialog.BottomGoodsBuyDialog
import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

class CouponFragment : BaseFragment() {

    /**
     * Passing the fragment to ViewModelProvider gives each fragment instance its own model,
     * separate from the one the hosting activity creates.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[CouponViewModel::class.java]
    }

    /**
     * Stays 1 only when no arguments bundle exists; a bundle without the key makes getInt return
     * 0.
     */
    var statusCode: Int = 1

    companion object {
        /**
         * The key written here must match the one read in initArgs.
         */
        fun newInstance(statusCode: Int): CouponFragment {
            val args = Bundle()
            args.putInt("code_status", statusCode)
            val fragment = CouponFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showLoading() = popLoading()

    override fun hideLoading() = dismissLoading()

    override fun initArgs(bundle: Bundle?) {
        bundle?.let {
            statusCode = it.getInt("code_status")
        }
    }

    override fun initData() {
        // The emitted value is ignored, and any emission reloads the list for this fragment's
        // status.
        viewModel.delCouponLiveData.observe(this) {
            viewModel.loadUserCouponList(statusCode)
        }
        viewModel.goodsLiveData.observe(this) {
            // A code of 0 means success; any other code shows the message and no dialog.
            if (it.code != 0) {
                Toaster.showShort(it.message)
            } else {
                showGoodsBuyDialog(it.data)
            }
        }
    }

    override fun initEvent() {
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun onResume() {
        // Reloading here refreshes the list each time the page becomes visible again, including
        // when returning from another screen.
        super.onResume()
        viewModel.loadUserCouponList(statusCode)
    }

    override fun rootView(): View {
        // A new ComposeView is built on each call, and the page reads its state from the
        // fragment's view model.
        return ComposeView(requireContext()).apply {
            setContent {
                Box(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CouponPage(viewModel = viewModel, onCouponClicked = {
                        showDeleteConfirm(it)
                    })
                }
            }
        }
    }

    fun showDeleteConfirm(couponBean: UserCouponListItemBean) {
        PromptDialog.alertDialog(childFragmentManager, {

        }, "确认", "确认删除该福利券？")
    }

    fun showGoodsBuyDialog(goodsList: List<CouponGoodsBean>) {
        BottomGoodsBuyDialog(requireContext(), goodsList) { CouponGoodsBean ->
        }.show()
    }

}

/*
 * Shows the user's feedback records in a list. initData sets the title, hides the feedback menu,
 * starts the record request and observes recordLiveData. A null or empty result swaps in the
 * shared empty layout as the adapter's state view. initEvent attaches the adapter to the recycler.
 * The binding, view model, empty layout and adapter are created lazily on first use through
 * companion helpers.
 */
package com.bribelia.module_func_profile.feedback.record

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_func_profile.databinding.ProfileFeedbackRecordBinding
import com.bribelia.module_func_profile.feedback.mvvm.viewmodel.ProfileFeedbackViewModel
import com.bribelia.module_func_profile.feedback.record.adapter.ProfileFeedbackRecordAdapter
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileFeedbackRecordActivity : BaseActivity() {
	
	val recordBinding by lazy { inflateRecordBinding(this) }
	
	val recordViewModel by lazy { createViewModel(this) }
	
	private val emptyBinding by lazy { inflateEmptyBinding(this) }
	
	/**
	 * Screen width minus 84dp, split into four; for example, a 1080px screen at density 3 loses
	 * 252px, giving (1080 − 252) / 4 = 207px.
	 */
	val itemWidth: Int
		get() = ((AppKit.getScreenWidth() - 84f.dpToPx()) / 4f).toInt()
	
	val recordAdapter by lazy { createAdapter(this) }
	
	override fun setCustomContentBindingView(): View = recordBinding.root
	
	override fun getChildData(): BaseViewModel<out BaseRepository> = recordViewModel
	
	override fun initData() {
		bindPageTitle("反馈记录")
		// 不显示反馈菜单
		defaultFeedbackMenu(false)
		recordViewModel.userFeedbackRecord()
		// LiveData gives a newly active observer the latest value, so a result posted right after
		// the request starts is still shown.
		recordViewModel.recordLiveData.observe(this) { bean ->
			if (bean == null || bean.isEmpty()) {
				recordAdapter.stateView = emptyBinding.root
				recordAdapter.submitList(emptyList())
			} else {
				// Null entries from the response are dropped before the list is shown.
				recordAdapter.submitList(bean.filterNotNull())
			}
		}
	}
	
	override fun initEvent() {
		recordBinding.feedRecycler.run {
			layoutManager = LinearLayoutManager(context)
			adapter = recordAdapter
		}
		// Lets the adapter show the empty layout set in initData when its list is empty.
		recordAdapter.isStateViewEnable = true
	}
	
	/**
	 * Left empty, so this page shows no loading UI of its own.
	 */
	override fun showLoading() {}
	
	override fun hideLoading() {}
	
	companion object {
		private fun inflateRecordBinding(activity: ProfileFeedbackRecordActivity) =
			ProfileFeedbackRecordBinding.inflate(activity.layoutInflater)
		
		private fun createViewModel(activity: ProfileFeedbackRecordActivity) =
			ViewModelProvider(activity)[ProfileFeedbackViewModel::class.java
			]
		
		private fun inflateEmptyBinding(activity: ProfileFeedbackRecordActivity) =
			BbcEmptyLayoutBinding.inflate(activity.layoutInflater)
		
		/**
		 * itemWidth is read once, when the adapter is first created.
		 */
		private fun createAdapter(activity: ProfileFeedbackRecordActivity) = ProfileFeedbackRecordAdapter(
			activity,
			activity.itemWidth
		)
	}
}

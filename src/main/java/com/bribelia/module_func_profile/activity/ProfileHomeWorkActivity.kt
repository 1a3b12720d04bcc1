/*
 * Lists a class's homework from ProfileHomeWorkViewModel for the routed classId, with
 * pull-to-refresh, an empty-state view and a web page opened for each tapped item. initData
 * registers the activity with the default EventBus, observes homeWorkListData and starts the first
 * load, and onDestroy unregisters it. Any H5BackUserClasses event posted while the activity is
 * registered closes the screen.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.H5BackUserClasses
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.adapter.ProfileMyHomeWorkAdapter
import com.bribelia.module_func_profile.databinding.ProfileActivityMyHomeworkBinding
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileHomeWorkViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*****
 * Desc:作业
 */
class ProfileHomeWorkActivity : BaseActivity() {

    @Autowired(name = "classId")
    var classId:String?=null
    private val binding : ProfileActivityMyHomeworkBinding by lazy { ProfileActivityMyHomeworkBinding.inflate(layoutInflater) }
    private val emptyBinding: BbcEmptyLayoutBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }
    private val viewModel: ProfileHomeWorkViewModel by lazy { ViewModelProvider(this)[ProfileHomeWorkViewModel::class.java] }
    private  val adapter :ProfileMyHomeWorkAdapter by lazy { ProfileMyHomeWorkAdapter() }
    override fun showLoading() {
        // Suppresses the popup during a pull-to-refresh, when the swipe spinner already shows
        // progress.
        if (!binding.workSwipeRefresh.isRefreshing)
            popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initData() {
        // Pairs with the unregister call in onDestroy; greenrobot EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this)
        viewModel.homeWorkListData.observe(this){
            // Empty data sets the empty layout as the state view and submits an empty list so that
            // layout is displayed.
            if(it.isEmpty()){
                adapter.stateView = emptyBinding.root
                adapter.submitList(listOf())
            }else{
                adapter.submitList(it)
            }
        }
        viewModel.userHomeWorkList(classId.toString())
    }


    override fun initEvent() {
        bindPageTitle("课程作业")
        emptyBinding.bbcEmptyText.text = "暂无作业"
        adapter.isStateViewEnable = true
        binding.workSwipeRefresh.apply {
            setOnRefreshListener {
                viewModel.userHomeWorkList(classId.toString())
                // The spinner stops after 300 ms whether or not the request has finished.
                postDelayed({
                    isRefreshing = false
                }, 300)
            }
        }
        binding.workRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfileHomeWorkActivity.adapter
        }

        adapter.setOnItemClickListener { _, _, i ->
            adapter.getItem(i)?.let {
                // Status 0 opens the submit page built from the chapter, class and homework ids.
                // Status 1 or 5 opens the detail page by studentHomeworkId. Any other status
                // ignores the tap.
                when(it.status){
                    0->{
                        WebRouterHelper.openWebPage(H5PagePath.homeworkSubmitWeb(it.chapterId,it.classId,it.homeworkId),"提交作业")
                    }
                    1,5->{
                        WebRouterHelper.openWebPage(H5PagePath.homeworkDetailWeb(it.studentHomeworkId),"作业详情")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread so finish() runs on the UI thread. The payload is never read,
     * so even a null event closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(classes: H5BackUserClasses?) {
        finish()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }


}

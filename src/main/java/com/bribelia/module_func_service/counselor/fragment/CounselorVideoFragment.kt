/*
 * Plays a tutor banner's video muted and switches it between a portrait view and full-screen
 * landscape. The banner travels as JSON in the fragment arguments, is parsed back in initArgs, and
 * its url is bound to the player in setupPlayer. Screen state lives in the ssm of the
 * activity-scoped CounselorViewModel. The back and fullscreen buttons toggle it, and the observer
 * set up in initEvent reacts by applying orientation, back-button visibility, system bar styling
 * and the host's ScreenViewManager. The player is paused, resumed and released along with the
 * fragment's lifecycle.
 */
package com.bribelia.module_func_service.counselor.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.helper.video.ScreenViewManager
import com.bribelia.module_func_service.counselor.activity.details.CounselorHomeNewActivity
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.databinding.ServiceFragmentCounselorVideoBinding
import com.bribelia.module_gsy_player_kit.custom_player.CustomMuteVideoPlayer
import com.bribelia.module_gsy_player_kit.helper.FillPattern
import com.bribelia.module_gsy_player_kit.helper.GsyConfigHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.gyf.immersionbar.ImmersionBar
import com.bribelia.module_base.ktextention.getStatusBarHeight

class CounselorVideoFragment : BaseFragment() {

    companion object {

        const val bannerBundleKey = "bundle_key_for_banner"

        /**
         * A null banner leaves arguments unset, so initArgs then gets a null Bundle and banner
         * stays null.
         */
        fun newInstance(banner: CounselorHomeResponse.Tutor.Banner?): CounselorVideoFragment {
            return CounselorVideoFragment().apply {
                val bundle = Bundle()
                if (banner != null) {
                    with(bundle) {
                        putString(bannerBundleKey, Gson().toJson(banner))
                    }
                    arguments = bundle
                }
            }
        }
    }

    private var banner: CounselorHomeResponse.Tutor.Banner? = null

    private val binding by lazy { ServiceFragmentCounselorVideoBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity rather than the fragment, so ssm is the same instance the activity
     * and its other fragments see.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(CounselorViewModel::class.java) }

    override fun initArgs(args: Bundle?) {
        args?.let {
            val bannerJson = it.getString(bannerBundleKey)
            if (bannerJson != null) {
                banner = Gson().fromJson(bannerJson, CounselorHomeResponse.Tutor.Banner::class.java)
            }
        }
    }

    override fun initData() { }

    override fun initEvent() {
        setupPlayer()
        // The fragment is the lifecycle owner, so updates stop after it is destroyed; LiveData
        // also replays the current value to a new observer, which applies the starting
        // orientation.
        viewModel.ssm.isHLiveData().observe(this) { isH ->
            bindScreenSwitchState(isH)
        }
    }

    /**
     * Horizontal state forces landscape, shows the in-player back button and hides the navigation
     * bar behind transparent bars. Otherwise it restores portrait, a white status bar with dark
     * icons and a visible navigation bar.
     */
    private fun bindScreenSwitchState(isH: Boolean) {
        if (isH) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            binding.servicePlayView.backButton.visibility = View.VISIBLE
            findScreenViewManager()?.onH()
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(false)
                statusBarColor(R.color.mr_trans)
                navigationBarColor(R.color.mr_trans)
                navigationBarEnable(false)
            }.init()
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.servicePlayView.backButton.visibility = View.GONE
            findScreenViewManager()?.onP()
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(true)
                statusBarColor(R.color.mr_white)
                navigationBarColor(R.color.mr_trans)
                navigationBarEnable(true)
            }.init()
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    /**
     * super runs first here but last in onResume, so the player is resumed before the base class's
     * own resume work.
     */
    override fun onPause() {
        super.onPause()
        binding.servicePlayView.onVideoPause()
    }

    override fun onResume() {
        binding.servicePlayView.onVideoResume()
        super.onResume()
    }

    /**
     * Resets the global fill pattern that setupPlayer set, so later players start from the
     * default.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.servicePlayView.release()
        GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
        findScreenViewManager()?.onDestroy()
    }

    /**
     * requireActivity throws if the fragment is detached; any host other than
     * CounselorHomeNewActivity yields null, and every screen-manager call is then skipped.
     */
    private fun findScreenViewManager(): ScreenViewManager? {
        return (requireActivity() as? CounselorHomeNewActivity)?.let {
            it.svm
        }
    }

    override fun showLoading() { }

    override fun hideLoading() { }

    override fun rootView(): View = binding.root

    private fun setupPlayer() {
        GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
        binding.servicePlayView.apply {
            bindPlayer(banner?.url.toString(), needMute = true)
            backButton.setDebouncedClickListener(onClick = {
                handleBackClick()
            })
            fullscreenButton?.setDebouncedClickListener(onClick = {
                switchScreenState()
            })
            // Posted so the height is set after the top layout is attached and has layout params.
            getTopLayout()?.post {
                adjustTopLayoutHeight(this)
            }
            // Let the activity move the player between its portrait container and full screen
            findScreenViewManager()?.apply {
                pParent = binding.videoWrapper
                targetView = binding.servicePlayView
            }
        }
    }

    /**
     * In landscape, back only returns to portrait; in portrait it closes the whole activity.
     */
    private fun handleBackClick() {
        if (viewModel.ssm.isH()) {
            viewModel.ssm.changeScreen()
        } else {
            activity?.finish()
        }
    }

    private fun switchScreenState() {
        viewModel.ssm.changeScreen()
    }

    /**
     * The cast throws if the top layout's parent is not a ConstraintLayout. The height becomes the
     * status bar height plus 38 dp converted to pixels, keeping the bar's controls below the
     * status bar.
     */
    private fun adjustTopLayoutHeight(player: CustomMuteVideoPlayer) {
        player.getTopLayout()?.let { view ->
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            lp.height = view.getStatusBarHeight() + 38.dpToPx()
            view.layoutParams = lp
        }
    }
}

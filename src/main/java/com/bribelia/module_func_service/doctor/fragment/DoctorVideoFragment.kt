/*
 * Plays a doctor's selfVideo muted and switches it between portrait and landscape fullscreen. The
 * DoctorDetailInfo arrives as JSON in the arguments written by newInstance, and initPlayer binds
 * its selfVideo to the player. Fullscreen state lives in ssm on the activity-scoped
 * DoctorViewModel. The fullscreen and back buttons change that state, and the observer set in
 * initEvent reacts to it. It rotates the activity, shows or hides the back button, notifies the
 * activity's ScreenViewManager and restyles the system bars. Pause, resume and destroy are passed
 * on to the player, and destroy also restores the default fill pattern.
 */
package com.bribelia.module_func_service.doctor.fragment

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
import com.bribelia.module_func_service.databinding.ServiceFragmentDoctorVideoBinding
import com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorViewModel
import com.bribelia.module_gsy_player_kit.custom_player.CustomMuteVideoPlayer
import com.bribelia.module_gsy_player_kit.helper.FillPattern
import com.bribelia.module_gsy_player_kit.helper.GsyConfigHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.gyf.immersionbar.ImmersionBar
import com.bribelia.module_base.ktextention.getStatusBarHeight

class DoctorVideoFragment : BaseFragment() {

    companion object {
        const val bundleKey = "bundle_key_for_doctor"

        fun newInstance(doctor: DoctorDetailInfo?): DoctorVideoFragment {
            return DoctorVideoFragment().apply {
                // With a null doctor no arguments are set, so initArgs leaves doctorInfo null.
                doctor?.let {
                    arguments = Bundle().apply {
                        putString(bundleKey, Gson().toJson(it))
                    }
                }
            }
        }
    }

    private var doctorInfo: DoctorDetailInfo? = null

    private val binding by lazy {
        ServiceFragmentDoctorVideoBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity rather than the fragment, so ssm is shared with anything else that
     * gets DoctorViewModel from the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DoctorViewModel::class.java)
    }

    override fun initArgs(bundle: Bundle?) {
        bundle?.getString(bundleKey)?.let {
            doctorInfo = Gson().fromJson(it, DoctorDetailInfo::class.java)
        }
    }

    override fun rootView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun initEvent() {
        initPlayer()
        // The fragment is the lifecycle owner, so if a value is already set, LiveData delivers it
        // on start and the bars and orientation are applied without a toggle.
        viewModel.ssm.isHLiveData().observe(this) { isFullScreen ->
            onFullscreenChanged(isFullScreen)
        }
    }

    override fun initData() {}

    private fun onFullscreenChanged(isFullScreen: Boolean) {
        if (isFullScreen) {
            // Enter landscape mode
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            binding.servicePlayView.backButton.visibility = View.VISIBLE

            // Notify screen view manager about landscape state
            getScreenViewManager()?.onH()

            // Transparent bars with light font for fullscreen
            updateStatusBar(false)
        } else {
            // Exit landscape mode (return to portrait)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            binding.servicePlayView.backButton.visibility = View.GONE

            // Notify screen view manager about portrait state
            getScreenViewManager()?.onP()

            // Restore status bar
            updateStatusBar(true)
        }
    }

    private fun updateStatusBar(showStatusBar: Boolean) {
        ImmersionBar.with(this, false).apply {
            if (showStatusBar) {
                statusBarDarkFont(true)
                statusBarColor(R.color.mr_white)
                navigationBarColor(R.color.mr_trans)
                navigationBarEnable(true)
            } else {
                statusBarDarkFont(false)
                statusBarColor(R.color.mr_trans)
                navigationBarColor(R.color.mr_trans)
                navigationBarEnable(false)
            }
            // init applies the options chosen above; without it none of them take effect.
            init()
        }
    }

    private fun getScreenViewManager(): ScreenViewManager? {
        // requireActivity throws if the fragment is detached. In any host other than
        // DoctorHomeNewPageActivity this returns null, and every ScreenViewManager call here is
        // skipped.
        return (requireActivity() as? DoctorHomeNewPageActivity)?.svm
    }

    private fun onBackPressed() {
        // Back first leaves fullscreen through ssm, and the observer then restores portrait. The
        // activity is closed only from portrait.
        if (viewModel.ssm.isH()) {
            viewModel.ssm.changeScreen()
        } else {
            activity?.finish()
        }
    }

    private fun toggleScreenState() = viewModel.ssm.changeScreen()

    private fun initPlayer() {
        // Set on GsyConfigHelper before bindPlayer so the player uses it. onDestroy resets it to
        // SCREEN_TYPE_DEFAULT.
        GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_SCREEN_TYPE_FULL)
        val player = binding.servicePlayView
        player.bindPlayer(
            mediaUrl = doctorInfo?.selfVideo.toString(),
            needMute = true, autoStart = true
        )

        player.backButton.setDebouncedClickListener(onClick = {
            onBackPressed()
        })

        player.fullscreenButton?.setDebouncedClickListener(onClick = {
            toggleScreenState()
        })

        // Posted so the resize runs after the top layout is attached and has layout params to
        // change.
        player.getTopLayout()?.post {
            adjustTopLayoutHeight(player)
        }

        // Register player with ScreenViewManager
        getScreenViewManager()?.apply {
            // The wrapper and the player view are handed to the activity's manager only after the
            // player is bound and its buttons are wired.
            pParent = binding.videoWrapper
            targetView = binding.servicePlayView
        }
    }

    private fun adjustTopLayoutHeight(player: CustomMuteVideoPlayer) {
        player.getTopLayout()?.let { topLayout ->
            val layoutParams = topLayout.layoutParams as ConstraintLayout.LayoutParams
            val statusBarHeight = topLayout.getStatusBarHeight()
            // Clears the status bar plus 38dp. For example, a 72px status bar at 3x density gives
            // 72 + 114 = 186px.
            layoutParams.height = statusBarHeight + 38.dpToPx()
            topLayout.layoutParams = layoutParams
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the fragment's visibility, pausing here and resuming in onResume.
        binding.servicePlayView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.servicePlayView.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the fill pattern is reset, so a player created later
        // starts from SCREEN_TYPE_DEFAULT.
        binding.servicePlayView.release()

        // Restore default fill pattern before cleanup
        GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)

        getScreenViewManager()?.onDestroy()
    }
}

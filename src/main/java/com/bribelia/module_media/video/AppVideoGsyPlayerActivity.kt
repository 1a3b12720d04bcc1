/*
 * Plays one video given by router-injected fields, either in portrait with a title bar or in
 * sensor landscape. The view model's ssm holds the orientation flag. The full-screen button and
 * back both toggle it, and the observer in initData applies the orientation and shows or hides
 * groupFullScreen on every change. The pause, resume and destroy callbacks pass straight through
 * to mediaPlayView.
 */
package com.bribelia.module_media.video

import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_media.databinding.MediaActivityVideoGsyBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired
import com.therouter.router.Route

/**
 * Video player page. The full-screen button switches to landscape through the view model's
 * ScreenStateManager; the title bar and cover are hidden while landscape.
 */
@Route(path = "/media/player_gsy_video")
class AppVideoGsyPlayerActivity : BaseActivity() {

    /**
     * Inflated once, on first access, and every later access reuses the same views.
     */
    private val videoBinding: MediaActivityVideoGsyBinding by lazy {
        MediaActivityVideoGsyBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider ties the view model to this activity, so ssm and its orientation flag live
     * in the view model.
     */
    private val viewModel by lazy { ViewModelProvider(this)[AppVideoGsyPlayerViewModel::class.java] }

    /** Remote video source URL. */
    @Autowired
    var mediaUrl: String? = null

    /** Cover URL, shown before playback starts. */
    @Autowired
    var mMediaCoverUrl: String? = null

    @Autowired
    var mediaTitle: String? = null

    /** Shows the player's spinning audio cover instead of the video frame. */
    @Autowired
    var showAudioAnim: Boolean = false

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun setCustomContentBindingView(): View = videoBinding.root

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
        // With this activity as owner, updates arrive only while it is at least started. The
        // current value, if one is set, is delivered on activation, so the starting orientation is
        // applied as well.
        viewModel.ssm.isHLiveData().observe(this) { isH ->
            videoBinding.groupFullScreen.setVisibility(!isH)
            requestedOrientation = if (isH) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        videoBinding.mediaTvPageTitle.text = mediaTitle
        videoBinding.homeIvBack.setOnClickListener { onBackButtonClicked() }
        videoBinding.mediaTvCoverPic.loadImageWithDefaults(mMediaCoverUrl)
        // A null mediaUrl becomes an empty string. Playback starts at 0 with autoplay on, and the
        // cover URL also serves as the player's thumbnail.
        videoBinding.mediaPlayView.bindPlayer(mMediaCoverUrl, mediaTitle, mediaUrl.orEmpty(), 0L, true, showAudioAnim)
        // fullscreenButton may be null, in which case no full-screen handler is attached.
        videoBinding.mediaPlayView.fullscreenButton?.setOnClickListener { viewModel.ssm.changeScreen() }
    }

    override fun onBackButtonClicked() {
        // Back from landscape returns to portrait first.
        if (viewModel.ssm.isH()) viewModel.ssm.changeScreen() else finish()
    }

    /**
     * The video pauses whenever the activity pauses and resumes along with it.
     */
    override fun onPause() {
        super.onPause()
        videoBinding.mediaPlayView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoBinding.mediaPlayView.onVideoResume()
    }

    /**
     * The player is released when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoBinding.mediaPlayView.release()
    }
}

/*
 * Hosts a full-screen conference screen. Setup hides the system bars, waits briefly, and then
 * opens the conference. On API 34 and above it first checks four media and media-projection
 * permissions, requesting them if any is missing; older versions skip this check. conferenceId and
 * roomType are fields that the router injector in this package fills. showConferenceFragment adds
 * a new ConferenceMainFragment, passes the id to joinConference and stores the room type,
 * defaulting to NORMAL, in a static field of that fragment class.
 */
package com.bribelia.module_func_room.meeting_page

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_room.R
import com.bribelia.module_func_room.databinding.RoomActivityMeetingBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.tencent.cloud.tuikit.roomkit.ConferenceDefine
import com.tencent.cloud.tuikit.roomkit.view.main.ConferenceMainFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConferenceOwnerActivity : BaseActivity() {

    /**
     * Conference to join; if the route supplied none it stays null and is passed as is to
     * JoinConferenceParams.
     */
    var conferenceId: String? = null

    /**
     * Copied into ConferenceMainFragment.mGxRoomType when the fragment is shown; null or empty
     * becomes NORMAL.
     */
    var roomType: String? = null
    val binding by lazy { RoomActivityMeetingBinding.inflate(layoutInflater) }
    /**
     * No view model is attached, so the base class receives null.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun showLoading() {
      
    }

    override fun hideLoading() {
        
    }

    override fun initData() {
        
    }

    override fun initEvent() {
        initStatusBar(true, false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar.
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // The delayed request runs in lifecycleScope, so if the activity is destroyed within the
        // 300 ms the permission check never runs.
        lifecycleScope.launch {
            delay(300)
            requestPermissions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("WrongConstant")
    private fun requestPermissions() {
        // Android 14+
        if (Build.VERSION.SDK_INT >= 34) {
            // Only when all four are already granted does the code enter directly; otherwise the
            // request flow below decides between entering and finishing.
            val permissions = arrayOf(
                "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
            )

            val hasAllPermissions = XXPermissions.isGranted(this, permissions)
            // Set once the conference is entered, a partial grant included.
            var entered = false
            if (hasAllPermissions) {
                // 已拥有全部权限，直接进入
                enterConference()
                return
            } else {
                // The request is wrapped in PermissionInterceptor carrying a rationale text, and
                // its callback either enters the conference or closes the activity.
                XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(
                        PermissionInterceptor(
                            """为了确保您可以正常使用直播、心理咨询、问诊服务，云桥需要申请您的访问媒体数据读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"""
                        )
                    )
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, isPermanent: Boolean) {
                            super.onDenied(permissions, isPermanent)
                            // Only a permanent denial opens the system permission page and closes
                            // this activity. A non-permanent denial closes it too, unless a partial
                            // grant has already entered the conference.
                            if (isPermanent) {
                                Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                // Opens the system settings page for the denied permissions and
                                // then closes this screen without entering.
                                XXPermissions.startPermissionActivity(this@ConferenceOwnerActivity, permissions)
                                this@ConferenceOwnerActivity.finish()
                            } else if (!entered) {
                                this@ConferenceOwnerActivity.finish()
                            }
                        }

                        // This fires with allGranted false on a partial grant too, and the
                        // conference is entered either way.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            entered = true
                            this@ConferenceOwnerActivity.enterConference()
                        }
                    })
            }
        } else {
            // 低版本直接进入
            enterConference()
        }
    }

    private fun enterConference() {
        showConferenceFragment()
    }

    /**
     * Each call adds a new fragment, so two calls would stack two conference fragments in the same
     * container.
     */
    fun showConferenceFragment() {
        val conferenceFragment = ConferenceMainFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.conference_container, conferenceFragment)
            // commitAllowingStateLoss lets the add proceed even after the activity state has been
            // saved.
            commitAllowingStateLoss()
        }
        // Called right after commit, which only schedules the transaction, so the fragment may not
        // be attached yet when joinConference runs.
        conferenceFragment.joinConference(ConferenceDefine.JoinConferenceParams(conferenceId))
        // Example: roomType null or "" gives "NORMAL", while "LIVE" stays "LIVE"; this value is
        // set after joinConference is called.
        ConferenceMainFragment.mGxRoomType = if (roomType.isNullOrEmpty()) "NORMAL" else roomType
    }

}

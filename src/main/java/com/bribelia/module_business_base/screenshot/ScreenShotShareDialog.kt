/*
 * Full-screen dialog that previews the processed screenshot and offers share, save and feedback
 * actions. It reads the bitmap from the activity-scoped ScreenShotProcessorViewModel, so it sees
 * whatever the activity fed into processor. registerObserver keeps the preview in sync. A grid
 * item click passes its ShareType to shareToPlatform and then dismisses the dialog. The feedback
 * button saves the bitmap to the album and routes its Uri to the feedback page. Both actions read
 * the current LiveData value and do nothing if no bitmap has been posted yet.
 */
package com.bribelia.module_business_base.screenshot

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bribelia.module_base.base.BaseDialogFragment
import com.bribelia.module_base.ktextention.saveToAlbum
import com.bribelia.module_base.ktextention.showDialog
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.BottomShareDataAdapter
import com.bribelia.module_business_base.databinding.DialogScreenShotShareBinding
import com.bribelia.module_business_base.entity.ShareDataBean
import com.bribelia.module_business_base.glide.loadImageByBitmapWithDefaults
import com.bribelia.module_business_base.gx_enum.ShareType
import com.bribelia.module_func_statistics.version.Log157
import com.bribelia.module_thirdparty.wx.wechat.ShareWXType
import com.bribelia.module_thirdparty.wx.wechat.ThirdPartyShareUtil
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import java.util.UUID

class ScreenShotShareDialog : BaseDialogFragment<DialogScreenShotShareBinding>() {

    companion object {
        fun show(fm: FragmentManager) {
            ScreenShotShareDialog().showDialog(fm)
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): DialogScreenShotShareBinding {
        return DialogScreenShotShareBinding.inflate(layoutInflater, group, attachToParent)
    }

    /**
     * Scoped to the activity rather than the fragment, so this is the same instance the activity
     * used to decode the screenshot. requireActivity throws if this is first touched before the
     * fragment is attached.
     */
    val screenShotProcessorVm by lazy {
        ViewModelProvider(requireActivity())[ScreenShotProcessorViewModel::class.java]
    }
    fun shareToPlatform(type: ShareType) {
        // If nothing has been posted yet, the method returns silently. The caller still dismisses
        // the dialog.
        val shareBitmap = screenShotProcessorVm.markBitmapLiveData.value ?: return
        when (type) {
            ShareType.WX_CIRCLE -> ThirdPartyShareUtil.getInstance().shareImage2WX(context,ShareWXType.SHARE_2_CIRCLE_OF_FRIENDS,"观心实验室","截图分享",shareBitmap)
            ShareType.WX_CHART ->  ThirdPartyShareUtil.getInstance().shareImage2WX(context,ShareWXType.SHARE_2_SESSION,"观心实验室","截图分享",shareBitmap)
            ShareType.SAVE_PICTURE -> {
                // A random UUID in the file name makes each save a new album entry instead of
                // overwriting a previous one. A null Uri is taken as a failed save.
                val uri = shareBitmap.saveToAlbum(requireActivity(),"gx_lab_shot_image_${UUID.randomUUID()}.png", quality = 100)
                Toaster.showLong(if (uri != null) "已保存到相册" else "图片保存失败请重试")
            }
            else -> {

            }
        }
    }

    /**
     * Clearing the decor padding and forcing MATCH_PARENT in both directions makes the dialog
     * window cover the whole screen.
     */
    override fun baseConfig() {
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.apply {
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            attributes = lp
        }
    }

    override fun businessAction() {

    }

    override fun initViewBinding() {
        viewBinding.apply {
            // The feedback route takes a Uri rather than a bitmap, so the image is saved first. If
            // saving returns null, no navigation happens and the dialog stays open.
            rlFeedBack.setOnClickListener {
                screenShotProcessorVm.markBitmapLiveData.value?.let {
                    val uri = it.saveToAlbum(requireActivity(),"gx_lab_shot_image_${UUID.randomUUID()}.png", quality = 100)
                    if (uri != null) {
                        TheRouter.build("/profile/feedback")
                            .withParcelable("screenShotUri",uri)
                            .navigation()
                    }
                }
            }
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // List order sets grid order. For example, position 0 is the WeChat chat entry, which
            // maps to ShareType.WX_CHART.
            val courseList = mutableListOf(
                ShareDataBean("微信", R.drawable.bbc_share_wx,ShareType.WX_CHART),
                ShareDataBean("朋友圈", R.drawable.bbc_share_wx_cire_2,ShareType.WX_CIRCLE),
                ShareDataBean("保存到相册", R.drawable.bbc_share_poster,ShareType.SAVE_PICTURE)
            )

            val adapter = BottomShareDataAdapter(list = courseList)
            // Three columns with scrolling disabled on both axes lay the three entries out as one
            // fixed row.
            rvShare.layoutManager = object : GridLayoutManager(rvShare.context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            rvShare.adapter = adapter

            // A null item or share type skips sharing, but the dialog is still dismissed.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.shareType?.let {type ->
                    shareToPlatform(type)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the dialog from another app records another
        // exposure.
        Log157.INSTANCE.screenShotExpose()
    }
    override fun registerObserver() {
        // LiveData delivers its latest value on subscription, so a bitmap posted before the dialog
        // opened is shown immediately.
        screenShotProcessorVm.markBitmapLiveData.observe(this){
            viewBinding.ivShot.loadImageByBitmapWithDefaults(it)
        }
    }
}

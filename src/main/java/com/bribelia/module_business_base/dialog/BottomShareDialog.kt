/*
 * Shows a bottom-anchored dialog that lists share channels in a fixed four-column grid and acts on
 * the one the user taps. onCreate inflates the binding, builds the item list and sets the click
 * listener. A tap goes to the caller's shareCallback when one is given and to shareByType
 * otherwise, and the dialog dismisses in both cases. For the two WeChat channels, the cover bitmap
 * is loaded on the IO dispatcher and the share call then runs on Main. The work is launched in the
 * caller's scope, so it keeps running after the dialog is dismissed.
 */
package com.bribelia.module_business_base.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.bribelia.module_base.ktextention.ImageExt
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.BottomShareDataAdapter
import com.bribelia.module_business_base.adapter.GridSpaceDecoration
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.databinding.BbcDialogBottomShareBinding
import com.bribelia.module_business_base.entity.ShareDataBean
import com.bribelia.module_business_base.glide.getImageFromNetWithDefaults
import com.bribelia.module_business_base.gx_enum.ShareType
import com.bribelia.module_business_base.helper.ClipboardUtil
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.ghId
import com.bribelia.module_thirdparty.wx.wechat.OpenMiniProgramType
import com.bribelia.module_thirdparty.wx.wechat.ShareWXType
import com.bribelia.module_thirdparty.wx.wechat.ThirdPartyShareUtil
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description 底部分享弹窗
 * @param context
 * @param scope 协程
 * @param shareInfo 需要分享到其他平台的直播信息
 * @param showPoster 是否显示生成海报
 * @param showCopy 是否显示复制链接
 * @param shareCallback 自定义分享回调
 */
class BottomShareDialog(
    private val context: Context,
    private val scope: CoroutineScope,
    private val shareInfo: LiveShareInfo?,
    private val showPoster: Boolean = false,
    private val showCopy: Boolean? = true,
    private val shareCallback: ((ShareType) -> Unit)? = null
) : BaseDialog(context, R.style.bbc_dialog_bottom, Gravity.BOTTOM) {

    /**
     * Created on first access, which happens in onCreate, so the view tree is inflated once per
     * dialog instance.
     */
    private val binding by lazy {
        BbcDialogBottomShareBinding.inflate(layoutInflater)
    }

    /**
     * List order sets grid position. The two WeChat entries always come first, and poster and copy
     * are appended only when their flags allow, so the grid holds two to four items and fits in
     * one row of four.
     */
    private fun initContentView() {
        val data = arrayListOf<ShareDataBean>()
        data.add(ShareDataBean("微信", R.drawable.bbc_share_wx, ShareType.WX_CHART))
        data.add(
            ShareDataBean(
                "微信朋友圈",
                R.drawable.bbc_share_wx_cire,
                ShareType.WX_CIRCLE
            )
        )
        if (showPoster) {
            data.add(
                ShareDataBean(
                    "生成海报",
                    R.drawable.bbc_share_poster,
                    ShareType.POSTER
                )
            )
        }
        // showCopy is nullable, and the comparison with true makes null hide the copy entry just
        // as false does.
        if (showCopy == true) {
            data.add(
                ShareDataBean(
                    "复制链接",
                    R.drawable.bbc_share_copy,
                    ShareType.COPY
                )
            )
        }

        val shareDataAdapter =
            BottomShareDataAdapter(data)
        binding.bbcShareRsv.apply {
            // Scrolling is disabled in both directions so the grid acts as a static panel inside
            // the dialog.
            layoutManager = object :
                GridLayoutManager(context, 4) {
                override fun canScrollVertically() =
                    false

                override fun canScrollHorizontally() =
                    false
            }
            addItemDecoration(
                GridSpaceDecoration(
                    44,
                    44
                )
            )
            adapter = shareDataAdapter
        }
        // If the item or its shareType is null, nothing is dispatched but the dialog still closes.
        // shareByType has no branch for POSTER, so the poster entry only does something when a
        // shareCallback is supplied.
        shareDataAdapter.setOnItemClickListener { _, _, position ->
            shareDataAdapter.getItem(position)?.shareType?.let {
                if (shareCallback != null) {
                    shareCallback.invoke(it)
                } else {
                    shareByType(context, scope, it, shareInfo)
                }
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tapping outside or pressing back closes the dialog without dispatching any share.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initContentView()
    }

    /**
     * description 分享
     * @param context 活动页面
     * @param scope 协程
     * @param type 分享渠道类型
     * @param shareDialogInfo 分享信息
     */
    private fun shareByType(
        context: Context,
        scope: CoroutineScope,
        type: ShareType,
        shareDialogInfo: LiveShareInfo?
    ) {
        when (type) {
            ShareType.WX_CIRCLE, ShareType.WX_CHART -> {
                // Image loading runs off the main thread, and the share SDK calls switch back to
                // Main below.
                scope.launch(Dispatchers.IO) {
                    val bit: Bitmap? = when (type) {
                        ShareType.WX_CIRCLE -> {
                            // For the friend circle, miniImage is read as a local file path when
                            // isLocalImage is true and is fetched from the network otherwise. A
                            // null path becomes an empty string before decoding.
                            if (shareDialogInfo?.isLocalImage == true) {
                                ImageExt.loadBitmapFromPath(shareDialogInfo.miniImage ?: "")
                            } else {
                                getImageFromNetWithDefaults(
                                    context,
                                    shareDialogInfo?.miniImage
                                )
                            }
                        }

                        // Chat sharing always fetches miniImage from the network and ignores
                        // isLocalImage.
                        ShareType.WX_CHART -> {
                            // 分享小程序
                            getImageFromNetWithDefaults(
                                context,
                                shareDialogInfo?.miniImage
                            )
                        }

                        else -> return@launch
                    }
                    // When no image was obtained, the fallback drawable is decoded. If that also
                    // yields null, the coroutine ends and nothing is shared.
                    val bitmap: Bitmap =
                        bit ?: BitmapFactory.decodeResource(
                            context.resources,
                            com.bribelia.module_resource.R.drawable.ic_share_pyq
                        )
                        ?: return@launch
                    withContext(Dispatchers.Main) {
                        val shareUtils = ThirdPartyShareUtil.getInstance()
                        if (type == ShareType.WX_CIRCLE) {
                            shareUtils.shareWeb2WX(
                                context,
                                ShareWXType.SHARE_2_CIRCLE_OF_FRIENDS,
                                shareDialogInfo?.friendCircleWebPath,
                                shareDialogInfo?.title,
                                shareDialogInfo?.describe,
                                bitmap,
                                false
                            )
                        } else {
                            // miniPath is used unless it is null or empty, in which case
                            // miniPathV2 is used. For example, "pages/live?id=" ends with "=", so
                            // it first becomes "pages/live?id=android" and then
                            // "pages/live?id=android&source=android". A path with no "?", such as
                            // "pages/live", becomes "pages/live?&source=android".
                            var assemblePath =
                                if (TextUtils.isEmpty(shareDialogInfo?.miniPath)) shareDialogInfo?.miniPathV2 else shareDialogInfo?.miniPath
                            if (assemblePath?.endsWith("=") == true) {
                                assemblePath += "android"
                            }
                            if (assemblePath?.contains("?") == true) {
                                assemblePath += "&source=android"
                            } else {
                                assemblePath += "?&source=android"
                            }
                            // The release mini-program type is chosen only when the app
                            // environment reports online, and the preview type is used otherwise.
                            val appBrandType =
                                if (AppEnvHelper.APP.isOnline()) OpenMiniProgramType.MINI_APP_TYPE_RELEASE else OpenMiniProgramType.MINI_APP_TYPE_PREVIEW
                            // When localImageMapping exists, its WX_CHART entry is passed as the
                            // cover, and the bitmap loaded above is not used for this call.
                            if (shareDialogInfo?.localImageMapping != null) {
                                shareUtils.shareAppBrand2WX(
                                    context,
                                    ShareWXType.SHARE_2_SESSION,
                                    AppEnvHelper.H5.getWebUrl(),
                                    AppEnvHelper.H5.ghId,
                                    assemblePath,
                                    shareDialogInfo?.title,
                                    shareDialogInfo?.describe,
                                    shareDialogInfo?.localImageMapping?.get(ShareType.WX_CHART),
                                    appBrandType
                                )
                            } else {
                                shareUtils.shareAppBrand2WX(
                                    context,
                                    ShareWXType.SHARE_2_SESSION,
                                    AppEnvHelper.H5.getWebUrl(),
                                    AppEnvHelper.H5.ghId,
                                    assemblePath,
                                    shareDialogInfo?.title,
                                    shareDialogInfo?.describe,
                                    bitmap,
                                    appBrandType
                                )
                            }
                        }
                    }
                }
            }

            // Copy uses friendCircleWebPath, the same link that the friend-circle share sends.
            ShareType.COPY -> {
                ClipboardUtil.copyTextToClipboard(context, shareDialogInfo?.friendCircleWebPath)
                Toaster.showShort("链接已复制")
            }

            else -> {}
        }
    }
}

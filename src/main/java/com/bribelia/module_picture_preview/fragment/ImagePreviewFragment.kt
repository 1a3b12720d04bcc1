/*
 * Shows one image full screen with Glide and a photo view, taking the URL from the fragment
 * arguments. newInstance stores the URL under "imgUrl" and initArgs reads it back. onResume starts
 * the load until one load has succeeded. The fragment is its own Glide listener: success picks a
 * scale type, hides the progress view and marks the image loaded, while failure shows a toast and
 * hides the progress view. Tapping the photo finishes the hosting activity.
 */
package com.bribelia.module_picture_preview.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_picture_preview.databinding.FragmentImagePreviewBinding
import com.hjq.toast.Toaster

class ImagePreviewFragment : BaseFragment(), RequestListener<Drawable?> {

    
    /**
     * Set only in onResourceReady; while it is false, every onResume starts the load again, so a
     * failed load is retried when the page resumes.
     */
    private var imageLoaded: Boolean = false
    
    private var imageUrl: String? = null

    /**
     * Inflated once on first use and shared by rootView, the tap listener and the Glide callbacks.
     */
    private val binding: FragmentImagePreviewBinding by lazy {
        FragmentImagePreviewBinding.inflate(layoutInflater)
    }

    override fun showLoading() {
        //没有Loading状态,其他可以复写
    }

    override fun hideLoading() {
        //没有Loading状态，其他可以复写
    }


    override fun getChildData(): BaseViewModel<BaseRepository>? {
        return null
    }


    override fun initArgs(bundle: Bundle?) {
        imageUrl = bundle?.getString("imgUrl")
    }


    override fun initData() {
    }


    override fun onResume() {
        super.onResume()
        if (!imageLoaded)
            loadImage(imageUrl)
    }

    override fun initEvent() {
        binding.photoView.setOnPhotoTapListener{_,_,_  ->
            activity?.finish()
        }
    }


    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
        Toaster.showShort("图片加载失败")
        binding.progressView.setVisibility(false)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // An image taller than the screen, say 3000 px against 2000 px, is center-cropped; one of
        // 1500 px is fitted whole inside the view.
        if(resource.intrinsicHeight>AppKit.screenHeight()){
            binding.photoView.scaleType=ImageView.ScaleType.CENTER_CROP
        }else{
            binding.photoView.scaleType=ImageView.ScaleType.FIT_CENTER
        }

        binding.progressView.setVisibility(false)
        imageLoaded=true
        // Returning false lets Glide still put the drawable into the photo view.
        return false
    }

    override fun rootView(): View = binding.root

    private fun loadImage(url: String?) {
        ImageLoadHelper.glideSafeWith(this)?.load(url)
            ?.listener(this)?.into(binding.photoView)
    }

    companion object {

        fun newInstance(imgUrl: String) = ImagePreviewFragment().apply {
            arguments = Bundle().apply {
                putString("imgUrl", imgUrl)
            }
        }


    }
}

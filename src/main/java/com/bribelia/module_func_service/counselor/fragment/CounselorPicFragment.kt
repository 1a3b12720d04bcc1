/*
 * Shows one banner image. newInstance turns the banner into JSON with Gson and stores it in the
 * arguments, and initArgs parses that JSON back into banner. initEvent then calls loadBanner,
 * which loads the image only when picBanner() returns true and the banner has a url. loadBanner
 * depends on initArgs having set banner first, and the view binding is inflated on first use and
 * then cached.
 */
package com.bribelia.module_func_service.counselor.fragment

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceFragmentCounselorPicBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CounselorPicFragment : BaseFragment() {

    companion object {
        const val BUNDLE_KEY_FOR_BANNER = "bundle_key_for_banner"
        fun newInstance(banner: CounselorHomeResponse.Tutor.Banner?): CounselorPicFragment {
            val f = CounselorPicFragment()
            // A null banner attaches no arguments at all, so banner stays null and no image is
            // ever loaded.
            banner?.let {
                val args = Bundle()
                args.putString(BUNDLE_KEY_FOR_BANNER, Gson().toJson(banner))
                f.arguments = args
            }
            return f
        }
    }

    private var binding: ServiceFragmentCounselorPicBinding? = null

    var banner: CounselorHomeResponse.Tutor.Banner? = null

    override fun rootView(): View = getBinding().root

    /**
     * The binding is inflated on the first call and reused afterwards, so rootView and loadBanner
     * both use the same view tree.
     */
    private fun getBinding() =
        binding ?: ServiceFragmentCounselorPicBinding.inflate(layoutInflater).also {
            binding = it
        }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun initArgs(bundle: Bundle?) {
        bundle?.let {
            val bannerJson = it.getString(BUNDLE_KEY_FOR_BANNER)
            // A missing JSON string leaves banner unchanged instead of parsing null.
            if (bannerJson != null) {
                banner = Gson().fromJson(bannerJson, CounselorHomeResponse.Tutor.Banner::class.java)
            }
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        loadBanner()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun loadBanner() {
        // Copying the mutable property into a local val lets the null check and picBanner()
        // smart-cast, so banner.url can be read without !!.
        val banner = banner
        if (banner?.picBanner() == true) {
            val url = banner.url ?: return
            val img = getBinding().serviceIvDoctorPic
            img.loadImageWithDefaults(url)
        }
    }

}

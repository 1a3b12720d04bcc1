/*
 * Shows a doctor's avatar image in a fragment. newInstance turns the DoctorDetailInfo into JSON
 * under bundleKey. initArgs parses it back into doctorInfo, and loadAvatar, run from initEvent,
 * loads the avatar URL into the image view. loadAvatar relies on initArgs having filled doctorInfo
 * first. When no doctor was passed or it has no avatar, nothing is loaded.
 */
package com.bribelia.module_func_service.doctor.fragment

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceFragmentDoctorPicBinding
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class DoctorPicFragment : BaseFragment() {

    companion object {
        const val bundleKey = "bundle_key_for_doctor"

        fun newInstance(doctor: DoctorDetailInfo?): DoctorPicFragment {
            return DoctorPicFragment().apply {
                // A null doctor sets no arguments at all, so initArgs finds no string and
                // doctorInfo stays null.
                doctor?.let {
                    arguments = Bundle().apply {
                        putString(bundleKey, Gson().toJson(it))
                    }
                }
            }
        }
    }

    private var doctorInfo: DoctorDetailInfo? = null

    /**
     * Lazy, so rootView and loadAvatar both use the same inflated binding.
     */
    private val binding by lazy {
        ServiceFragmentDoctorPicBinding.inflate(layoutInflater)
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
        loadAvatar()
    }

    override fun initData() {}

    private fun loadAvatar() {
        doctorInfo?.avatar?.let { url ->
            binding.serviceIvDoctorPic.loadImageWithDefaults(url)
        }
    }
}

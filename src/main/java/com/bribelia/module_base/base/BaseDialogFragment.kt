/*
 * Base dialog fragment that inflates a typed view binding, applies a fullscreen theme and calls
 * the IBasePage hooks in a fixed order: binding setup, observers, then business logic, with
 * baseConfig applied on each start.
 */
package com.bribelia.module_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.bribelia.module_base.R

abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment(), IBasePage<B> {

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }
    lateinit var viewBinding: B
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewBinding is assigned only here, so reading it before onCreateView throws an
        // uninitialized-property error.
        viewBinding = getViewBinding(inflater, container, false)
        return viewBinding.root
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, which comes after onViewCreated.
        baseConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding already exists here, so the hooks can use it; observers are registered
        // before businessAction.
        initViewBinding()
        registerObserver()
        businessAction()
    }
}

package com.bribelia.module_base.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The steps a page built on a ViewBinding goes through: inflate the binding, set up the window,
 * fill the views, register observers, then start its business.
 */
interface IBasePage<B : ViewBinding> {
    fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): B

    fun baseConfig()

    fun initViewBinding()

    fun registerObserver()

    fun businessAction()
}

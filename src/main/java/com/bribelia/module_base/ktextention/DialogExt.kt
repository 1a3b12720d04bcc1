package com.bribelia.module_base.ktextention

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog even after the host saved its state (the commit may then be lost on restore,
 * which a plain show() would refuse with an exception). Nothing happens when the manager is
 * already destroyed or the dialog is already added.
 */
fun DialogFragment.showAllowingStateLoss(fm: FragmentManager, tag: String?) {
    if (fm.isDestroyed || isAdded) return
    fm.beginTransaction().add(this, tag).commitAllowingStateLoss()
}

/**
 * Shows the dialog under its class name as tag.
 */
fun DialogFragment.showDialog(fm: FragmentManager) {
    showAllowingStateLoss(fm, javaClass.name)
}

/*
 * Activity lifecycle callbacks that add each created activity to AtyManager and remove it again on
 * destroy. On destroy they also clear InputMethodManager references to the activity's views. The
 * clearing reads four fields by name through reflection. It sets a field to null only when its
 * view shares a root with the activity's window. Every other lifecycle event does nothing.
 */
package com.bribelia.module_base.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bribelia.module_base.util.AtyManager

class SafeActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Clears InputMethodManager's references to views of the given activity,
     * so the destroyed activity is not kept alive through them.
     */
    @SuppressLint("WrongConstant")
    fun clearLeakedInputViews(activity: Activity?) {

        if (null != activity) {
            // The safe cast yields null instead of throwing if the service is not an
            // InputMethodManager, and the block below is then skipped.
            val inputMethodManager =
                activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?

            if (null != inputMethodManager) {
                val fieldNames = arrayOf(
                    "mLastSrvView",
                    "mCurRootView",
                    "mServedView",
                    "mNextServedView"
                )
                // A field that does not exist on the running platform makes getDeclaredField
                // throw, and the catch skips it so the other names are still tried.
                for (j in 0 until 4) {
                    val name = fieldNames[j]
                    try {
                        val declaredField = InputMethodManager::class.java.getDeclaredField(name)

                        // The fields are not public, so reflective access has to be enabled before
                        // get and set.
                        declaredField.isAccessible = true
                        val fieldValue = declaredField.get(inputMethodManager)
                        // A null or non-View value gives a null rootView, which does not match the
                        // window's root, so only views under this activity's window are cleared.
                        if ((fieldValue as? View)?.rootView == activity.window.decorView.rootView) {
                            declaredField.set(inputMethodManager, null)
                        }
                    } catch (t: Exception) {
                        // ignored, best effort.
                    }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // 维护栈activity集合
        AtyManager.attach(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The activity is removed from AtyManager's record first, and its input-method references
        // are cleared afterwards.
        AtyManager.detach(activity)
        // fix editext context leak
        clearLeakedInputViews(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}

package com.bribelia.module_business_base.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import com.bribelia.module_base.AppKit

internal object SafeGlideContextHelper {
    fun findActivityFromView(view: View): Activity? {
        var parent: ViewParent? = view.parent
        // A view parent is never itself an Activity, so the hosting activity is resolved from the
        // view's context.
        while (parent != null) {
            if (parent is Activity) return parent
            parent = parent.parent
        }
        return findActivity(view.context)
    }

    /**
     * Traverse chain of the context to find the underlying activity.
     */
    fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        // Unwraps wrappers recursively; a theme wrapper around an Activity yields that Activity,
        // while the application context ends at a non-wrapper base and yields null.
        return when (context) {
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * Return a safe [Context] for Glide to use: the scene's activity if it is neither
     * destroyed nor finishing, otherwise the application context.
     */
    fun convertSafeContext(scene: Any): Context {
        val activity = when (scene) {
            is Activity -> scene
            is View -> {
                findActivity(scene.context)
            }
            is Fragment -> scene.activity
            else -> {
                // Other scene types, including a plain Context, get the application context
                // without any check.
                return AppKit.context
            }
        }
        val isDestroyed = activity?.isDestroyed == true
        val isFinishing = activity?.isFinishing == true
        return when {
            // Falls back to the application context so a load never targets a dead or missing
            // activity.
            activity == null || isDestroyed || isFinishing -> AppKit.context
            else -> activity
        }
    }
}

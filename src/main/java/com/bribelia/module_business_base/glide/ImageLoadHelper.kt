package com.bribelia.module_business_base.glide

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bribelia.module_base.util.findActivity

object ImageLoadHelper {
    /**
     * Get a Glide [RequestManager] for the given object.
     *
     * @param host The object to resolve the request manager from. Supported types:
     *   - [androidx.fragment.app.FragmentActivity] / [android.app.Activity] / [android.content.Context]
     *   - [androidx.fragment.app.Fragment] / [android.app.Fragment]
     *   - [android.view.View]
     *
     * @return The [RequestManager], or null when no context can be resolved or its activity
     *   is destroyed or finishing.
     */
    @JvmStatic
    fun glideSafeWith(host: Any): RequestManager? {
        // Fragment.activity is null while the fragment is detached, which returns null below.
        val context: Context? = when (host) {
            is View -> host.context
            is androidx.fragment.app.Fragment -> host.activity
            is androidx.fragment.app.FragmentActivity -> host
            is android.app.Activity -> host
            is android.content.Context -> host
            is android.app.Fragment -> host.activity
            else -> null
        }
        if (context == null) return null
        val activity = context.findActivity()
        val isDestroyed = activity?.isDestroyed == true
        val isFinishing = activity?.isFinishing == true
        // Glide.with throws for a destroyed activity, so stop here; a context without a found
        // activity still passes.
        if (isDestroyed || isFinishing) return null
        // Order picks the most specific Glide.with overload: FragmentActivity before Activity,
        // Activity before Context.
        when (host) {
            is androidx.fragment.app.Fragment -> return Glide.with(host)
            is androidx.fragment.app.FragmentActivity -> return Glide.with(host)
            is android.app.Activity -> return Glide.with(host)
            is View -> return Glide.with(host)
            is android.content.Context -> return Glide.with(host)
            is android.app.Fragment -> return Glide.with(host)
        }
        // Every type that passed the null check matches above; this only satisfies the return
        // type.
        return null
    }
}

package eltetec.user.android.com.router

import androidx.fragment.app.FragmentActivity

import com.therouter.TheRouter

/**
 * Wraps TheRouter navigation to fixed route paths, so callers can open the home, guide and tool
 * pages without repeating path strings. Only the second home overload passes a FragmentActivity to
 * navigation.
 */
object AppRouterHelper {

    fun routeAppMainPage() {
        TheRouter
            .build("/app/home")
            .navigation()
    }

    fun routeAppMainPage(activity: FragmentActivity) {
        TheRouter
            .build("/app/home")
            .navigation(activity)
    }

    fun routeGuidePage() {
        TheRouter
            .build("/app/guide")
            .navigation()
    }

    fun routeMagicToolPage() {
        TheRouter
            .build("/magic/tool")
            .navigation()
    }
}

/*
 * Makes sure the activity has a link listener that holds it only weakly. Then it requests install
 * parameters from the Umeng SDK, which reports back through that listener.
 */
package eltetec.user.android.com.home

import com.umeng.umlink.MobclickLink
import java.lang.ref.WeakReference

/**
 * 获取安装参数
 * 通过友盟SDK回调安装参数
 */
internal fun installParamsFetch(activity: HomeActivity) {
    if (activity.umLinkListener == null) {
        activity.umLinkListener = HomeActivity.UmLinkHandler(WeakReference(activity))
    }

    val listener = activity.umLinkListener ?: return
    try {
        MobclickLink.getInstallParams(activity, false, listener)
    } catch (e: Exception) {
    }
}

/*
 * Logs every reported shake speed and opens the tool page only when the speed is 400 or more.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.helper.ShakeUtils
import eltetec.user.android.com.router.AppRouterHelper
import timber.log.Timber

class ShakeListener : ShakeUtils.OnShakeListener {
    override fun onShake(speed: Double) {
        // 当用户摇晃手机时，调用此方法
        Timber.i("speed=$speed")
        if (speed >= 400) {
            AppRouterHelper.routeMagicToolPage()
        }
    }
}

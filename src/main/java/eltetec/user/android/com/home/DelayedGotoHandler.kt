/*
 * Suspends for two seconds, then hands the path to the app navigation helper.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.app_goto.AppGotoHelper
import kotlinx.coroutines.delay

suspend fun HomeActivity.gotoAfterDelay(path: String) {
    delay(2000)
    AppGotoHelper.handleGoto(path)
}

/*
 * Checks that the route map classes listed in the test register each page path with TheRouter's
 * shared route map, so that looking up a path gives the class name of that page's activity. It
 * runs under Robolectric with the app's Global as the application. The maps have to be initialised
 * before any lookup, because matchRouteMap only finds routes that their init calls have added.
 */
package a

import com.bribelia.module_base.Global
import com.bribelia.module_func_login.activity.RegisterAndLoginActivity
import com.bribelia.module_func_mall.ui.activities.MallSearchActivity
import com.bribelia.module_func_payment.order.activity.PayOrderWaitActivity
import com.bribelia.module_func_profile.activity.ProfileSettingActivity
import com.bribelia.module_func_room.await_page.activity.RoomTransActivity
import com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The written route maps, as TheRouter's own route map holds them: each path opens its page's class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class RouteMapsTest {

    @Test
    fun pathsResolveToTheirPages() {
        // Each init adds its routes to TheRouter's shared map. Without these calls matchRouteMap
        // returns nothing for every path, and each assertion fails on a null class name.
        listOf(
            RouterMap__TheRouter__1014433249(), RouterMap__TheRouter__659996516(), RouterMap__TheRouter__738991583(),
            RouterMap__TheRouter__1554587437(), RouterMap__TheRouter__659834013(), RouterMap__TheRouter__1216247170(),
        ).forEach { it.init() }
        // The path is the assertion message, so a failure names the route that resolved wrongly.
        // An unmatched path compares null against the expected class name.
        mapOf(
            "/login/register_and_login" to RegisterAndLoginActivity::class.java,
            "/mall/search" to MallSearchActivity::class.java,
            "/profile/settings" to ProfileSettingActivity::class.java,
            "/service/doctor_home_new_page" to DoctorHomeNewPageActivity::class.java,
            "/service/room_trans" to RoomTransActivity::class.java,
            "/payment/order/order_pay_wait" to PayOrderWaitActivity::class.java,
        ).forEach { (path, page) -> assertEquals(path, page.name, matchRouteMap(path)?.className) }
    }
}

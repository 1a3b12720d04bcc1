/*
 * Opens the combined register-and-login page through TheRouter. routeRegisterAndLoginPage is the
 * only method that builds the route. routeRegisterAndLoginPageDefault and each alias below reach
 * it, and the aliases always pass a null origin.
 */
package com.bribelia.module_api_login.router;

import com.therouter.TheRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginApiRouter {
    @NotNull
    public static final LoginApiRouter INSTANCE = new LoginApiRouter();

    // Applies the default value of "from" when bit 0 of the mask is set
    public static void routeRegisterAndLoginPageDefault(LoginApiRouter loginApiRouter, String from, int mask, Object marker) {
        // Only bit 0 is checked: mask 1 or 3 clears from, while mask 0 or 2 passes it through, so
        // mask 1 yields a null origin whatever value was sent.
        if ((mask & 1) != 0) {
            from = null;
        }
        loginApiRouter.routeRegisterAndLoginPage(from);
    }

    public static void routeRegisterAndLoginPage(@Nullable String from) {
        // A null origin is still handed to withString under clickFrom, and navigation() then opens
        // the page in the same chained call.
        TheRouter.build("/login/register_and_login").withString("clickFrom", from).navigation();
    }

    /** The names under which the callers open the login page, with no "from". */
    public static void login() { routeRegisterAndLoginPage(null); }
    public static void startLogin() { routeRegisterAndLoginPage(null); }
    public static void toLogin() { routeRegisterAndLoginPage(null); }
    public static void doLogin() { routeRegisterAndLoginPage(null); }
    public static void goToLogin() { routeRegisterAndLoginPage(null); }
    public static void goLogin() { routeRegisterAndLoginPage(null); }
    public static void openLogin() { routeRegisterAndLoginPage(null); }
    public static void routeLogin() { routeRegisterAndLoginPage(null); }
    public static void routeLoginPage() { routeRegisterAndLoginPage(null); }
    public static void showLogin() { routeRegisterAndLoginPage(null); }
    public static void navigateToLogin() { routeRegisterAndLoginPage(null); }
    public static void launchLoginActivity() { routeRegisterAndLoginPage(null); }
}

package com.bribelia.module_api_login.router;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginApiRouter {
    @NotNull
    public static final LoginApiRouter INSTANCE = new LoginApiRouter();

    // Applies the default value of "from" when bit 0 of the mask is set
    public static void routeRegisterAndLoginPageDefault(LoginApiRouter loginApiRouter, String str, int i, Object obj) {
        // Bit 0 stands for "from". When it is set, the passed value is dropped and null is sent.
        if ((i & 1) != 0) {
            str = null;
        }
        loginApiRouter.routeRegisterAndLoginPage(str);
    }

    /**
     * "from" goes out as the clickFrom string extra. Null is passed through as is.
     */
    public final void routeRegisterAndLoginPage(@Nullable String from) {
        Navigator.l(TheRouter.build("/login/register_and_login").withString("clickFrom", from), null, null, 3, null);
    }
}

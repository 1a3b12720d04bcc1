/*
 * Integer provider codes that route ThirdPartyAuth.auth and tag every AuthCallBack report.
 */
package com.bribelia.module_thirdparty.wx;

import org.jetbrains.annotations.NotNull;

public final class ThirdType {

    public static final int TYPE_WECHAT = 1;
     
    public static final int TYPE_QQ = 2;

    @NotNull
    public static final ThirdType INSTANCE = new ThirdType();

}

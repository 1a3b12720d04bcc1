/*
 * Holds one string constant, "third_party", next to a singleton instance.
 */
package com.bribelia.module_thirdparty.wx;

import org.jetbrains.annotations.NotNull;

public final class ThirdPartyConstant {

    @NotNull
    public static final ThirdPartyConstant INSTANCE = new ThirdPartyConstant();

    @NotNull
    public static final String TEST = "third_party";

}

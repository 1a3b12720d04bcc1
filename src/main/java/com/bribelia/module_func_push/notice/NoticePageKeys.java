/*
 * Holds six fixed lowercase string keys naming the pages a notice can target, as static constants;
 * the private constructor leaves INSTANCE as the only object of the class.
 */
package com.bribelia.module_func_push.notice;

import org.jetbrains.annotations.NotNull;

/** Keys of the pages a notice can target. */
public final class NoticePageKeys {

    public static final String HOME = "home";
    public static final String MALL = "mall";
    public static final String SERVICE = "service";
    public static final String DISCOVER = "discover";
    public static final String PROFILE = "profile";
    public static final String ESTIMATE = "estimate";

    @NotNull
    public static final NoticePageKeys INSTANCE = new NoticePageKeys();

    private NoticePageKeys() {
    }
}

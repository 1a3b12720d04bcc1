/*
 * Declares a single call that reports a named event along with an Android Context and a
 * string-keyed parameter map.
 */
package com.bribelia.module_business_base.bury;

import android.content.Context;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 数据记录接口
 */
public
interface IBuryReporter {

     void uploadEvent(@NotNull final Context context,
                      @NotNull final String eventName,
                      @NotNull final HashMap<String, Object> params);
}

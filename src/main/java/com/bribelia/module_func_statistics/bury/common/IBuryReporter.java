package com.bribelia.module_func_statistics.bury.common;

import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 功能：埋点上报接口
 * 描述：统一特定的埋点统计工具的数据上报逻辑
 */
public interface IBuryReporter {
    /**
     * 埋点上报
     * @param context 上下文
     * @param pageName 页面名
     * @param eventType 事件名
     * @param pageId 事件id
     * @param pageParams 页面属性
     * @param eventParams 事件属性
     */
    public void uploadEvent(@NotNull Context context, @NotNull String pageName, @NotNull String eventType, @NotNull String pageId, @NotNull Map<String, ? extends Object> pageParams, @NotNull Map<String, ? extends Object> eventParams);
}

package com.bribelia.module_business_base.app_goto_flutter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Goto处理回调接口
 */
public interface FlutterGotoListener {

    /**
     * 解析goto json参数
     *
     * @param paramsJson goto page json参数 放在"params"中
     */
    void parseParamsElement(@Nullable Map<String, ? extends Object> paramsJson);

    /**
     * 对应的路由local path 路径
     */
    @NotNull
    public String routerLocalPath();
}

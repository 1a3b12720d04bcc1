/*
 * Contract for one goto target: routerLocalPath names the route to open, and parseParamsElement
 * reads the params and acts on them.
 */
package com.bribelia.module_business_base.app_goto.listener;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProcessGotoListener {

    public @NotNull String routerLocalPath();

    public abstract void parseParamsElement(@Nullable JsonElement paramsElement);

}

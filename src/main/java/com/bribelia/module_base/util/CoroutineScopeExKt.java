/*
 * Builds fresh coroutine scopes: ioScope runs on the IO dispatcher under a SupervisorJob, so one
 * failing child does not cancel its siblings, and mainScope returns a new MainScope; each call
 * makes a separate scope its caller must cancel.
 */
package com.bribelia.module_base.util;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineScopeExKt {
    @NotNull
    public static final CoroutineScope ioScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    @NotNull
    public static final CoroutineScope mainScope() {
        return CoroutineScopeKt.MainScope();
    }
}

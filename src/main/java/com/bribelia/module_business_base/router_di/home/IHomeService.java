/*
 * Declares a singleton-scoped service contract that builds composable page content from a non-null
 * string id and a view model.
 */
package com.bribelia.module_business_base.router_di.home;

import androidx.compose.runtime.Composer;

import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;
import com.therouter.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IHomeService {

    /**
     * The returned function takes a Composer and an int, which is how the Compose runtime invokes
     * composable lambdas.
     */
    @NotNull
    Function2<Composer, Integer, Unit> homeMoreProductPage(@NotNull String tid,
                                                           @NotNull BaseViewModel<?> viewModel);

}

/*
 * Owns one ScreenStateManager, built on the first getSsm call with this ViewModel passed to its
 * constructor, then reused for the rest of the ViewModel's life.
 */
package com.bribelia.module_media.video;

import androidx.lifecycle.ViewModel;

import com.bribelia.module_business_base.helper.video.ScreenStateManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AppVideoGsyPlayerViewModel extends ViewModel {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    @NotNull
    public final Lazy ssmLazy = LazyKt.lazy(()->
            createSsm(this));

    public static final ScreenStateManager createSsm(AppVideoGsyPlayerViewModel receiver) {
        return new ScreenStateManager(receiver);
    }

    /**
     * Returns the lazily created {@link ScreenStateManager}.
     *
     * @return The instance of {@link ScreenStateManager}.
     */
    @NotNull
    public final ScreenStateManager getSsm() {
        return (ScreenStateManager) ssmLazy.getValue();
    }
}

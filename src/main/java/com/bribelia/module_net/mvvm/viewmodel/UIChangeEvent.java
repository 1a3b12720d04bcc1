/*
 * Counts overlapping loading operations with an atomic counter and drives a single show-dialog
 * signal from it. The signal posts true only when the count leaves zero and false only when it
 * returns to zero.
 */
package com.bribelia.module_net.mvvm.viewmodel;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class UIChangeEvent {

    @NotNull
    public final AtomicInteger loadingCount = new AtomicInteger(0);

    @NotNull
    public final Lazy<SingleLiveEvent<Boolean>> showDialogLazy = LazyKt.lazy(() -> new SingleLiveEvent<>());

    @NotNull
    public final SingleLiveEvent<Boolean> getShowDialog() {
        return showDialogLazy.getValue();
    }

    public final void incrementLoading() {
        // getAndIncrement returns the old value, so only the step from 0 to 1 shows the dialog;
        // with two overlapping loads, the second call sees 1 and posts nothing.
        if (loadingCount.getAndIncrement() == 0) {
            getShowDialog().postValue(true); // 第一次增加时显示加载弹窗
        }
    }

    public final void decrementLoading() {
        // decrementAndGet returns the new value, so in the two-load case the first decrement lands
        // on 1 and stays silent, and the second lands on 0 and hides the dialog; each decrement
        // must follow a matching increment for the count to come back to 0.
        if (loadingCount.decrementAndGet() == 0) {
            getShowDialog().postValue(false); // 最后一次减少时隐藏加载弹窗
        }
    }
}

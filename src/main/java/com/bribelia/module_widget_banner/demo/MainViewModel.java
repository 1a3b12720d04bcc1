/*
 * Holds two float values, x and y, for the demo. Both start at 0f. Observers read them through
 * read-only LiveData views, and the two on...StateChanged methods write new values to them.
 */
package com.bribelia.module_widget_banner.demo;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MainViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    public final MutableLiveData<Float> mutableXState = new MutableLiveData<>(Float.valueOf(0.0f));
    @NotNull
    public final LiveData<Float> xState;
    @NotNull
    public final MutableLiveData<Float> mutableYState = new MutableLiveData<>(Float.valueOf(0.0f));
    @NotNull
    public final LiveData<Float> yState;

    public MainViewModel() {
        // Each LiveData view is the same object as its mutable backing field. Every setValue is
        // therefore seen by observers of xState and yState, but code holding only the LiveData
        // type cannot write to it.
        this.xState = this.mutableXState;
        this.yState = this.mutableYState;
    }

    @NotNull
    public final LiveData<Float> getXState() {
        return this.xState;
    }

    @NotNull
    public final LiveData<Float> getYState() {
        return this.yState;
    }

    /**
     * LiveData.setValue has to be called on the main thread. Observers receive the new value even
     * when it equals the old one.
     */
    public final void onxStateChanged(float state) {
        this.mutableXState.setValue(Float.valueOf(state));
    }

    public final void onyStateChanged(float state) {
        this.mutableYState.setValue(Float.valueOf(state));
    }
}

/*
 * Holds the album list for the live page in a StateFlow that starts empty and is filled only by
 * liveAlbumInfo, from fixed local data.
 */
package com.bribelia.module_func_live.live_page.mvvm.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.bribelia.module_func_live.live_page.mvvm.response.LiveAlbumBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LiveAlbumViewModel extends ViewModel {
    @NotNull
    public final MutableStateFlow<List<LiveAlbumBean>> liveAlbumFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final int $stable = 8;

    @NotNull
    public final MutableStateFlow<List<LiveAlbumBean>> getLiveAlbumFlow() {
        return this.liveAlbumFlow;
    }

    public final void liveAlbumInfo() {
        MutableStateFlow<List<LiveAlbumBean>> mutableStateFlow = this.liveAlbumFlow;
        // Retries compareAndSet until it succeeds, atomically replacing whatever list is current
        // with a fixed four-entry list whose second values run "1" to "4" and whose boolean is
        // true only for the first entry.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), CollectionsKt.mutableListOf(new LiveAlbumBean[]{
                new LiveAlbumBean("第一期", "1", true),
                new LiveAlbumBean("第二期", "2", false),
                new LiveAlbumBean("第三期", "3", false),
                new LiveAlbumBean("第四期", "4", false),
        })));
    }
}

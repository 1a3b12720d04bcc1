/*
 * Declares one Retrofit GET endpoint in Kotlin suspend style. The room id fills the path
 * placeholder, and the trailing Continuation receives the wrapped list of recommendations.
 */
package com.bribelia.module_func_room.finish_page.mvvm;

import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RoomFinishApiService {

    /**
     * The room_id segment comes from the roomId argument, and Retrofit URL-encodes path values by
     * default.
     */
    @GET("user-apply/room/{room_id}/end-recommend")
    @Nullable
    Object roomEndRecommend(
        @Path("room_id") @NotNull String roomId,
        @NotNull Continuation<? super CommonResponse<List<RoomFinishRecommendBean>>> continuation
    );

}

/*
 * Declares the Retrofit endpoint that fetches a page of home comments. Its one method maps its
 * arguments to query parameters on a GET request and is written in the Java form of a Kotlin
 * suspend function.
 */
package com.bribelia.module_func_home.evaluate.mvvm;

import com.bribelia.module_func_home.evaluate.mvvm.response.HomeUserCommentBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation. The trailing Continuation makes the method return Object,
 * which is either the CommonResponse or a suspension marker.
 */
public interface HomeEvaluateApiService {

    /**
     * Each argument becomes a query key; page is sent as "page".
     */
    @GET("homepage-comment")
    Object loadHomeComment(
            @Query("page") int page,
            @Query("media_type") int mediaType,
            @Query("guid_tags") @NotNull String guidTags,
            @Query("type") @NotNull String type,
            @NotNull Continuation<? super CommonResponse<HomeUserCommentBean>> continuation);

}

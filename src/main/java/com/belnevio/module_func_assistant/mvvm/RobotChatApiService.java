/*
 * Declares the Retrofit endpoints for the chat assistant: an advertisement list, welcome lines,
 * message submission, likes and history. Each method is a Kotlin suspend function seen from Java,
 * so it takes a Continuation and returns either the result or a suspension marker, and every reply
 * is wrapped in CommonResponse.
 */
package com.belnevio.module_func_assistant.mvvm;

import com.belnevio.module_func_assistant.mvvm.response.ChatHistoryBean;
import com.belnevio.module_func_assistant.mvvm.response.ChatLineAdContentBean;
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RobotChatApiService {
    @GET("ai-advertisement")
    @Nullable
    Object aiAdvertisement(@NotNull Continuation<? super CommonResponse<List<ChatLineAdContentBean>>> continuation);

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path;
     * callers build the request bodies.
     */
    @POST("ai-api/chatbot/welcome_message")
    @Nullable
    Object welcomeMessage(@Body()@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<List<String>>> continuation);

    @POST("ai-api/chatbot/submit_message")
    @Nullable
    Object sendMessage(@Body()@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<ChatLineBean>> continuation);

    @POST("ai-api/chatbot/likes")
    @Nullable
    Object messageLike(@Body()@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    @POST("ai-api/chatbot/message_history")
    @Nullable
    Object messageHistory(@Body()@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<ChatHistoryBean>> continuation);
}

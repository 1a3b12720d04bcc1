package com.bribelia.module_func_service.gather_style.todo_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.ToDoApiService;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoRequestBean;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoResponseBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ToDoRepository extends BaseRepository {

    public static final int $stable = 8;
    /**
     * The lazy is synchronized, so concurrent first calls still build only one service.
     */
    @NotNull
    public final Lazy apiLazy = LazyKt.lazy(() -> ToDoRepository.createToDoApi());

    public static final ToDoApiService createToDoApi() {
        return RetrofitFactory.INSTANCE.getApiService(ToDoApiService.class);
    }

    /**
     * Returns whatever the service call returns, either the response or the suspension marker.
     */
    public final Object addUserInfo(@NotNull AddUserInfoRequestBean bean, @NotNull Continuation<? super CommonResponse<AddUserInfoResponseBean>> continuation) {
        return getToDoApi().addUserInfo(bean, continuation);
    }

    /**
     * The first call runs createToDoApi; later calls return the same cached service.
     */
    public final ToDoApiService getToDoApi() {
        return (ToDoApiService) apiLazy.getValue();
    }

    /**
     * No check is made on id here; it goes unchanged into the service's {id} path segment.
     */
    public final Object closeProductCard(@NotNull String id,
                                         @NotNull Continuation<? super CommonResponse<Object>> completion) {
        return getToDoApi().closeProductCard(id, completion);
    }

    /**
     * Takes no paging or filter arguments; the request carries only the path.
     */
    public final Object toDoList(
            @NotNull Continuation<? super CommonResponse<ToDoInfo>> completion) {
        return getToDoApi().toDoList(completion);
    }
}

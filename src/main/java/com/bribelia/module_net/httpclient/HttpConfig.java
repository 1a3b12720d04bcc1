/*
 * Singleton holding network settings: three timeout values of 60, a retry count of 3, an optional
 * application Context and eight interceptors. Each interceptor sits in a static Kotlin lazy whose
 * factory runs on the first call to its getter. After that, every caller gets the same object,
 * whether through INSTANCE or through the static fields. The retry interceptor is built with
 * RETRY_COUNT, and the custom log interceptor with a flag read from AppKit at that first call.
 */
package com.bribelia.module_net.httpclient;

import android.content.Context;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_net.interceptor.CacheInterceptor;
import com.bribelia.module_net.interceptor.HeaderInterceptor;
import com.bribelia.module_net.interceptor.ParamsInterceptor;
import com.bribelia.module_net.interceptor.RetryInterceptor;
import com.bribelia.module_net.interceptor.UserAgentInterceptor;
import com.bribelia.module_net.interceptor.base_url.DynamicUrlInterceptor;
import com.bribelia.module_net.interceptor.logging.CustomLogInterceptor;
import com.bribelia.module_net.interceptor.logging.UploadLogInterceptor;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p> 描述：网络相关的配置,如，超时配置，拦截器配置， <br/>
 *
 */
public final class HttpConfig {

    @NotNull
    public static final HttpConfig INSTANCE = new HttpConfig();
    /**
     * No time unit is attached to these three values within this class.
     */
    public static final long CONNECT_TIME_OUT = 60;
    public static final long READ_TIME_OUT = 60;
    public static final long WRITE_TIME_OUT = 60;

    /**
     * Passed to RetryInterceptor when it is created; as a compile-time constant, its value is
     * inlined into any code that reads it.
     */
    public static final int RETRY_COUNT = 3;
    /**
     * Static and mutable, null until setAppContext is called; getAppContext returns whatever was
     * last set, including null.
     */
    @Nullable public static Context appContext;//上下文Context



    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to a getter still run each
     * factory only once.
     */
    @NotNull
    public static final Lazy customLogInterceptorLazy = LazyKt.lazy(() -> createCustomLogInterceptor());

    @NotNull
    public static final Lazy retryInterceptorLazy = LazyKt.lazy(() -> createRetryInterceptor());

    @NotNull
    public static final Lazy cacheInterceptorLazy = LazyKt.lazy(() -> createCacheInterceptor());
    @NotNull
    public static final Lazy headerInterceptorLazy = LazyKt.lazy(() -> createHeaderInterceptor());
    @NotNull
    public static final Lazy userAgentInterceptorLazy = LazyKt.lazy(() -> createUserAgentInterceptor());
    @NotNull
    public static final Lazy paramsInterceptorLazy = LazyKt.lazy(() -> createParamsInterceptor());



    @NotNull
    public static final Lazy uploadLogInterceptorLazy = LazyKt.lazy(() -> createUploadLogInterceptor());
    @NotNull
    public static final Lazy dynamicUrlInterceptorLazy = LazyKt.lazy(() -> createDynamicUrlInterceptor());



    @NotNull
    public final ParamsInterceptor getParamsInterceptor() {
        // Each getter's cast relies on its lazy being built by the factory of the matching type; a
        // mismatched pair would throw ClassCastException on the first call.
        return (ParamsInterceptor) paramsInterceptorLazy.getValue();
    }


    @NotNull
    public final CustomLogInterceptor getCustomLogInterceptor() {
        return (CustomLogInterceptor) customLogInterceptorLazy.getValue();
    }



    @NotNull
    public final RetryInterceptor getRetryInterceptor() {
        return (RetryInterceptor) retryInterceptorLazy.getValue();
    }


    @NotNull
    public final CacheInterceptor getCacheInterceptor() {
        return (CacheInterceptor) cacheInterceptorLazy.getValue();
    }


    @NotNull
    public final HeaderInterceptor getHeaderInterceptor() {
        return (HeaderInterceptor) headerInterceptorLazy.getValue();
    }

    @NotNull
    public final UserAgentInterceptor getUserAgentInterceptor() {
        return (UserAgentInterceptor) userAgentInterceptorLazy.getValue();
    }



    @NotNull
    public final UploadLogInterceptor getUploadLogInterceptor() {
        return (UploadLogInterceptor) uploadLogInterceptorLazy.getValue();
    }


    @NotNull
    public final DynamicUrlInterceptor getDynamicUrlInterceptor() {
        return (DynamicUrlInterceptor) dynamicUrlInterceptorLazy.getValue();
    }

    public static final CustomLogInterceptor createCustomLogInterceptor() {
        // The flag is read only once, when this lazy first resolves; later changes in AppKit do
        // not reach the interceptor already built.
        return  new CustomLogInterceptor(Boolean.valueOf(AppKit.INSTANCE.getOPEN_CUSTOM_HOST_FLAG()));
    }

    public static final ParamsInterceptor createParamsInterceptor() {
        return new ParamsInterceptor();
    }

    public static final HeaderInterceptor createHeaderInterceptor() {
        return new HeaderInterceptor();
    }
    public static final UserAgentInterceptor createUserAgentInterceptor() {
        return new UserAgentInterceptor();
    }

    public static final RetryInterceptor createRetryInterceptor() {
        return new RetryInterceptor(RETRY_COUNT);
    }

    public static final CacheInterceptor createCacheInterceptor() {
        return new CacheInterceptor();
    }
    public static final UploadLogInterceptor createUploadLogInterceptor() {
        return  new UploadLogInterceptor();
    }
    public static final DynamicUrlInterceptor createDynamicUrlInterceptor() {
        return  new DynamicUrlInterceptor();
    }

    @Nullable
    public final Context getAppContext() {
        return appContext;
    }

    /**
     * Writes the shared static field, so the new value is seen through every reference to
     * HttpConfig; nothing in this class clears it again.
     */
    public final void setAppContext(@Nullable Context context) {
        appContext = context;
    }

}

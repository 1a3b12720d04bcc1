// Stand-in for the OkHttp network interceptor of the Umeng APM SDK (network analytics): passes each
// request on unchanged.
package com.efs.sdk.net

import okhttp3.Interceptor
import okhttp3.Response

class OkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

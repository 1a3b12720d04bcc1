// Stand-in for the Tencent Cloud SDK core's client-side error.
package com.tencent.qcloud.core.common

open class QCloudClientException(message: String?) : Exception(message)

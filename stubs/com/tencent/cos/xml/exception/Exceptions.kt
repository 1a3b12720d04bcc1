// Stand-in for the Tencent COS errors: a client error (here, the local disk's) and a server error,
// which the stand-in never gives since it has no server.
package com.tencent.cos.xml.exception

import com.tencent.qcloud.core.common.QCloudClientException

class CosXmlClientException(val errorCode: Int, message: String?) : QCloudClientException(message) {
    companion object {
        /** The stand-in's only client error: reading the file or writing its copy failed. */
        const val IO_ERROR = -1
    }
}

class CosXmlServiceException(val errorCode: String?, val errorMessage: String?) : Exception(errorMessage)

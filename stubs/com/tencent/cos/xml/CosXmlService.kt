// Stand-in for the Tencent COS object-storage client (CosXmlService and its config). There is no
// storage server here: uploads are kept on local disk, under the app's files folder in
// cos/<bucket>/<object key>, and answered with where they were put (see TransferManager).
package com.tencent.cos.xml

import android.content.Context
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudSigner
import java.io.File

class CosXmlService private constructor(context: Context) {
    private val root = File(context.filesDir, "cos")

    /** Requests to a server would be authorised with these credentials; local disk needs none. */
    constructor(context: Context, config: CosXmlServiceConfig, credentialProvider: QCloudCredentialProvider) :
        this(context)

    /** Requests to a server would be signed by [signer]; local disk needs no signature. */
    constructor(context: Context, config: CosXmlServiceConfig, signer: QCloudSigner) : this(context)

    /** Where the object [key] of [bucket] is kept. */
    fun objectFile(bucket: String, key: String): File = File(File(root, bucket), key)
}

/** Region, protocol and timeouts of the server connection; local disk uses none of them. */
class CosXmlServiceConfig private constructor() {
    class Builder {
        fun setRegion(region: String?): Builder = this

        fun setDebuggable(debuggable: Boolean): Builder = this

        fun isHttps(https: Boolean): Builder = this

        fun enableQuic(quic: Boolean): Builder = this

        fun setConnectionTimeout(timeoutMs: Int): Builder = this

        fun setSocketTimeout(timeoutMs: Int): Builder = this

        fun builder(): CosXmlServiceConfig = CosXmlServiceConfig()
    }
}

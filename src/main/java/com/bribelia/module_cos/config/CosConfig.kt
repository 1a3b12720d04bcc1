/*
 * Fixed object-storage settings: bucket region and name, top-level folder names for each file
 * kind, and mutable holders for a temporary key pair.
 */
package com.bribelia.module_cos.config

object CosConfig {
    const val BUCKET_REFRESH = true

    // bucket区域
    const val BUCKET_REGION = "ap-beijing"

    // bucket名字
    const val BUCKET_NAME = "example-bucket-0000000000"

    object RootFolderType {

        const val IMAGE = "image"
        const val AUDIO = "audio"
        const val APK = "apk"
        const val VIDEO = "video"
        const val LOG = "log"

    }

    // 临时密钥信息
    object SecretInfo {
        // 临时密钥id
        var S_ID = ""

        // 临时密钥key
        var S_KEY = ""
    }

}

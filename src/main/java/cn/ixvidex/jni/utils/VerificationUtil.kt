/*
 * Registers this device's RSA public key with a license endpoint, using an HTTP client that adds
 * basic credentials to every request. verification reuses or creates a key pair in the Android
 * Keystore, wraps the public key as PEM, base64-encodes that into a JSON body and posts it with
 * the shared client. The outcome goes to verificationState and to the optional callback, both on
 * the main dispatcher. username and password are read by the interceptor when each request is
 * sent, so they must be set before verification runs.
 */
package cn.ixvidex.jni.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import cn.ixvidex.lib.useInternationalServer
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

object VerificationUtil {

    /*
        Verification State Code
        initialized : 0
        success :  2
        failed :  -1
    */
    var verificationState = 0

    /**
     * Read on every request rather than captured when the client is built, so changing them
     * affects later calls without rebuilding the client.
     */
    var password = ""
    var username = ""

    private val httpClient: OkHttpClient

    init {
        // Built once when the object is first used, with 30-second connect, read and write
        // timeouts.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(VerificationUtil::addAuthHeaders)
            .build()
    }

    fun getHttpClient(): OkHttpClient {
        return httpClient
    }

    /**
     * Copies the outgoing request, adds a Basic Authorization header from the current username and
     * password plus an sdkType header, then passes it down the chain.
     */
    private fun addAuthHeaders(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Authorization", Credentials.basic(username, password))
            .addHeader("sdkType", "android")
            .build()
        return chain.proceed(request)
    }

    /**
     * The callback gets null on success and the caught Throwable on failure. execute() blocks the
     * current thread, so the caller's dispatcher carries the network wait.
     */
    suspend fun verification(callback: ((Throwable?) -> Unit)?) {
        try {
            try {
                val client = getHttpClient()
                val url = (if (useInternationalServer()) "https://openapi.global-service.example" else "https://openapi.cn-service.example") + "/api/v1/license"
                // load(null) must run before the keystore can be queried for aliases.
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                val keyAlias = "device_rsa_key"

                // Reuse the existing key if it is usable, otherwise generate a new one
                val keyPair = if (!keyStore.containsAlias(keyAlias)) {
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
                        initialize(
                            KeyGenParameterSpec.Builder(
                                keyAlias,
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                            )
                                .setKeySize(2048)
                                .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1,
                                    KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
                                )
                                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                                .build()
                        )
                    }.generateKeyPair()
                } else try {
                    // A stored private key and its certificate's public key are paired only if
                    // both exist. Otherwise the expression yields null and a new pair is generated
                    // below. If reading throws, the entry is deleted first, so generation under
                    // the same alias starts from an empty slot.
                    val privateKey = keyStore.getKey(keyAlias, null) as? PrivateKey
                    val publicKey = keyStore.getCertificate(keyAlias)?.publicKey
                    if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey)
                    else null
                } catch (e: Exception) {
                    keyStore.deleteEntry(keyAlias)
                    null
                } ?: run {
                    // Same spec as the first-time branch, used when the stored entry is missing a
                    // part or unreadable.
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
                        initialize(
                            KeyGenParameterSpec.Builder(
                                keyAlias,
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                            )
                                .setKeySize(2048)
                                .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1,
                                    KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
                                )
                                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                                .build()
                        )
                    }.generateKeyPair()
                }

                // The key's encoded bytes are base64-encoded on one line between PEM markers. The
                // whole PEM text is then base64-encoded again for the JSON field.
                val pem = (
                        "-----BEGIN PUBLIC KEY-----\n" +
                                Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP) +
                                "\n-----END PUBLIC KEY-----\n"
                        ).toByteArray(charset("utf-8"))

                val body = JSONObject().apply {
                    put("publicKey", Base64.encodeToString(pem, Base64.NO_WRAP))
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                // Only the status decides the outcome; the body is read just for the error
                // message. A non-2xx status throws into the catch below, and use closes the
                // response either way.
                client.newCall(
                    Request.Builder()
                        .url(url)
                        .post(body)
                        .build()
                ).execute().use { response ->
                    val resBody = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        throw IllegalStateException(
                            "Failed to obtain License [Status ${response.code}]: $resBody"
                        )
                    }
                }

                // Mark success on UI thread
                withContext(Dispatchers.Main) {
                    verificationState = 2
                    callback?.invoke(null)
                }

            } catch (error: Throwable) {
                error.printStackTrace()
                // If the coroutine was cancelled, withContext throws again, so state and callback
                // stay untouched and the outer catch handles it.
                withContext(Dispatchers.Main) {
                    verificationState = -1
                    callback?.invoke(error)
                }
            }
        } catch (failure: Throwable) {
            // Failures while reporting the error are only logged
            failure.printStackTrace()
            // Nothing is rethrown here, so verification never throws to its caller, not even on
            // cancellation.
            if (failure is CancellationException) return
            failure.printStackTrace()
        }
    }
}

package cn.ixvidex.jni.utils

import kotlinx.coroutines.CoroutineScope

/**
 * The licence check that [cn.ixvidex.lib.IxvidexUtils.init] launches once; the callback gets null
 * when the licence host accepts the app, or the error otherwise.
 */
class VerificationTask(
    private val onError: ((Throwable?) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VerificationUtil.verification(onError)
    }
}

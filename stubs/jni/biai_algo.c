/*
 * Stand-in for libbiai_algo, the glasses maker's native algorithm that
 * com.selraro.ble.internal.Core loads. It holds only the native methods Core declares and
 * computes nothing: create gives handle 0, eval gives no values (null), the rest do nothing.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL
Java_com_selraro_ble_internal_Core_create(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT void JNICALL
Java_com_selraro_ble_internal_Core_destroy(JNIEnv *env, jclass cls, jlong handle) {
}

JNIEXPORT void JNICALL
Java_com_selraro_ble_internal_Core_reset(JNIEnv *env, jclass cls, jlong handle) {
}

JNIEXPORT jdoubleArray JNICALL
Java_com_selraro_ble_internal_Core_eval(JNIEnv *env, jclass cls, jlong handle, jbyteArray stream,
                                        jint length) {
    return NULL;
}

JNIEXPORT void JNICALL
Java_com_selraro_ble_internal_Core_setLens(JNIEnv *env, jclass cls, jlong handle, jint mode) {
}

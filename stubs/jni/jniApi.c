/*
 * Stand-in for libjniApi, the headphone maker's native library that cn.ixvidex.jni.JniApi loads.
 * It holds only the native methods JniApi declares and computes nothing: decrypt leaves the
 * bytes as they are, iirFilter hands its input back unchanged, parseEeg2 gives no values.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_cn_ixvidex_jni_JniApi_decrypt(JNIEnv *env, jobject self, jbyteArray inData) {
    return JNI_TRUE;
}

/* Copies inData into outData; 0 is the success code JniApiKt.filterData expects. */
JNIEXPORT jint JNICALL
Java_cn_ixvidex_jni_JniApi_iirFilter(JNIEnv *env, jobject self, jdoubleArray inData,
                                     jdoubleArray outData, jint length) {
    jsize n = (*env)->GetArrayLength(env, inData);
    jsize m = (*env)->GetArrayLength(env, outData);
    jdouble *in = (*env)->GetDoubleArrayElements(env, inData, NULL);
    (*env)->SetDoubleArrayRegion(env, outData, 0, n < m ? n : m, in);
    (*env)->ReleaseDoubleArrayElements(env, inData, in, JNI_ABORT);
    return 0;
}

/* Writes no value and returns 0, a code that matches none of the native success codes. */
JNIEXPORT jint JNICALL
Java_cn_ixvidex_jni_JniApi_parseEeg2(JNIEnv *env, jobject self, jint scene, jdoubleArray inData1,
                                     jdoubleArray inData2, jdoubleArray outValue,
                                     jintArray valueInt1, jintArray valueInt2, jintArray valueInt3,
                                     jint arg1, jint arg2) {
    return 0;
}

/*
 * Loads the native jniApi library and wraps its decryption, IIR filtering and EEG parsing entry
 * points, next to integer constants for scenes, native result codes and value slots. The init
 * block calls System.loadLibrary when the object is first initialised, so the external functions
 * are bound before any wrapper runs; reading a const value alone does not trigger this, because
 * the compiler inlines const values. Both public parse functions go through a private overload
 * that supplies the native parseEeg2 with the same single-zero int array in all three int slots.
 */
package cn.ixvidex.jni

object JniApi {
    const val TAG = "JNI"
    const val ONE_RESULT_INT_MASK = 1000

    /**
     * NATIVE_OK_CODES exposes these three values together as the results a caller can treat as
     * acceptable from native calls.
     */
    const val NATIVE_SUCCESS_CODE = 110
    const val NATIVE_WARNING_CODE_1 = 140
    const val NATIVE_WARNING_CODE_2 = 170


    private external fun decrypt(inData: ByteArray): Boolean

    private external fun iirFilter(inData: DoubleArray, outData: DoubleArray, length: Int): Int

    private external fun parseEeg2(
        scene: Int,
        inData1: DoubleArray, inData2: DoubleArray,
        outValue: DoubleArray,
        valueInt1: IntArray, valueInt2: IntArray, valueInt3: IntArray,
        arg1: Int, arg2: Int): Int

    fun filter(inData: DoubleArray, outData: DoubleArray, length: Int): Int {
        return iirFilter(inData, outData, length)
    }
    const val SCENE_HOMEPAGE = 0
    const val SCENE_LITTLE_CHICKEN = 1
    const val SCENE_FLOWER_BLOWUP = 2
    const val SCENE_YAOYA = 3
    const val SCENE_KOUCHI = 4
    const val SCENE_MEDITATIN = 5
    const val SCENE_SLEEPING = 6
    const val SCENE_SPECTRUM = 7
    const val SCENE_FOCUS = 8
    const val SCENE_FOCUS_GAME_REPORT = 9

    private val nativeOkCodes = listOf(
        NATIVE_SUCCESS_CODE,
        NATIVE_WARNING_CODE_1,
        NATIVE_WARNING_CODE_2
    )
    val NATIVE_OK_CODES: List<Int>
        get() = nativeOkCodes

    const val VALUE_DELTA = 0
    const val VALUE_THETA = 1
    const val VALUE_ALPHA = 2
    const val VALUE_BETA = 3
    const val VALUE_GAMMA = 4
    const val VALUE_LOW_ALPHA = 5
    const val VALUE_HIGH_ALPHA = 6
    const val VALUE_LOW_BETA = 7
    const val VALUE_HIGH_BETA = 8

    const val VALUE_FOCUS = 9
    const val VALUE_FATIGUE = 10 // 疲劳值
    const val VALUE_RELAX = 11 // 放松指数
    const val VALUE_CALM = 12 // 平静值
    const val VALUE_ANXIETY = 13 // 焦虑指数
    const val VALUE_MEDITATION = 14 // 冥想指数

    const val VALUE_SIGNAL_THRESHOLD_VALUE = 15 // 信号强度值
    const val VALUE_SIGNAL_THRESHOLD_DELTA = 16 // 信号强度阈值
    const val VALUE_LITTLE_CHICKEN	= 17

    const val VALUE_FLOWER_BLOWUP	= 47
    const val VALUE_KOUCHI			= 49

    const val VALUE_MAX = 100
    const val VALUE_YAOYA			= 48

    /**
     * The Boolean from the native decrypt is discarded, so this wrapper reports nothing about the
     * outcome to its caller.
     */
    fun decryptBytes(inData: ByteArray) {
        decrypt(inData)
    }

    /**
     * One array instance is passed for all three int arguments, and the same instance is reused on
     * every call.
     */
    private val zeroIntArray = intArrayOf(0)

    private fun parseEeg2(
        scene: Int,
        inData1: DoubleArray, inData2: DoubleArray,
        outValue: DoubleArray,
        arg1: Int, arg2: Int,
    ): Int {
        return parseEeg2(scene, inData1, inData2, outValue,
            zeroIntArray, zeroIntArray, zeroIntArray, arg1, arg2
        )
    }

    /**
     * Uses scene 0, the value of SCENE_HOMEPAGE, with arg1 fixed at 2 and length passed as arg2.
     */
    fun parseFlowerBlowup(inData1: DoubleArray, inData2: DoubleArray, outValue: DoubleArray, length: Int): Int {
        return parseEeg2(0, inData1, inData2, outValue, 2, length)
    }

    /**
     * Forwards arg1 and arg2 unchanged, with the scene set to SCENE_SPECTRUM.
     */
    fun parseSpectrum(inData1: DoubleArray, inData2: DoubleArray, outValue: DoubleArray, arg1: Int, arg2: Int): Int {
        return parseEeg2(SCENE_SPECTRUM, inData1, inData2, outValue, arg1, arg2)
    }

    init {
        System.loadLibrary("jniApi")
    }
}

/*
 * Wraps native filtering and analysis calls for earphone sample data, turning left/right arrays
 * into native inputs and decoding the integer codes that come back. getEnergyFloats reports each
 * side's signal quality through updateSignalState into the shared calculateSignal LiveData,
 * keeping the other side's last value, or SIGNAL_ERROR if none. filterData and getEegValues leave
 * that state alone. Failures log an error and return null or a false flag.
 */
package cn.ixvidex.jni.utils

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.jni.JniApi
import cn.ixvidex.jni.data.EarphonesDoubleData
import cn.ixvidex.jni.data.EegValue
import cn.ixvidex.jni.data.EegValueJniEnum
import cn.ixvidex.jni.data.IEarphonesData
import cn.ixvidex.jni.data.SignalType

object JniApiKt {

    private val mutableCalculateSignal = MutableLiveData<EarphonesDoubleData<SignalType>>()

    val calculateSignal: LiveData<EarphonesDoubleData<SignalType>>
        get() = mutableCalculateSignal

    private fun updateSignalState(data: IEarphonesData<*>, type: SignalType) {
        // Stored type for the same side as data; it is null before anything is posted, so the
        // first call always posts.
        val realType: SignalType? = mutableCalculateSignal.value?.let { (if (data.isLeft()) it.leftObj else it.rightObj)?.data }
        // Posting only on change spares observers repeated identical updates.
        if (realType != type) {
            mutableCalculateSignal.smartPost(
                EarphonesDoubleData(
                    if (data.isLeft()) type else {
                        mutableCalculateSignal.value?.leftObj?.data ?: SignalType.SIGNAL_ERROR
                    },
                    if (data.isLeft()) {
                        mutableCalculateSignal.value?.rightObj?.data ?: SignalType.SIGNAL_ERROR
                    } else type
                )
            )
        }
    }

    fun filterData(inData: DoubleArray, bte50Hz: Boolean): DoubleArray? {
        val filteredData = DoubleArray(inData.size)
        // Filter type 5 is sent when bte50Hz is true, otherwise 6.
        var filterType = 5
        if (!bte50Hz)
            filterType = 6
        // Native code fills filteredData in place; only a zero return counts as success.
        val code = JniApi.filter(inData, filteredData, filterType)
        if (0 == code) {
            return filteredData
        }
        Log.e("defLog", "JNI:" + "Invalid filtering data: $code")
        return null
    }

    fun getEegValues(datas: EarphonesDoubleData<DoubleArray?>): List<EegValue>? {
        val datal = datas.leftObj.data ?: DoubleArray(0)
        val datar = datas.rightObj.data ?: DoubleArray(0)
        val lengthl = datal.size
        val lengthr = datar.size
        // At least one side needs 2048 samples; a missing side counts as length 0.
        if (lengthl < 2048 && lengthr < 2048) {
            Log.e("defLog", "JNI:" + "Data too small: $lengthl, $lengthr")
        } else {
            // Native output lands here, read back at each EegValueJniEnum index.
            val outData = DoubleArray(100)
            // A side that is much shorter than the other is replaced by zeros of the other side's length
            val (datal2, datar2, flag) = when {
                (lengthl <= lengthr && (lengthr - lengthl) * 10 > lengthr) -> Triple(DoubleArray(lengthr), datar, 1)
                (lengthl <= lengthr) -> Triple(datal, datar, 2)
                (lengthl - lengthr) * 10 > lengthl -> Triple(datal, DoubleArray(lengthl), 0)
                else -> Triple(datal, datar, 2)
            }
            // Flag 1 means left was zeroed, 0 means right was zeroed, 2 means both kept. For
            // example, lengths 2048 and 4096 give 2048*10 > 4096, so left is zeroed with flag 1,
            // while 4000 and 4096 give 960 < 4096 and flag 2.
            val code = JniApi.parseFlowerBlowup(datal2, datar2, outData, flag)
            // The left status is code / 10^7 and the right status is (code % 100000) / 100; code
            // 12345678 gives left 1 and right 456.
            val leftType = code / 100000 / 100
            val leftTypeLegal = JniApi.NATIVE_OK_CODES.contains(leftType)
            val rightType = code % 100000 / 100
            val rightTypeLegal = JniApi.NATIVE_OK_CODES.contains(rightType)
            // One acceptable side is enough, but results are still rejected unless some value is
            // positive.
            if ((leftTypeLegal || rightTypeLegal)) {
                val results = EegValueJniEnum.entries.map { EegValue.create(it, outData[it.index].toFloat()) }
                if (!results.isEmpty() && results.any { it.value > 0 })
                    return results
            }
            Log.e("defLog", "JNI:" + "Invalid homepage brainwave data: $code")
        }
        return null
    }

    /**
     * @return [values, isPass]
     */
    fun getEnergyFloats(data: IEarphonesData<out DoubleArray?>): Pair<FloatArray, Boolean> {
        val values = DoubleArray(100)
        // Only the side this data belongs to gets its array; the other side is null and becomes
        // empty.
        val datas = EarphonesDoubleData(if (data.isLeft()) data.data else null, if (!data.isLeft()) data.data else null)
        val datal = datas.leftObj.data ?: DoubleArray(0)
        val datar = datas.rightObj.data ?: DoubleArray(0)
        val lengthl = datal.size
        val lengthr = datar.size
        // This check needs 1024 samples, half the 2048 that getEegValues requires.
        if (lengthl < 1024 && lengthr < 1024) {
            Log.e("defLog", "JNI:" + "Data too small: $lengthl, $lengthr")
            updateSignalState(data, SignalType.SIGNAL_ERROR)
            return FloatArray(100) { values[it].toFloat() } to false
        } else {
            // A side that is much shorter than the other is replaced by zeros of the other side's length
            val (datal2, datar2, flag) = when {
                (lengthl <= lengthr && (lengthr - lengthl) * 10 > lengthr) -> Triple(DoubleArray(lengthr), datar, 1)
                (lengthl <= lengthr) -> Triple(datal, datar, 2)
                (lengthl - lengthr) * 10 > lengthl -> Triple(datal, DoubleArray(lengthl), 1)
                else -> Triple(datal, datar, 2)
            }
            // The last argument is 0 when right is more than a tenth shorter than left, otherwise
            // the flag; a zeroed right side here uses flag 1.
            val code = JniApi.parseSpectrum(datal2, datar2, values, flag, if ((lengthl - lengthr) * 10 > lengthl) 0 else flag)
            // The code splits by 1000: 110140 gives left 110 and right 140.
            val sigDatas = EarphonesDoubleData(code / 1000, code % 1000)
            updateSignalState(
                data, when ((if (data.isLeft()) sigDatas.leftObj.data else sigDatas.rightObj.data).toInt()) {
                    110 -> SignalType.SIGNAL_SUCCESS
                    140, 170 -> SignalType.SIGNAL_WARNING
                    else -> SignalType.SIGNAL_ERROR
                }
            )
            // Passing needs this side's status to be exactly 110; the values are still returned
            // when it fails.
            if (if (data.isLeft()) {
                    sigDatas.leftObj.data.toInt() == 110
                } else {
                    sigDatas.rightObj.data.toInt() == 110
                }
            ) {
                return FloatArray(100) { values[it].toFloat() } to true
            }
            Log.e("defLog", "JNI:" + "Invalid homepage energy spectrum data: $code")
            return FloatArray(100) { values[it].toFloat() } to false
        }
    }
}

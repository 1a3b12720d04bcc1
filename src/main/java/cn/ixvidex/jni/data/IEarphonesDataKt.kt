/*
 * Inline helpers for building, reading, combining and converting left/right earphone pairs. Every
 * pair extension evaluates left before right, and allTrueExt and anyTrueExt short-circuit, so the
 * right side is skipped once the left decides the result. map and merge keep each value's side
 * while transforming its data.
 */
package cn.ixvidex.jni.data

inline fun <T> IEarphonesData(data: T, isLeft: Boolean): IEarphonesData<T> = if (isLeft) {
    EarphoneLeftData(data)
} else {
    EarphoneRightData(data)
}
inline fun <T> EarphonesDoubleData<out T>.get(isLeft: Boolean): IEarphonesData<out T> = if (isLeft) {
    leftObj
} else {
    rightObj
}

inline fun EarphonesDoubleData<Boolean>.allTrueExt() = leftObj.data && rightObj.data

inline fun EarphonesDoubleData<Boolean>.anyTrueExt() = leftObj.data || rightObj.data

inline fun <T> EarphonesDoubleData<out T>.allTrueExt(predicate: (IEarphonesData<out T>) -> Boolean): Boolean = predicate.invoke(leftObj) && predicate.invoke(rightObj)

inline fun <T> EarphonesDoubleData<out T>.anyTrueExt(predicate: (IEarphonesData<out T>) -> Boolean): Boolean = predicate.invoke(leftObj) || predicate.invoke(rightObj)

inline fun <T, R> EarphonesDoubleData<out T>.forEachExt(call: (IEarphonesData<out T>) -> R) {
    call(leftObj)
    call(rightObj)
}

inline fun <T, R> EarphonesDoubleData<out T>.mapExt(call: (IEarphonesData<out T>) -> R): EarphonesDoubleData<R> = EarphonesDoubleData(
    call(leftObj),
    call(rightObj)
)

inline fun <T> EarphonesDoubleData<out T>.getLeftData() = leftObj.data
inline fun <T> EarphonesDoubleData<out T>.getRightData() = rightObj.data

inline fun <T, R> IEarphonesData<out T>.map(call: (T) -> R): IEarphonesData<R> = IEarphonesData(
    call(data),
    isLeft(),
)

inline fun <T> EarphonesDoubleData(initCall: (isLeft: Boolean) -> T): EarphonesDoubleData<T> = EarphonesDoubleData(
    initCall(true),
    initCall(false))

inline fun <D, D2, R> EarphonesDoubleData<out D>.merge(d2: EarphonesDoubleData<out D2>, call: (IEarphonesData<out D>, D, D2) -> R) = EarphonesDoubleData(
    call(leftObj, leftObj.data, d2.leftObj.data),
    call(rightObj, rightObj.data, d2.rightObj.data)
)

/**
 * The first pair flagged true becomes left and the first flagged false becomes right, later
 * duplicates are ignored, and a missing side is null. For example, [(false,a),(true,b),(true,c)]
 * gives left b and right a.
 */
inline fun <T> List<Pair<Boolean, T>>.toEarphones(): EarphonesDoubleData<T?> = EarphonesDoubleData(
    firstOrNull { it.first }?.second,
    firstOrNull { !it.first }?.second
)

/**
 * first becomes left and second becomes right.
 */
inline fun <T> Pair<T, T>.toEarphones(): EarphonesDoubleData<T> = EarphonesDoubleData(
    first,
    second
)

/**
 * True when each side is null or empty, and a null receiver also counts.
 */
inline fun EarphonesDoubleData<DoubleArray>?.isAllEmptyOrNull(): Boolean =
    (this?.leftObj?.data == null || this.leftObj.data.isEmpty()) &&
            (this?.rightObj?.data == null || this.rightObj.data.isEmpty())

/**
 * True only when the receiver is null or both sides hold null data.
 */
inline fun EarphonesDoubleData<*>?.isAllNull(): Boolean =
    this?.leftObj?.data == null && this?.rightObj?.data == null

/*
 * Holds one left and one right earphone value and iterates over them left first, then right. The
 * secondary constructor wraps raw values in the left and right holder types. Each iterator() call
 * returns a fresh inner iterator with its own index.
 */
package cn.ixvidex.jni.data

data class EarphonesDoubleData<T> (
    val leftObj: EarphoneLeftData<out T>,
    val rightObj: EarphoneRightData<out T>,
) : Iterable<IEarphonesData<out T>> {

    constructor(leftData: T, rightData: T) : this(
        EarphoneLeftData(leftData),
        EarphoneRightData(rightData)
    )

    override fun iterator(): Iterator<IEarphonesData<out T>> {
        return EarphonesDoubleDataIterator()
    }

    inner class EarphonesDoubleDataIterator : Iterator<IEarphonesData<out T>> {
        private var index = 0
        override fun hasNext(): Boolean {
            return index < 2
        }

        override fun next(): IEarphonesData<out T> {
            // The post-increment matches on the old index, so the calls yield left, then right,
            // then throw NoSuchElementException from the third call on.
            return when(index++) {
                0 -> {
                    leftObj
                }

                1 -> {
                    rightObj
                }

                else -> {
                    throw NoSuchElementException()
                }
            }
        }
    }
}

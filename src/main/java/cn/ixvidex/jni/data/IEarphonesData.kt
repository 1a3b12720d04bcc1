/*
 * The base for wrappers that tag an untyped payload as left or right. data casts the payload to T,
 * and equality and hashing combine the payload with the side.
 */
package cn.ixvidex.jni.data

sealed class IEarphonesData<T> (
        private val payload: Any?
    ) {
    val data: T
        get() = payload as T

    abstract fun isLeft(): Boolean
    abstract val typeStrSample: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IEarphonesData<*>) {
            return false
        }
        // Equal payloads on opposite sides are unequal, and the type parameter plays no part in
        // the comparison.
        if (payload != other.payload || isLeft() != other.isLeft()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = payload?.hashCode() ?: 0
        result = 31 * result + isLeft().hashCode()
        return result
    }
}

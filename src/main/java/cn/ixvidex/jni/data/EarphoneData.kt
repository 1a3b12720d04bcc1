/*
 * Tags a payload with its ear: left reports isLeft true and label "L", right false and "R".
 */
package cn.ixvidex.jni.data

class EarphoneLeftData<T>(payload: T) : IEarphonesData<T>(payload) {
    override fun isLeft(): Boolean = true
    override val typeStrSample: String get() = "L"
}

class EarphoneRightData<T>(payload: T) : IEarphonesData<T>(payload) {
    override fun isLeft(): Boolean = false
    override val typeStrSample: String get() = "R"
}

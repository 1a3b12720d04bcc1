package cn.ixvidex.jni.data

/** Signal quality of one ear, from the native status code. */
enum class SignalType {
    SIGNAL_SUCCESS,
    SIGNAL_WARNING,
    SIGNAL_ERROR,
}
